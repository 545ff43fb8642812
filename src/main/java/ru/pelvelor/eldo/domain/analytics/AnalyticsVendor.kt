/*
 * Serializable enum of analytics vendors; FIREBASE is its only constant.
 */
package ru.pelvelor.eldo.domain.analytics

import java.io.Serializable

enum class AnalyticsVendor : Serializable {
    FIREBASE
}
