/*
 * Inflates the layout whose resource id is passed as type into parent, leaving attachment to the
 * caller.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.ViewGroup

object DescriptionHolderFactory : (ViewGroup, Int) -> Any {
    override fun invoke(parent: ViewGroup, type: Int) =
        LayoutInflater.from(parent.context).inflate(type, parent, false)
}
