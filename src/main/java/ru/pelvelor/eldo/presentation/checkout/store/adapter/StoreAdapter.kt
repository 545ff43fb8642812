/*
 * Builds a list-adapter delegate that renders one store-pickup card in checkout. The card shows
 * the store's metro station and icon, its name and address, the pickup day with that day's working
 * hours, and a nested list of the store's goods. Construction wires the select button, the nested
 * adapter and spacing once per view holder. Each bind then refills all of these views from the
 * current item, so a reused holder shows the newly bound store.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import android.graphics.Typeface
import android.text.style.StyleSpan
import app.cart.summary.cartStoreGoodsDelegates
import app.cart.summary.toGoodsItems
import app.checkout.storeitem.StoreInfoItem
import app.compare.paging.SpacingItemDecoration2
import app.datetime.format.DateFormats
import app.rx.pairing.addErrorListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.adapter_delegate_checkout_store_info.view.*
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImage2
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setVisibility

fun storeInfoDelegateAdapter(onSelectStoreClick: (StoreInfoItem.StoreInfo) -> Unit): AdapterDelegate<List<Any>> = adapterDelegateLayoutContainer<StoreInfoItem.StoreInfo, Any>(
        R.layout.adapter_delegate_checkout_store_info, { item, _, _ -> item is StoreInfoItem.StoreInfo }) {

    val storeProducts = lazy {
        cartStoreGoodsDelegates()
    }

    // The lambda reads item when clicked, so it reports the store bound at that moment rather than
    // at construction.
    itemView.selectStore.setOnClickListener { onSelectStoreClick(item) }
    itemView.storePositions.adapter = storeProducts.value
    itemView.storePositions.addItemDecoration(SpacingItemDecoration2(context, R.dimen.margin_0dp, R.dimen.margin_4dp))

    bind {
        val storeInfo = item
        val storeWithPositions = storeInfo.store
        val store = storeWithPositions.details
        itemView.subwayName.text = store.metroStation

        val imageUrl = store.metroStationImg
        itemView.subwayIcon.loadImage2(imageUrl) {
            it.addErrorListener {
                // On a failed image load, a fallback drawable replaces the icon.
                itemView.subwayIcon.setImageDrawable(getDrawable(R.drawable.ic_circle_product_of_the_day))
            }
        }.into(itemView.subwayIcon)
        itemView.subwayIcon.setVisibility(imageUrl != null)
        // The metro row is shown only when both the station name and the image URL are non-null.
        itemView.subwayContainer.setVisibility(store.metroStation != null && imageUrl != null)

        // The title falls back from store to shopName to address, and the address line is hidden
        // when it already serves as the title.
        val storeTitle = store.store ?: store.shopName ?: store.address
        itemView.placeName.text = storeTitle
        itemView.address.text = store.address
        itemView.address.setVisibility(store.address != storeTitle)

        val res = itemView.resources
        // availableDate is a day offset from today, so 0 and 1 become words and, for example, 2 is
        // formatted with weekdayFormatter.
        val pickupDate = LocalDate.now().plusDays(storeWithPositions.storeObject.availableDate.toLong())
        // Today / tomorrow as words, later days as a formatted date
        val currentDate = if (storeWithPositions.storeObject.availableDate == 0) {
            res.getString(R.string.select_store_today)
        } else if (storeWithPositions.storeObject.availableDate == 1) {
            res.getString(R.string.select_store_tomorrow)
        } else {
            pickupDate.format(DateFormats.weekdayFormatter)
        }
        // ordinal is 0 for Monday, giving Monday 1 through Sunday 7; if no dayWeekNumber matches,
        // workingTime is null and only the date is shown.
        val dayOfWeek = pickupDate.dayOfWeek.ordinal + 1

        val workingTimeOfTheDay = store.storeModeDetail.firstOrNull { it.dayWeekNumber == dayOfWeek }
        val workingTime = workingTimeOfTheDay?.let {
            res.getString(R.string.select_store_working_time, it.timeStart.toString(), it.timeEnd.toString())
        }
        val pickupDateTextPart = currentDate
        val pickupTimeTextPart = workingTime
        // The date part is shown in bold
        if (pickupTimeTextPart != null) {
            itemView.pickupDate.setHighlightText("$pickupDateTextPart$pickupTimeTextPart", "$pickupDateTextPart,", StyleSpan(Typeface.BOLD))
        } else {
            itemView.pickupDate.setHighlightText(pickupDateTextPart, pickupDateTextPart, StyleSpan(Typeface.BOLD))
        }

        itemView.storePositions.setVisibility(storeWithPositions.positions.isNotEmpty())
        storeProducts.value.apply {
            items = storeWithPositions.positions.toGoodsItems(6)
            // The shared nested adapter gets a full refresh because its items are replaced
            // wholesale on every bind.
            notifyDataSetChanged()
        }
    }
}
