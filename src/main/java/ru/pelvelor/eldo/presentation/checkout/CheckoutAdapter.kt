/*
 * Builds the RecyclerView adapter delegates for a checkout summary list of SummaryItem rows, with
 * one factory function for each item subtype that pairs a layout with a bind block. Delegates that
 * take onClick attach their listener once, when the view holder is created, and forward a fixed
 * CheckoutContract event, so the listener never depends on the bound item. Each bind block then
 * fills the views from the current item every time a row is bound or rebound. Money values go
 * through the shared MoneyFormatter.INSTANCE and are usually wrapped in the price_format string.
 */
package ru.pelvelor.eldo.presentation.checkout

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import app.cart.summary.SummaryItem
import app.compare.format.MoneyFormatter
import app.main.core.presentation.checkout.contract.CheckoutContract
import android.graphics.Typeface
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

/**
 * Contact data row: tapping anywhere on it emits EditContacts, and the subtitle falls back to the
 * not-filled text while item.subtitle is null.
 */
fun checkoutContactDataDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.ContactData, SummaryItem>(R.layout.item_checkout_contact_data) {
    // Set outside bind, so it runs once per view holder rather than on every rebind, and every row
    // of this type sends the same event.
    itemView.setOnClickListener { onClick(CheckoutContract.CheckoutEvent.EditContacts) }
    bind {
        itemView.findViewById<CellItem>(R.id.checkoutContactDataItem).apply {
            title = getString(R.string.checkout_contact_data)

            subtitle = item.subtitle ?: getString(R.string.contact_data_not_filled)
        }
    }
}

/**
 * Delivery date row using the shared delivery block layout; tapping the whole row emits
 * ContactsCheck.
 */
fun checkoutDeliveryDateDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.DeliveryDate, SummaryItem>(R.layout.item_checkout_delivery_block) {
    itemView.setOnClickListener { onClick(CheckoutContract.CheckoutEvent.ContactsCheck) }

    bind {
        itemView.findViewById<CellItem>(R.id.checkoutInfoBlock).apply {
            title = getString(R.string.checkout_delivery_date)

            subtitle = item.deliveryDate ?: getString(R.string.contact_data_not_filled)
            // The action icon appears only once a date exists, so a null date shows the fallback
            // subtitle with no icon.
            actionImage = when (item.deliveryDate != null) {
                true -> getDrawable(R.drawable.ic_types)
                false -> null
            }
        }
    }
}

/**
 * Shows only the region name of item.deliveryRegion; this row has no click handling.
 */
fun checkoutDeliveryInfoDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.DeliveryInfo, SummaryItem>(R.layout.item_checkout_delivery_info) {
        bind {
            with(itemView) {
                val regionName = findViewById<TextView>(R.id.currentRegionName)
                regionName.text = item.deliveryRegion.regionName
            }
        }
    }

fun checkoutDeliveryPriceDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.DeliveryPrice, SummaryItem>(R.layout.item_checkout_price) {
        bind {
            itemView.findViewById<AppCompatTextView>(R.id.deliveryPrice).let { view ->
                val amount = item.deliveryPrice
                // A positive amount is formatted as a price, exactly 0.0 shows the free-delivery
                // text, and null or a negative value such as -5.0 clears the text, so a recycled
                // view never keeps an earlier price.
                when {
                    amount != null && amount > 0 -> view.text = getString(
                        R.string.price_format,
                        MoneyFormatter.INSTANCE.formatMoney(amount)
                    )
                    amount != null && amount == 0.0 -> view.text =
                        getString(R.string.delivery_price_free)
                    else -> view.text = ""
                }
            }
        }
    }

/**
 * Same layout and logic as the delivery date row, but it reads deliveryTime and tapping emits
 * SelectDeliveryTime.
 */
fun checkoutDeliveryTimeDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.DeliveryTime, SummaryItem>(R.layout.item_checkout_delivery_block) {
    itemView.setOnClickListener { onClick(CheckoutContract.CheckoutEvent.SelectDeliveryTime) }

    bind {
        itemView.findViewById<CellItem>(R.id.checkoutInfoBlock).apply {
            title = getString(R.string.checkout_delivery_time)

            subtitle = item.deliveryTime ?: getString(R.string.contact_data_not_filled)
            actionImage = when (item.deliveryTime != null) {
                true -> getDrawable(R.drawable.ic_types)
                false -> null
            }
        }
    }
}

