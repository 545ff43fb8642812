package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.UserBonuses.NextLevelGo
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.ProgressTextView

fun bonusesLoyaltyProgressItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.LoyaltyProgress, BonusesItem>(R.layout.item_loyalty_progress) {
        bind {
            val userBonuses = item.userBonuses

            itemView.findViewById<ProgressTextView>(R.id.progress).text =
                getString(R.string.bonuses_loyalty_expanse, getString(R.string.price_format, MoneyFormatter.formatNumber(userBonuses.sumNeedSpend)))

            // The bar runs from zero to sumCommon, and sumSpend fills it.
            itemView.findViewById<ProgressTextView>(R.id.progress).maxValue = userBonuses.sumCommon
            itemView.findViewById<ProgressTextView>(R.id.progress).setValue(userBonuses.sumSpend)

            itemView.findViewById<TextView>(R.id.daysCount).text = getString(
                R.string.bonuses_loyalty_expanse_for_days,
                context.resources.getQuantityString(R.plurals.days, userBonuses.daysNextLevel, userBonuses.daysNextLevel)
            )

            // Visibility is reset on every bind because views are recycled. When nextLevelGo is
            // null, the hidden view keeps whatever text it had before.
            itemView.findViewById<TextView>(R.id.description).setVisibility(userBonuses.nextLevelGo != null)

            val nextLevelGo = userBonuses.nextLevelGo
            if (nextLevelGo != null) {
                // Any other type leaves the description visible but empty.
                itemView.findViewById<TextView>(R.id.description).text = when (nextLevelGo.type) {
                    NextLevelGo.Type.SAVE_LEVEL -> getString(R.string.bonuses_loyalty_save_level, nextLevelGo.nameNextLevel)
                    NextLevelGo.Type.NEXT_LEVEL -> getString(R.string.bonuses_loyalty_next_level, nextLevelGo.nameNextLevel)
                    else -> ""
                }
            }
        }
    }

fun bonusesLoyaltyTitleItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.LoyaltyUnavailable, BonusesItem>(R.layout.item_loyalty_unavailable) {}

fun bonusesRemoveCardItemDelegateAdapter(clickHandler: (BonusesItem.Loyalty.RemoveBonusCard) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.RemoveBonusCard, BonusesItem>(
        R.layout.item_remove_card_number,
        // this delegate never claims an item
        on = { _, _, _ -> false }
    ) {
        // The listener is attached once per view holder, but `item` is read when the click
        // happens, so it passes the currently bound item.
        itemView.setOnClickListener { clickHandler(item) }
    }

fun bonusesShowFullHistoryItemDelegateAdapter(clickHandler: (BonusesItem.Empty) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Empty, BonusesItem>(R.layout.item_show_full_history) {
        itemView.setOnClickListener { clickHandler(item) }
    }

fun dividerItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Footer, BonusesItem>(R.layout.bonuses_divider) {
    }

fun nullBalanceBonusesItemDelegateAdapter(clickHandler: (BonusesItem.Header) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Header, BonusesItem>(R.layout.bonuses_null_balance) {
        // Only the icon is clickable, not the whole row.
        itemView.findViewById<ImageView>(R.id.whatIsIcon).setOnClickListener { clickHandler(item) }

        bind { }
    }
