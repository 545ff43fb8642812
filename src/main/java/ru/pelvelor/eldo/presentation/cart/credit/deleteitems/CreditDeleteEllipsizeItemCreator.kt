/*
 * Inflates the given layout with the parent's context but leaves attaching the view to the caller.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CreditDeleteEllipsizeItemCreator : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int) =
        LayoutInflater.from(parent.context).inflate(
            layoutRes, parent, false
        )
}
