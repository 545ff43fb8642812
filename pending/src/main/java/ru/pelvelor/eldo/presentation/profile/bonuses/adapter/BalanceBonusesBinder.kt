package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.datetime.format.DateFormats
import app.compare.format.MoneyFormatter
import app.profile.bonuses.adapter.click.BalanceBonusesClickListener
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.UserBonuses
import ru.pelvelor.eldo.extension.setVisibility
import v0.i.a.f.a

/**
 * Binds a Balance item; every cast throws ClassCastException if the item is another type.
 */
internal class BalanceBonusesBinder(val clickHandler: (a) -> Unit) {

    operator fun invoke(holder: a) {

        // Set on every bind; setOnClickListener replaces the earlier listener, so handlers never
        // stack.
        holder.a.findViewById<ImageView>(R.id.whatIsIcon).setOnClickListener(BalanceBonusesClickListener(this@BalanceBonusesBinder))

        holder.x {
            // Установка иконки карты
            (holder.A() as BonusesItem.Balance).bonuses.levelsInfo.firstOrNull { it -> it.current }?.loyLevel?.let {
                // Exhaustive when: a new LoyLevel fails to compile until it is mapped. With no
                // current level the icon is left unchanged.
                when (it) {
                    UserBonuses.LoyLevel.BASE, UserBonuses.LoyLevel.BASE_STANDARD, UserBonuses.LoyLevel.STANDARD -> R.drawable.ic_eldoradost
                    UserBonuses.LoyLevel.KRISTALL_KLUBA -> R.drawable.ic_hkb
                }
            }?.let { iconResId -> holder.a.findViewById<ImageView>(R.id.cardType).setImageDrawable(holder.v.getDrawable(iconResId)) }

            // Все бонусы
            holder.a.findViewById<ConstraintLayout>(R.id.allBonusesContainer).run {
                // Each container is shown only when its amount is non-null; toLong drops any
                // fraction, e.g. 150.9 shows as 150.
                setVisibility((holder.A() as BonusesItem.Balance).bonuses.amountActSum != null)

                (holder.A() as BonusesItem.Balance).bonuses.amountActSum?.toLong()?.let { amount ->
                    holder.a.findViewById<TextView>(R.id.allBonusesCount).text = MoneyFormatter.formatNumber(amount)
                }
            }

            // Сгорающие бонусы
            holder.a.findViewById<ConstraintLayout>(R.id.burningBonusesContainer).run {
                // Visible whenever amountEndBonuses exists, even if endSum or dateEndSum is null;
                // that text then keeps its previous value.
                setVisibility((holder.A() as BonusesItem.Balance).bonuses.amountEndBonuses != null)

                (holder.A() as BonusesItem.Balance).bonuses.amountEndBonuses?.endSum?.let { amount ->
                    holder.a.findViewById<TextView>(R.id.burningBonusesCount).text = MoneyFormatter.formatNumber(amount)
                }

                (holder.A() as BonusesItem.Balance).bonuses.amountEndBonuses?.dateEndSum
                        ?.format(DateFormats.dayMonthFormatter)?.also {
                            // The formatted date is passed as the argument of the subtitle string.
                            holder.a.findViewById<TextView>(R.id.burningBonusesSubtitle)
                                    .text = holder.C(R.string.bonuses_card_burning_bonuses_subtitle, it)
                }
            }

            // Бонусы в ожидании
            holder.a.findViewById<ConstraintLayout>(R.id.comingBonusesContainer).run {
                setVisibility((holder.A() as BonusesItem.Balance).bonuses.amountNotActSum != null)

                (holder.A() as BonusesItem.Balance).bonuses.amountNotActSum?.toLong()?.let { amount ->
                    holder.a.findViewById<TextView>(R.id.comingBonusesCount).text = MoneyFormatter.formatNumber(amount)
                }
            }

            // Последние 4 цифры номера карты
            holder.a.findViewById<TextView>(R.id.lastFourCardNumber).text = (holder.A() as BonusesItem.Balance).cardNumber.takeLast(4)
        }
    }
}
