/*
 * Binds the bonuses block: each bind reads bonusData from the ProductBlock.BonusesBlock item and
 * fills two separate rows, the regular bonus and the extended bonus. A row is filled only when its
 * value is non-null, and its Group is shown only when that value as an Int is above zero.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

object BonusBinding : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {
    holder.bind {
      val data = (holder.item as ProductBlock.BonusesBlock).bonusData

      // A null bonus leaves this row untouched, so a recycled holder keeps what an earlier bind
      // set.
      data.bonus?.let {
        // The Int form drives only the plural choice and the visibility check; the number text
        // uses the raw value's toString.
        val bonuses = it.toInt()

        holder.findViewById<TextView>(R.id.bonusesTitle)
          .text = holder.getString(R.string.product_bonus_you_will_get)

        holder.findViewById<TextView>(R.id.bonuses)
          .text = data.bonus.toString()

        holder.findViewById<TextView>(R.id.bonusesPostfix)
          .text = holder.context.resources
          .getQuantityString(R.plurals.bonuses_number, bonuses)

        holder.findViewById<TextView>(R.id.bonusesSubtitle)
          .text = holder.getString(R.string.product_bonus_for_next_order)

        // A value of 0 or below hides the whole group even though its texts were just set.
        holder.findViewById<Group>(R.id.bonusesViews)
          .setVisibility(bonuses > 0)
      }

      // Same steps as the bonus row, except the subtitle comes from extendedDescription and the
      // group id is extendBonusesViews.
      data.extendedBonus?.let {
        val extendedBonuses = it.toInt()

        holder.findViewById<TextView>(R.id.extendedBonusesTitle)
          .text = holder.getString(R.string.product_bonus_and_more)

        holder.findViewById<TextView>(R.id.extendedBonuses)
          .text = data.extendedBonus.toString()

        holder.findViewById<TextView>(R.id.extendedBonusesPostfix)
          .text = holder.context.resources
          .getQuantityString(R.plurals.bonuses_number, extendedBonuses)

        holder.findViewById<TextView>(R.id.extendedBonusesSubtitle)
          .text = data.extendedDescription

        holder.findViewById<Group>(R.id.extendBonusesViews)
          .setVisibility(extendedBonuses > 0)
      }
    }
  }
}
