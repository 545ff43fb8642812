/*
 * Inflates the given layout with the parent's context and returns it unattached to the parent.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ServiceDurationHolderCreator : (ViewGroup, Int) -> View by ({ parent, layoutResId ->
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
})
