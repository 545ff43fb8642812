package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import v0.i.a.f.a

object BonusBinding : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {
    holder.x {
      // The regular and extended sections are handled independently; a null value leaves that
      // section's views untouched.
      val data = (holder.A() as ProductBlock.BonusesBlock).bonusData

      data.bonus?.let {
        val bonuses = it.toInt()

        holder.itemView.findViewById<TextView>(R.id.bonusesTitle)
          .text = holder.B(R.string.product_bonus_you_will_get)

        holder.itemView.findViewById<TextView>(R.id.bonuses)
          .text = data.bonus.toString()

        // Only picks the plural form, with no format arguments; the number itself goes into the
        // bonuses view.
        holder.itemView.findViewById<TextView>(R.id.bonusesPostfix)
          .text = holder.v.resources
          .getQuantityString(R.plurals.bonuses_number, bonuses)

        holder.itemView.findViewById<TextView>(R.id.bonusesSubtitle)
          .text = holder.B(R.string.product_bonus_for_next_order)

        // The whole group is hidden when the count is zero or negative.
        holder.itemView.findViewById<Group>(R.id.bonusesViews)
          .setVisibility(bonuses > 0)
      }

      data.extendedBonus?.let {
        val extendedBonuses = it.toInt()

        holder.itemView.findViewById<TextView>(R.id.extendedBonusesTitle)
          .text = holder.B(R.string.product_bonus_and_more)

        holder.itemView.findViewById<TextView>(R.id.extendedBonuses)
          .text = data.extendedBonus.toString()

        holder.itemView.findViewById<TextView>(R.id.extendedBonusesPostfix)
          .text = holder.v.resources
          .getQuantityString(R.plurals.bonuses_number, extendedBonuses)

        // This subtitle comes from the data, not from a string resource.
        holder.itemView.findViewById<TextView>(R.id.extendedBonusesSubtitle)
          .text = data.extendedDescription

        holder.itemView.findViewById<Group>(R.id.extendBonusesViews)
          .setVisibility(extendedBonuses > 0)
      }
    }
  }
}
