package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

// This delegate never matches any item.
internal val NotInStockIsMatch: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    false
}
