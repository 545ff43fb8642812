/*
 * Sets up a loyalty option row once per view holder. The whole row gets a click listener, and the
 * option text is filled on every later bind.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import app.profile.bonuses.adapter.click.LoyaltyOptionClickListener
import app.profile.bonuses.userflow.BonusesScreen
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class LoyaltyOptionBinder(val onClick: (type: BonusesScreen.Event) -> Unit) : ((Any) -> Unit) {

    override fun invoke(p1: Any) {
        val holder = p1 as AdapterDelegateLayoutContainerViewHolder<*>

        // The listener receives this binder, which exposes onClick, together with the holder.
        holder.itemView.setOnClickListener(LoyaltyOptionClickListener(this, holder))
        holder.bind(LoyaltyOptionTextBinder(holder))
    }
}
