/*
 * Inflates the given layout resource with the parent's context and layout params, so the
 * RecyclerView can attach the view itself.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val ProductLabelsInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
    LayoutInflater.from(parent.context).inflate(
        layoutRes,
        parent,
        false
    )
}
