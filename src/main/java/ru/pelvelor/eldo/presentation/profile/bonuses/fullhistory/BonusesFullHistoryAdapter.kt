package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import app.profile.bonuses.item.BonusesBalanceItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem

/** The head of the full history: the bonuses in total since a date. */
fun bonusFullHistoryTitle() =
    adapterDelegateLayoutContainer<BonusesBalanceItem.Balance, BonusesItem>(
        R.layout.item_bonus_full_history_title, BonusTitleIsBalance, BonusTitleViewHolderFactory, BonusTitleBinderFactory
    )
