/*
 * Matches an item only when it is a BrandCategoriesBlock; the list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

internal val BrandCategoriesSliderMatcher: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is ProductBlock.BrandCategoriesBlock
}
