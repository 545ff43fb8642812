/*
 * Open serializable base class that holds the list of vendors an analytics event is for.
 */
package ru.pelvelor.eldo.domain.analytics

import java.io.Serializable

open class AnalyticsEvent(val vendors: List<AnalyticsVendor>) : Serializable
