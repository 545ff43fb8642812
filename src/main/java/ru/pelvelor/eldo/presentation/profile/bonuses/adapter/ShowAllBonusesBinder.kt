/*
 * Sets up a show-all row once per view holder. The argument is cast to the DSL holder, and the
 * label is set on each bind by ShowAllBonusesButtonText.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import app.profile.bonuses.adapter.click.ShowAllClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.profile.bonuses.userflow.BonusesScreen
import ru.pelvelor.eldo.R

class ShowAllBonusesBinder (val onItemClick: (type: BonusesScreen.Event) -> Unit) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val holder = p1 as AdapterDelegateLayoutContainerViewHolder<*>

        // Only the bonusesAction view is clickable, not the whole row. The listener is given this
        // binder so it can reach onItemClick.
        holder.itemView.findViewById<TextView>(R.id.bonusesAction)
            .setOnClickListener(ShowAllClickListener(this))
        holder.bind(ShowAllBonusesButtonText(holder))
    }

}