/**
 * Discount block with three optional rows (total, action and promo), each shown or hidden through
 * its own Group.
 */
fun checkoutDiscountAmountDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.DiscountAmount, SummaryItem>(R.layout.item_summary_discount) {
        // The layout's initial colors and typefaces are captured once at holder creation, before
        // any bind changes them, so later binds can restore them.
        val actionDiscountTitleColors =
            itemView.findViewById<AppCompatTextView>(R.id.actionDiscountTitle).textColors
        val actionDiscountColors = itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).textColors
        val actionDiscountTypeface = itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).typeface
        val promoDiscountTitleColors =
            itemView.findViewById<AppCompatTextView>(R.id.promoDiscountTitle).textColors
        val promoDiscountColors = itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).textColors
        val promoDiscountTypeface = itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).typeface
        bind {
            val totalDiscount = item.totalDiscount
            val actionDiscount = item.actionDiscount
            val promoDiscount = item.promoDiscount
            // True when the total comes with both parts, or when the total comes alone. Example:
            // total 500, action 300, promo 200 gives true, so the total row shows and both parts
            // keep the layout style. Total 300 and action 300 with a null promo gives false, so
            // the total row hides and the action row turns black and medium.
            val hideActionAndPromo = (totalDiscount != null && actionDiscount != null && promoDiscount != null) ||
                (totalDiscount != null && actionDiscount == null && promoDiscount == null)

            itemView.findViewById<Group>(R.id.totalDiscountGroup).setVisibility(
                hideActionAndPromo
            )
            // totalDiscount cannot be null here, because both branches of the condition above
            // require it to be non-null.
            if (hideActionAndPromo) {
                itemView.findViewById<AppCompatTextView>(R.id.totalDiscount).text =
                    getString(
                        R.string.price_format,
                        MoneyFormatter.INSTANCE.formatMoneyWithSign(totalDiscount!!)
                    )
            }

            itemView.findViewById<Group>(R.id.actionDiscountGroup).setVisibility(
                actionDiscount != null
            )
            // The action row's visibility follows only its own null check, so it can show next to
            // the total row.
            if (actionDiscount != null) {
                itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).text =
                    getString(R.string.price_format, MoneyFormatter.INSTANCE.formatMoneyWithSign(actionDiscount))

                // Black text and medium font mark the action discount only when it stands without
                // the total row. Otherwise the layout's original style is set back.
                if (hideActionAndPromo.not()) {
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscountTitle).setTextColor(
                        getColor(R.color.elBlack)
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).setTextColor(
                        getColor(R.color.elBlack)
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).typeface =
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    // Restoring the captured style is needed because an earlier bind of this
                    // recycled holder may have set black and medium.
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscountTitle).setTextColor(
                        actionDiscountTitleColors
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).setTextColor(
                        actionDiscountColors
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.actionDiscount).typeface =
                        actionDiscountTypeface
                }
            }

            itemView.findViewById<Group>(R.id.promoDiscountGroup).setVisibility(
                promoDiscount != null
            )
            // Promo handling mirrors the action row: shown when non-null, black and medium without
            // the total row, and otherwise restored from the captured values.
            if (promoDiscount != null) {
                itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).text =
                    getString(R.string.price_format, MoneyFormatter.INSTANCE.formatMoneyWithSign(promoDiscount))

                if (hideActionAndPromo.not()) {
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscountTitle).setTextColor(
                        getColor(R.color.elBlack)
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).setTextColor(
                        getColor(R.color.elBlack)
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).typeface =
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscountTitle).setTextColor(
                        promoDiscountTitleColors
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).setTextColor(
                        promoDiscountColors
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.promoDiscount).typeface =
                        promoDiscountTypeface
                }
            }
        }
    }

/**
 * Insurance row: it shows the position's name and its price formatted with price_format.
 */
fun checkoutInsuranceInfoDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.Insurance, SummaryItem>(R.layout.item_summary_insurance) {
        bind {
            itemView.findViewById<AppCompatTextView>(R.id.insuranceTitle).text = item.position.name

            itemView.findViewById<AppCompatTextView>(R.id.insurancePrice).text = getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatMoney(item.position.price)
            )
        }
    }

/**
 * SummaryItem.Empty items render as the inverse lightning divider and bind no data.
 */
fun checkoutLightningDividerBottomDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.Empty, SummaryItem>(R.layout.item_divider_lightning_1_inverse) {
        // No binder needed
    }

