/*
 * Fills a loyalty-level card on each bind from the holder's LoyaltyLevel item. Whether the level
 * is current chooses the card color and title string, and it also drives the expiry line's
 * visibility. The level's options are then pushed into the nested adapter that the delegate
 * created for this holder.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.pelvelor.eldo.R
import app.datetime.format.DateFormats
import ru.pelvelor.eldo.extension.setVisibility
import androidx.core.content.ContextCompat
import app.profile.bonuses.adapter.click.LoyaltyItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal class LoyaltyLevelBinder(
  private val holder: a<*>,
  private val adapter: ListDelegationAdapter<List<LoyaltyItem>>
) : (List<*>) -> Unit {
  override fun invoke(payloads: List<*>) {
    // item is the one bound to the holder
    val item = holder.item as BonusesItem.Loyalty.LoyaltyLevel
    // The cast throws if the holder's item is not a LoyaltyLevel, so this binder relies on the
    // matching predicate.
    val levelInfo = item.levelInfo

    // the holder's context resolves a color resource
    holder.itemView.findViewById<CardView>(R.id.loyaltyCard).setCardBackgroundColor(
      ContextCompat.getColor(
        holder.context,
        if (levelInfo.current) R.color.bg_bonus_selected else R.color.elBackground
      )
    )

    // getString formats a string resource
    holder.itemView.findViewById<TextView>(R.id.eldoradostTitle).text = holder.getString(
      if (levelInfo.current) R.string.bonuses_loyalty_my_program else R.string.bonuses_loyalty_program,
      levelInfo.nameLevel
    )

    holder.itemView.findViewById<TextView>(R.id.eldoradostExperation).setVisibility(levelInfo.current)
    // A missing start or end date stays null here and becomes an empty string argument, so the
    // expiry text still formats.
    val startDay = levelInfo.dateStartLvl?.format(DateFormats.shortDateFormatter)
    val endDay = levelInfo.dateEndLvl?.format(DateFormats.shortDateFormatter)

    holder.itemView.findViewById<TextView>(R.id.eldoradostExperation).text = holder.getString(
      R.string.bonuses_loyalty_experation, startDay ?: "", endDay ?: ""
    )

    // Each option is wrapped together with the level's loyLevel, and this replaces whatever items
    // the recycled holder showed before.
    adapter.items = levelInfo.options.map { LoyaltyItem.OptionItem(it, levelInfo.loyLevel) }
    // Assigning items does not refresh the nested list by itself, so the full notify is needed.
    adapter.notifyDataSetChanged()
  }
}
