/*
 * Inflates a row, using viewType as the layout resource id; parent supplies layout params; the
 * view stays unattached.
 */
package ru.pelvelor.eldo.presentation.profile.main

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater

object LogoutItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
