package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import app.profile.bonuses.expiry.BonusAmount
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** The bonuses available now. */
fun availableBonusesItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusAmount.Available, BonusAmount>(
        R.layout.item_balance_available, AvailableBonusesMatcher, AvailableBonusesViewHolderFactory, AvailableBonusesDelegate
    )

/** One sum of bonuses that burn on a date. */
fun burningDetailBonusesItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusAmount.BurningDetail, BonusAmount>(
        R.layout.item_balance_burning, BurningBonusesMatcher, BurningBonusesViewHolderFactory, BurningBonusesDelegate
    )

/** The bonuses still to come. */
fun comingBonusesItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusAmount.Coming, BonusAmount>(
        R.layout.item_balance_coming, ComingBonusesMatcher, ComingBonusesViewHolderFactory, ComingBonusesDelegate
    )

/** One sum of bonuses that become active on a date. */
fun comingDetailBonusesItemDelegateAdapter() =
    adapterDelegateLayoutContainer<BonusAmount.ComingDetail, BonusAmount>(
        R.layout.item_balance_coming_detail, ComingDetailBonusesMatcher, ComingDetailBonusesViewHolderFactory, ComingDetailBonusesDelegate
    )
