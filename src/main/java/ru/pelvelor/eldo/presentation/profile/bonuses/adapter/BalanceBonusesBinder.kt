/*
 * Binds a BonusesItem.Balance card. The icon's click listener is set once per holder, while the
 * bind block runs on every item bind and reads the item by cast each time. It picks the card icon
 * from the current loyalty level, shows each of the three bonus sections only when its amount is
 * present, and writes the card number's last four characters.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.datetime.format.DateFormats
import app.compare.format.MoneyFormatter
import app.profile.bonuses.adapter.click.BalanceBonusesClickListener
import app.profile.bonuses.userflow.BonusesScreen
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * clickHandler is exposed as a property, and the binder itself is handed to the icon's click
 * listener.
 */
internal class BalanceBonusesBinder(val clickHandler: (BonusesScreen.Event) -> Unit) {

    operator fun invoke(holder: AdapterDelegateViewHolder<*>) {

        // This is set outside bind, so it is attached once when the holder is created rather than
        // on every rebind.
        holder.itemView.findViewById<ImageView>(R.id.whatIsIcon).setOnClickListener(BalanceBonusesClickListener(this@BalanceBonusesBinder))

        // This runs on every bind. The last step shows takeLast(4) of cardNumber, so "1234567890"
        // gives "7890" and a shorter number appears whole.
        holder.bind {
            // Установка иконки карты
            (holder.item as BonusesItem.Balance).bonuses.levelsInfo.firstOrNull { it -> it.current }?.loyLevel?.let {
                // Only the first level flagged current counts. If none is current or its loyLevel
                // is null, the image is left as it was.
                when (it) {
                    // UNKNOWN and both numbered levels share one icon; only CBHK gets a different
                    // one.
                    UserBonuses.LoyLevel.UNKNOWN, UserBonuses.LoyLevel.LVL1, UserBonuses.LoyLevel.LVL2 -> R.drawable.ic_eldoradost
                    UserBonuses.LoyLevel.CBHK -> R.drawable.ic_hkb
                }
            }?.let { iconResId -> holder.itemView.findViewById<ImageView>(R.id.cardType).setImageDrawable(holder.context.getDrawable(iconResId)) }

            // Все бонусы
            holder.itemView.findViewById<ConstraintLayout>(R.id.allBonusesContainer).run {
                // A null amountActSum hides the section and skips the text, so the hidden count
                // keeps whatever it last showed.
                setVisibility((holder.item as BonusesItem.Balance).bonuses.amountActSum != null)

                (holder.item as BonusesItem.Balance).bonuses.amountActSum?.toLong()?.let { amount ->
                    holder.itemView.findViewById<TextView>(R.id.allBonusesCount).text = MoneyFormatter.INSTANCE.formatNumber(amount)
                }
            }

            // Сгорающие бонусы
            holder.itemView.findViewById<ConstraintLayout>(R.id.burningBonusesContainer).run {
                // Visibility depends only on amountEndBonuses. Its endSum and dateEndSum are
                // checked separately, so a present object with null fields shows the section with
                // its texts untouched.
                setVisibility((holder.item as BonusesItem.Balance).bonuses.amountEndBonuses != null)

                (holder.item as BonusesItem.Balance).bonuses.amountEndBonuses?.endSum?.let { amount ->
                    holder.itemView.findViewById<TextView>(R.id.burningBonusesCount).text = MoneyFormatter.INSTANCE.formatNumber(amount)
                }

                (holder.item as BonusesItem.Balance).bonuses.amountEndBonuses?.dateEndSum
                        ?.format(DateFormats.dayMonthFormatter)?.also {
                            // The date, formatted as day and month, is inserted into the subtitle
                            // string resource.
                            holder.itemView.findViewById<TextView>(R.id.burningBonusesSubtitle)
                                    .text = holder.getString(R.string.bonuses_card_burning_bonuses_subtitle, it)
                }
            }

            // Бонусы в ожидании
            holder.itemView.findViewById<ConstraintLayout>(R.id.comingBonusesContainer).run {
                // Pending bonuses follow the same show-or-hide rule as the total.
                setVisibility((holder.item as BonusesItem.Balance).bonuses.amountNotActSum != null)

                (holder.item as BonusesItem.Balance).bonuses.amountNotActSum?.toLong()?.let { amount ->
                    holder.itemView.findViewById<TextView>(R.id.comingBonusesCount).text = MoneyFormatter.INSTANCE.formatNumber(amount)
                }
            }

            // Последние 4 цифры номера карты
            holder.itemView.findViewById<TextView>(R.id.lastFourCardNumber).text = (holder.item as BonusesItem.Balance).cardNumber.takeLast(4)
        }
    }
}
