/*
 * Sealed set of screen navigation analytics events. Each is built with FIREBASE as its only
 * vendor, through the same vararg-to-list path that CommonEvent uses; two of them carry an
 * optional name.
 */
package ru.pelvelor.eldo.domain.analytics

sealed class NavigationEvent(vararg types: AnalyticsVendor) : AnalyticsEvent(types.toList()) {

    object SearchScreen : NavigationEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))

    data class SelectItemScreen(val categoryName: String?) : NavigationEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))
    data class ViewItem(val productName: String?) : NavigationEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))
    object BeginCheckoutScreen : NavigationEvent(types = *arrayOf(AnalyticsVendor.FIREBASE))
}
