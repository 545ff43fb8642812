/*
 * On every bind, ignoring payloads, sets the bonusesAction TextView to the show-all-bonuses string
 * resource, so recycled views always show that label.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ShowAllBonusesButtonText(val holder: AdapterDelegateLayoutContainerViewHolder<*>) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        holder.itemView.findViewById<TextView>(R.id.bonusesAction)
            .setText(holder.getString(R.string.bonuses_button_show_all_bonuses))
    }
}
