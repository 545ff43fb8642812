/*
 * Defines the adapterdelegates4 delegates that turn each BonusesItem subtype, plus LoyaltyItem
 * options, into a RecyclerView row with its own layout. Most take a click handler and forward
 * BonusesScreen.Event values from the listeners they attach, so the list reports user actions
 * without holding screen state itself. Delegates built with the layout-container DSL work inline;
 * the rest take their type check, inflation and binding from separate objects.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.profile.bonuses.adapter.click.LoyaltyItem
import app.profile.bonuses.adapter.click.NullBalanceClickListener
import app.profile.bonuses.adapter.click.RemoveCardClickListener
import app.profile.bonuses.adapter.click.ShowFullHistoryClickListener
import app.profile.bonuses.userflow.BonusesScreen
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.user.UserBonuses.NextLevelGo
import ru.pelvelor.eldo.domain.model.user.UserBonuses.NextLevelGo.NextLevelGoType
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.ProgressTextView

/**
 * The progress text nests the formatted sumNeedSpend inside price_format, then inside
 * bonuses_loyalty_expanse. The bar's maximum is sumCommon and its value is sumSpend, both
 * converted to Float.
 */
fun bonusesLoyaltyProgressItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.LoyaltyProgress, BonusesItem>(R.layout.item_loyalty_progress) {
        // This block runs on every bind of a reused holder, so each view is rewritten from the
        // current item rather than kept from an earlier one.
        bind {
            val userBonuses = item.userBonuses

            itemView.findViewById<ProgressTextView>(R.id.progress).text =
                getString(R.string.bonuses_loyalty_expanse, getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(userBonuses.sumNeedSpend)))

            itemView.findViewById<ProgressTextView>(R.id.progress).maxValue = userBonuses.sumCommon.toFloat()
            itemView.findViewById<ProgressTextView>(R.id.progress).setValue(userBonuses.sumSpend.toFloat())

            // daysNextLevel serves both as the count that selects the plural form and as the
            // number formatted into it, so 1 and 5 can read with different word endings.
            itemView.findViewById<TextView>(R.id.daysCount).text = getString(
                R.string.bonuses_loyalty_expanse_for_days,
                context.resources.getQuantityString(R.plurals.days, userBonuses.daysNextLevel, userBonuses.daysNextLevel)
            )

            // Visibility is recomputed on every bind, so a recycled row does not keep a
            // description from an item that had a nextLevelGo.
            itemView.findViewById<TextView>(R.id.description).setVisibility(userBonuses.nextLevelGo != null)

            // Copying to a local val allows the smart cast to non-null inside the if.
            val nextLevelGo = userBonuses.nextLevelGo
            if (nextLevelGo != null) {
                // SAVE and LONG choose different templates filled with nameNextLevel; any other
                // type leaves the description visible but empty.
                itemView.findViewById<TextView>(R.id.description).text = when (nextLevelGo.type) {
                    NextLevelGoType.SAVE -> getString(R.string.bonuses_loyalty_save_level, nextLevelGo.nameNextLevel)
                    NextLevelGoType.LONG -> getString(R.string.bonuses_loyalty_next_level, nextLevelGo.nameNextLevel)
                    else -> ""
                }
            }
        }
    }

/**
 * Has no bind block: the layout is static and reads nothing from the item.
 */
fun bonusesLoyaltyTitleItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.LoyaltyUnavailable, BonusesItem>(R.layout.item_loyalty_unavailable) {}

fun bonusesRemoveCardItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Loyalty.RemoveBonusCard, BonusesItem>(
        R.layout.item_remove_card_number,
        // this delegate never claims an item
        on = { _, _, _ -> false }
    ) {
        // The listener is attached once per view holder and sends Shown.
        itemView.setOnClickListener(RemoveCardClickListener(clickHandler))
    }

fun bonusesShowFullHistoryItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Empty, BonusesItem>(R.layout.item_show_full_history) {
        // The listener is set once when the holder is created, not on each bind, and uses no item
        // data.
        itemView.setOnClickListener(ShowFullHistoryClickListener(clickHandler))
    }

