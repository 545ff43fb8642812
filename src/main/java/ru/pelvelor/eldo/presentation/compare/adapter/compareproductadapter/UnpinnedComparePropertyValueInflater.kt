/*
 * Builds an unmarked property value row's view by inflating the given layout with the parent's
 * context.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object UnpinnedComparePropertyValueInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        // The view stays detached (false), because the list attaches row views to the parent
        // itself.
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
    }
}
