/*
 * Accepts an item only when it is a ProductPropertyItem.GroupTitle, ignoring the list and the
 * position, which is what lets the binder's cast succeed.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import product.properties.ProductPropertyItem

object ProductGroupTitleMatcher :
    Function3<@ParameterName(name = "item") Any,
        @ParameterName(name = "items") List<Any>,
        @ParameterName(name = "position") Int,
        Boolean> {

    override operator fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is ProductPropertyItem.GroupTitle

}
