/*
 * Inflates the given layout resource using the parent's context, leaving the new view unattached
 * for the caller to add.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CreditDeleteItemCreator : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int) =
        LayoutInflater.from(parent.context).inflate(
            layoutRes,
            parent,
            false
        )
}
