/*
 * Inflates the requested layout from the parent's context. attachToRoot is false, so the parent
 * supplies layout params but does not receive the view.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductAccessoryLayoutInflater : (ViewGroup, Int) -> View {
    override operator fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(
                layoutId, parent, false
        )
    }
}
