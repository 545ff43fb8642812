/*
 * Builds every row delegate of the product card's block list through layoutContainerRow. That
 * function hands the pieces to adapterDelegateLayoutContainer in the library's order (layout,
 * matcher, inflater, setup), while callers pass the setup before the inflater. Function types are
 * contravariant in their parameters, so Function3<Nothing, Nothing, Int, Boolean> and
 * Function1<Nothing, Unit> accept a matcher or setup written for any item type, and the unchecked
 * casts restate them for T. Nothing checks that the pieces of one row share a type, so they must.
 * T is reified because the library function it calls needs a reified item type.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.product.card.delegates.ProductPropertiesSeeAllClickListener
import app.product.card.delegates.ProductPropertiesTitleClickListener
import app.product.card.delegates.ProductBlock
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * What the card's rows call with the event of a click; the card screen hands it on to its view
 * model.
 */
typealias ProductCardAdapterDelegate = (ProductCardEvent) -> Unit

/**
 * One row of a list: the layout, the matcher that tells which items it draws, the setup run once
 * per created holder and the inflater. The pieces are typed each after its own item type, so they
 * are taken here as they are.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T> layoutContainerRow(
    @LayoutRes layout: Int,
    noinline on: Function3<Nothing, Nothing, Int, Boolean>,
    noinline setup: Function1<Nothing, Unit>,
    noinline layoutInflater: Function2<ViewGroup, Int, Any>
): AdapterDelegate<List<T>> = adapterDelegateLayoutContainer<T, T>(
    layout,
    on as (T, List<T>, Int) -> Boolean,
    layoutInflater as (ViewGroup, Int) -> View,
    setup as AdapterDelegateLayoutContainerViewHolder<T>.() -> Unit
)

/**
 * Here T is ProductBlock, so holders see a ProductBlock and narrow it in their setup.
 * LoadingDelegateBinder is passed as a value rather than constructed, so every holder of this row
 * shares one instance.
 */
fun productLoadingDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_loading, LoadingIsMatch, LoadingDelegateBinder, LoadingInflater)

/**
 * Shares item_product_availability_empty with the not-in-stock row below. Each delegate has its
 * own view type, so the two matchers decide which row draws a block, not the layout.
 */
fun productAvailabilityDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_availability_empty, AvailabilityPredicate, AvailabilityBinding, AvailabilityInflater)

fun productNotInStockDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_availability_empty, NotInStockIsMatch, NotInStockDelegateBinder, NotInStockInflater)

/**
 * Rows that receive action can send ProductCardEvents from their holders. Rows without it, such as
 * the service title below, get a shared setup value instead.
 */
fun productTitleDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_title, ProductTitleViewTypeMatcher, ProductTitleHolderBinder(action), ProductTitleViewCreator)

fun serviceTitleDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_service_title, ServiceTitleViewTypeMatcher, ServiceTitleHolderInit, ServiceTitleViewCreator)

fun productLabelsDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_labels, LabelsPredicate, ProductLabelsDelegates(action), ProductLabelsInflater)

fun productVendorCodeDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_vendor_code, ProductVendorCodeViewTypeMatcher, ProductVendorCodeHolderBinder(action), ProductVendorCodeViewCreator)

fun productImagesDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_images, ImagesPredicate, ImagesBinding(action), ImagesInflater)

/**
 * item_product_price serves both this row and the service price row. Only this one gets action, so
 * any event from a price row comes from this delegate's holders.
 */
fun productPriceDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_price, PriceIsMatch, ProductPriceHolderBinder(action), PriceInflater)

fun servicePriceDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_price, ServicePriceViewTypeMatcher, ServicePriceHolderBinder, ServicePriceViewCreator)

fun productBonusDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_bonus, BonusPredicate, BonusBinding, BonusInflater)

/**
 * The listener is made once per call and bound as
 * ProductPropertiesTitleClickListener(action)::onClick. Every holder of this row therefore calls
 * the same instance built with action, instead of receiving action itself.
 */
fun productPropertiesBlockTitleDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(
        R.layout.item_product_block_title, PropertiesBlockTitleItemCheck,
        PropertiesBlockTitleBinder(ProductPropertiesTitleClickListener(action)::onClick), PropertiesBlockTitleInflater
    )

/**
 * Product and service property values share item_product_property_value and differ only in their
 * check and binder; neither gets action.
 */
fun productPropertyValueDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_property_value, PropertyValueItemCheck, PropertyValueBinder, PropertyValueInflater)

fun servicePropertyValueDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_property_value, ServicePropertyValueItemCheck, ServicePropertyValueBinder, ServicePropertyValueInflater)

/**
 * Has the same shape as the properties title: one ProductPropertiesSeeAllClickListener is made per
 * call, and its onClick is what the binder receives.
 */
fun productPropertiesSeeAllDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(
        R.layout.item_product_see_all, PropertiesSeeAllItemCheck,
        PropertiesSeeAllBinder(ProductPropertiesSeeAllClickListener(action)::onClick), PropertiesSeeAllInflater
    )

fun productReviewsAbsentBlockDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_reviews_absent, ProductReviewsAbsentMatcher, ProductReviewsAbsentBinder(action), ProductReviewsAbsentInflater)

/**
 * The reviews title, slider and button rows each take action; the slider shares
 * item_product_slider with the services slider.
 */
fun productReviewsBlockTitleDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_reviews_title, ProductReviewsTitleMatcher, ProductReviewsTitleBinder(action), ProductReviewsTitleInflater)

fun productReviewsSliderDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_slider, ProductReviewsSliderMatcher, ProductReviewsSliderBinder(action), ProductReviewsSliderInflater)

fun productReviewsButtonBlockDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_reviews_button, ProductReviewsButtonMatcher, ProductReviewsButtonBinder(action), ProductReviewsButtonInflater)

/**
 * Shares item_product_block_title with the properties title, yet BlockTitleBinder takes action
 * directly instead of a listener's onClick.
 */
fun productServicesBlockTitleDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_block_title, BlockTitleIsMatch, BlockTitleBinder(action), BlockTitleInflater)

/**
 * Uses the same layout as the reviews slider; SliderIsMatch and ProductReviewsSliderMatcher alone
 * keep their blocks apart.
 */
fun productServicesSliderDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_slider, SliderIsMatch, SliderBinder(action), SliderInflater)

fun productServicesButtonBlockDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_block_button, ButtonBlockIsMatch, ButtonBlockBinder(action), ButtonBlockInflater)

/**
 * The description title and the description text use separate layouts, each with its own setup
 * built around action.
 */
fun productDescriptionBlockTitleDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_description_title, IsDescriptionBlockTitle, DescriptionBlockTitleHolderInit(action), DescriptionBlockTitleHolderFactory)

fun productDescriptionDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_description, IsDescriptionBlockDescription, DescriptionHolderInit(action), DescriptionHolderFactory)

fun productBrandCategoriesSliderDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_brand_categories, BrandCategoriesSliderMatcher, BrandCategoriesSliderSetup(action), BrandCategoriesSliderInflater)

fun productInstructionBlockDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_instruction, IsInstructionBlock, InstructionHolderInit(action), InstructionHolderFactory)

/**
 * The availability title gets no action, while the pickup and delivery rows below share
 * item_product_availability and each get it.
 */
fun productAvailabilityTitleDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_availability_title, TitleItemMatcher, TitleItemSetup, TitleItemInflater)

fun productAvailabilityPickupDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_availability, PickupItemMatcher, PickupItemSetup(action), PickupItemInflater)

/**
 * Uses the same layout as pickup; DeliveryItemMatcher decides which blocks come here.
 */
fun productAvailabilityDeliveryDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_availability, DeliveryItemMatcher, DeliveryItemSetup(action), DeliveryItemInflater)

/**
 * Takes no action, and its setup is a shared value, as with the other rows that get none.
 */
fun whatElseBlockDelegateAdapter(): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(R.layout.item_product_what_else, IsWhatElseBlock, WhatElseBlockHolderInit, WhatElseBlockHolderFactory)
