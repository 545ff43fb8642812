package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import app.profile.bonuses.detail.DetailItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** The loyalty card's picture. */
fun loyaltyCardImageDelegate() =
    adapterDelegateLayoutContainer<DetailItem.ImageItem, DetailItem>(
        R.layout.item_loyalty_card_image, CardImageIsForViewType, CardImageCreateViewHolder, CardImageDelegateSetup
    )

/** A paragraph of the description. */
fun loyaltyDescriptionDelegate() =
    adapterDelegateLayoutContainer<DetailItem.DescriptionItem, DetailItem>(
        R.layout.item_loyalty_description, DescriptionIsForViewType, DescriptionCreateViewHolder, DescriptionDelegateSetup
    )

/** A paragraph with its title. */
fun loyaltyTitledDescriptionDelegate() =
    adapterDelegateLayoutContainer<DetailItem.TitledDescriptionItem, DetailItem>(
        R.layout.item_loyalty_titled_description, TitledDescriptionIsForViewType, TitledDescriptionCreateViewHolder,
        TitledDescriptionDelegateSetup
    )
