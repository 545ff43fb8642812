/*
 * Inflates layoutRes with parent's layout params but leaves the view unattached, since the
 * RecyclerView attaches item views itself.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val TitleItemInflater: (ViewGroup, Int) -> View = { parent, layoutRes ->
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
