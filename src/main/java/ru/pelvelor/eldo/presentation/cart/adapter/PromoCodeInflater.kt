/*
 * Inflates layout i with the parent's context and layout params, without attaching it to the
 * parent.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object PromoCodeInflater : (ViewGroup, Int) -> View {
    override fun invoke(viewGroup: ViewGroup, i: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(i, viewGroup, false)
    }
}
