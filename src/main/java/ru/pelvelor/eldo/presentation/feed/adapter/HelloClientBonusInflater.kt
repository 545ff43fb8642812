/*
 * Inflates the layout given as viewType into the parent's context, with attachToRoot false so
 * RecyclerView can add the view itself.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object HelloClientBonusInflater : (ViewGroup, Int) -> View {
    override operator fun invoke(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
