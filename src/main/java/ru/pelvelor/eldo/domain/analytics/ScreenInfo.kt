/*
 * Serializable description of a screen; prevScreen is a var that points to another ScreenInfo, so
 * a chain of screens can be built and relinked later.
 */
package ru.pelvelor.eldo.domain.analytics

import java.io.Serializable

data class ScreenInfo(
        val name: String,
        val type: ScreenType? = null,
        val navigationEvent: NavigationEvent? = null,
        var prevScreen: ScreenInfo? = null
) : Serializable
