/*
 * Lets the adapter pick the accessory row layout for an item: it returns true only for
 * ProductAccessoriesItem.AccessoryItem, ignoring payloads and position.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import app.product.accessories2.ProductAccessoriesItem

object AccessoryItemPredicate :
    Function3<@ParameterName(name = "item") Any?, @ParameterName(name = "payloads") List<Any>, @ParameterName(
        name = "index"
    ) Int, Boolean> {
    override fun invoke(item: Any?, payloads: List<Any>, index: Int) =
        item is ProductAccessoriesItem.AccessoryItem
}
