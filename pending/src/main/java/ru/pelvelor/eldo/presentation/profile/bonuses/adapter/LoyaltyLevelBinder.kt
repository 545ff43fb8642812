package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.pelvelor.eldo.R
import app.datetime.format.DateFormats
import ru.pelvelor.eldo.extension.setVisibility
import v0.i.a.e
import v0.i.a.f.a

/**
 * Rebinds one level card and refills the nested options adapter created with the holder.
 */
internal class LoyaltyLevelBinder(
  private val holder: a<*>,
  private val adapter: e<LoyaltyLevelOptionItem.OptionItem>
) : (List<*>) -> Unit {
  override fun invoke(payloads: List<*>) {
    // A() returns the item bound to the holder
    val item = holder.A() as BonusesItem.Loyalty.LoyaltyLevel
    val levelInfo = item.levelInfo

    // v is the holder's context, d1.j.c.a.b resolves a color resource
    holder.itemView.findViewById<CardView>(R.id.loyaltyCard).setCardBackgroundColor(
      d1.j.c.a.b(
        holder.v,
        if (levelInfo.current) R.color.bg_bonus_selected else R.color.elBackground
      )
    )

    // C formats a string resource
    holder.itemView.findViewById<TextView>(R.id.eldoradostTitle).text = holder.C(
      if (levelInfo.current) R.string.bonuses_loyalty_my_program else R.string.bonuses_loyalty_program,
      levelInfo.nameLevel
    )

    // The expiry line shows only for the current level, yet its text is always set.
    holder.itemView.findViewById<TextView>(R.id.eldoradostExperation).setVisibility(levelInfo.current)
    val startDay = levelInfo.dateStartLvl?.format(DateFormats.shortDateFormatter)
    val endDay = levelInfo.dateEndLvl?.format(DateFormats.shortDateFormatter)

    // A missing date becomes an empty string, so the format always gets both arguments.
    holder.itemView.findViewById<TextView>(R.id.eldoradostExperation).text = holder.C(
      R.string.bonuses_loyalty_experation, startDay ?: "", endDay ?: ""
    )

    // Options are replaced whole on each bind; notifyDataSetChanged redraws every option row.
    adapter.e = levelInfo.options.map { LoyaltyLevelOptionItem.OptionItem(it, levelInfo.loyLevel) }
    adapter.notifyDataSetChanged()
  }
}