/**
 * SummaryItem.Loading items render as the lightning divider and bind no data.
 */
fun checkoutLightningDividerTopDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.Loading, SummaryItem>(R.layout.item_divider_lightning_1) {
        // No binder needed
    }

/**
 * Payment type row; tapping anywhere on it emits PayType.
 */
fun checkoutPaymentTypeDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.PaymentType, SummaryItem>(R.layout.item_checkout_payment_block) {
    itemView.setOnClickListener { onClick(CheckoutContract.CheckoutEvent.PayType) }
    bind {
        itemView.findViewById<CellItem>(R.id.checkoutInfoBlock).apply {
            title = getString(R.string.checkout_payment_type)

            val payType = item.payType
            // Each known pay type maps to its own label, UNKNOWN gives an empty subtitle, and a
            // null payType shows the not-available text.
            subtitle = when (payType) {
                Cart.PayType.CREDIT -> getString(R.string.checkout_credit)
                Cart.PayType.ONLINE_CARD -> getString(R.string.checkout_online_with_card)
                Cart.PayType.NAL -> getString(R.string.checkout_on_delivery)
                Cart.PayType.UNKNOWN -> ""
                null -> getString(R.string.checkout_paytype_not_available)
            }
            // The icon shows only when a pay type exists and payTypeSingleItem is false.
            actionImage = when (payType != null && item.payTypeSingleItem.not()) {
                true -> getDrawable(R.drawable.ic_types)
                false -> null
            }
        }
    }
}

/**
 * Cart position row: the title comes from details, which may be null and then leaves the title
 * empty.
 */
fun checkoutPositionDelegateAdapter() =
    adapterDelegateLayoutContainer<SummaryItem.Position, SummaryItem>(R.layout.item_summary_position) {
        bind {
            val details = item.details

            itemView.findViewById<TextView>(R.id.positionTitle).text = details?.productName

            // The promo price takes precedence, and regularValue is used only when promoValue is
            // null.
            itemView.findViewById<TextView>(R.id.positionPrice).text = getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatMoney(item.price.promoValue ?: item.price.regularValue)
            )

            // The URL comes from the first image only; a null details, image list or empty list
            // yields a null URL, which is passed to the loader along with the ic_no_icon
            // placeholder.
            val imageUrl = details?.imageList?.firstOrNull()?.imageUrl
            itemView.findViewById<AppCompatImageView>(R.id.positionImage).apply {
                loadImageWithPlaceholder(imageUrl, R.drawable.ic_no_icon)
                setTransparentBackground()
            }
        }
    }

/**
 * Store row: only the change button is clickable, not the whole row, and it emits SelectStore.
 */
fun checkoutStoreInfoDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.StoreInfo, SummaryItem>(R.layout.item_checkout_store_info) {
    itemView.findViewById<AppCompatButton>(R.id.changeStoreButton).apply {
        setOnClickListener { onClick(CheckoutContract.CheckoutEvent.SelectStore) }
    }
    bind {
        val shopDetails = item.shopDetails

        // Shows the not-selected text while shopDetails is null.
        itemView.findViewById<TextView>(R.id.storeName).text =
            shopDetails?.shopName ?: getString(R.string.select_Store_not_selected)

        itemView.findViewById<AppCompatButton>(R.id.changeStoreButton).apply {
            // Any non-null shopDetails switches the button label to "change"; with no store it
            // reads "choose".
            val actionButtonTitle = shopDetails?.let { R.string.change } ?: R.string.action_choose
            text = getString(actionButtonTitle)
        }
    }
}

/**
 * Submit button row whose button emits Submit; its label includes the formatted total.
 */
fun checkoutSubmitButtonDelegateAdapter(
    onClick: (CheckoutContract.CheckoutEvent) -> Unit
) = adapterDelegateLayoutContainer<SummaryItem.SubmitButton, SummaryItem>(R.layout.item_presubmit_button) {
    itemView.findViewById<AppCompatButton>(R.id.submitButton).apply {
        setOnClickListener { onClick(CheckoutContract.CheckoutEvent.Submit) }
    }

    bind {
        itemView.findViewById<AppCompatButton>(R.id.submitButton).text =
            getString(
                R.string.checkout_button_submit,
                MoneyFormatter.INSTANCE.formatMoney(
                    item.totalSum?.toLong() ?: 0L
                )
            )
    }
}
