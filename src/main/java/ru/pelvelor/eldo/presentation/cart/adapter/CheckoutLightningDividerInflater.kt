/*
 * Inflates the divider row, using viewType as the layout resource id; the view takes parent's
 * layout params but is not attached to it.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CheckoutLightningDividerInflater : (ViewGroup, Int) -> View {
    override fun invoke(
        parent: ViewGroup,
        viewType: Int
    ): View = LayoutInflater.from(parent.context).inflate(
        viewType,
        parent,
        false
    )
}
