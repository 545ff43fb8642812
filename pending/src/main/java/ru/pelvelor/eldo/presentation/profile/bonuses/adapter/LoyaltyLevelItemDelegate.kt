package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.pelvelor.eldo.R
import v0.i.a.e
import v0.i.a.f.a

internal class LoyaltyLevelItemDelegate(
  private val action: LoyaltyLevelOptionItem.OptionItem.() -> Unit
): (a<*>) -> Unit {
  /**
   * Runs once per holder: the adapter and click listener stay with the view, and the binder
   * refills them.
   */
  override fun invoke(holder: a<*>) {
    val adapter = e<LoyaltyLevelOptionItem.OptionItem>(loyaltyLevelOptionAdapterDelegate(action))

    holder.itemView.setOnClickListener(LoyaltyLevelClickListener(action, holder))
    holder.itemView.findViewById<RecyclerView>(R.id.optionsRecycler).adapter = adapter

    // x registers the block run on every bind
    holder.x(LoyaltyLevelBinder(holder, adapter))
  }
}
