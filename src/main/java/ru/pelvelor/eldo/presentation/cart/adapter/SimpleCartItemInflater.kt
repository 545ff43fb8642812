/*
 * Inflates the given layout resource with the parent's context without attaching it, so the caller
 * attaches the view.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object SimpleCartItemInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
