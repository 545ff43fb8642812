/*
 * Inflates the layout whose resource id arrives as viewType, and does not attach it to the parent
 * yet.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object EvleLioViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
