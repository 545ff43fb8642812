/*
 * Inflates a Hit holder's view from the Int layout resource id and leaves attaching it to the
 * parent to RecyclerView.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HitInflater : Function2<ViewGroup, Int, View> {

    override fun invoke(parent: ViewGroup, type: Int): View =
        LayoutInflater.from(parent.context).inflate(
            type, parent,
            false
        )
}
