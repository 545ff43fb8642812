/*
 * Inflates the given layout with the parent's context without attaching it to the parent.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object PurchaseReturnsFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
