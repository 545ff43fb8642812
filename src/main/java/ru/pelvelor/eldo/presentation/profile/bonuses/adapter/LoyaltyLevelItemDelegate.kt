/*
 * Prepares each loyalty-level holder once. It builds a nested options adapter from the option
 * delegate and the event callback, attaches that adapter to the options RecyclerView and makes the
 * whole row clickable. It then registers LoyaltyLevelBinder to refill the row on every bind.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import androidx.recyclerview.widget.RecyclerView
import app.profile.bonuses.adapter.click.LoyaltyItem
import app.profile.bonuses.adapter.click.LoyaltyLevelClickListener
import app.profile.bonuses.userflow.BonusesScreen
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal class LoyaltyLevelItemDelegate(
  private val action: (BonusesScreen.Event) -> Unit
): (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {
    // One adapter per holder is shared with the binder, so rebinding swaps its items instead of
    // creating a new adapter.
    val adapter = ListDelegationAdapter<List<LoyaltyItem>>(loyaltyLevelOptionAdapterDelegate(action))

    holder.itemView.setOnClickListener(LoyaltyLevelClickListener(action, holder))
    holder.itemView.findViewById<RecyclerView>(R.id.optionsRecycler).adapter = adapter

    // bind registers the block run on every bind
    holder.bind(LoyaltyLevelBinder(holder, adapter))
  }
}
