/*
 * Serializable enum of the screen kinds that a ScreenInfo can optionally be tagged with.
 */
package ru.pelvelor.eldo.domain.analytics

import java.io.Serializable

enum class ScreenType : Serializable {
    MAIN,
    CATALOG,
    WISH_LIST,
    CART,
    PROFILE,
    SEARCH_RESULTS,
    PRODUCT_LISTING,
    PRODUCT_PAGE,
    CHECKOUT
}