fun dividerItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusesItem.Footer, BonusesItem>(R.layout.bonuses_divider) {
    }

fun nullBalanceBonusesItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.Header, BonusesItem>(R.layout.bonuses_null_balance) {
        // Only the icon is clickable; the empty bind means nothing depends on the item.
        itemView.findViewById<ImageView>(R.id.whatIsIcon).setOnClickListener(NullBalanceClickListener(clickHandler))

        bind { }
    }

/**
 * The third argument inflates the view and the fourth, a bound invoke reference, configures each
 * holder with the click handler.
 */
fun balanceBonusesItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegate<BonusesItem.Balance, BonusesItem>(
        R.layout.item_bonuses_balance, BalanceBonusesIsType, BalanceBonusesCreator, BalanceBonusesBinder(clickHandler)::invoke
    )

fun showAllBonusesItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegateLayoutContainer<BonusesItem.ShowAll, BonusesItem>(
        R.layout.item_show_all_bonuses, ShowAllBonusesIsType, ShowAllBonusesLayout, ShowAllBonusesBinder(clickHandler)
    )

fun bonusesHistoryTitleItemDelegateAdapter() =
    adapterDelegate<BonusesItem.HistoryTitle, BonusesItem>(
        R.layout.item_bonus_history_title, HistoryTitleItemPredicate, HistoryTitleLayoutInflater, HistoryTitleItemDelegate
    )

fun bonusHistoryItem() =
    adapterDelegate<BonusesItem.HistoryItem, BonusesItem>(
        R.layout.item_bonus_history, BonusHistoryIsType, BonusHistoryCreator, BonusHistoryBinder
    )

fun bonusesAdditionalTitleItemDelegateAdapter() =
    adapterDelegate<BonusesItem.Loading, BonusesItem>(
        R.layout.item_bonuses_additional_title, BonusesAdditionalTitleIsType, BonusesAdditionalTitleCreator, AdditionalTitleItemDelegate
    )

fun bonusesAdditionalItemItemDelegateAdapter(clickHandler: (BonusesScreen.Event) -> Unit) =
    adapterDelegate<BonusesItem.AdditionalItem, BonusesItem>(
        R.layout.item_bonuses_additional_item, BonusesAdditionalItemIsType, BonusesAdditionalItemCreator,
        BonusesAdditionalItemBinder(clickHandler)::invoke
    )

fun bonusesLoyaltyLevelItemDelegateAdapter(action: (BonusesScreen.Event) -> Unit) =
    adapterDelegate<BonusesItem.Loyalty.LoyaltyLevel, BonusesItem>(
        R.layout.item_loyalty_level, LoyaltyLevelItemPredicate, LoyaltyLevelLayoutInflater, LoyaltyLevelItemDelegate(action)
    )

/**
 * Uses the same item type as the level delegate, so CoBrandItemPredicate and
 * LoyaltyLevelItemPredicate decide which one renders a given LoyaltyLevel item; the library's
 * delegate manager uses the first delegate whose check accepts it.
 */
fun bonusesCoBrandItemDelegateAdapter() =
    adapterDelegate<BonusesItem.Loyalty.LoyaltyLevel, BonusesItem>(
        R.layout.item_loyalty_co_brand, CoBrandItemPredicate, CoBrandLayoutInflater, CoBrandItemDelegate
    )

/**
 * Works on LoyaltyItem rather than BonusesItem, so it fits an adapter whose list holds LoyaltyItem
 * values.
 */
fun loyaltyLevelOptionAdapterDelegate(onClick: (BonusesScreen.Event) -> Unit) =
    adapterDelegateLayoutContainer<LoyaltyItem.OptionItem, LoyaltyItem>(
        R.layout.item_loyalty_option, LoyaltyOptionIsType, LoyaltyOptionLayout, LoyaltyOptionBinder(onClick)
    )
