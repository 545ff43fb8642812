/*
 * Builds adapter delegates that each bind one GbpListItem subtype to a layout id chosen by the
 * caller, so one GbpListItem list can mix empty, progress, offer and header rows. Every bind
 * except the empty one looks up R.id.title, and the offer row also needs R.id.price.
 */
package ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet

import app.compare.format.MoneyFormatter
import app.gbp.list.GbpListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.widget.TextView
import ru.pelvelor.eldo.R

fun emptyAdapterDelegate(layoutId: Int) =
    adapterDelegateLayoutContainer<GbpListItem.EmptyItem, GbpListItem>(layoutId) {
        // The empty row shows its layout as inflated and reads nothing from the item.
        bind { }
    }

fun footerAdapterDelegate(layoutId: Int) =
    adapterDelegateLayoutContainer<GbpListItem.ProgressItem, GbpListItem>(layoutId) {
        bind {
            // The progress row's title is a fixed string resource, not item data.
            itemView.findViewById<TextView>(R.id.title).text = getString(R.string.gbp_low_price_footer)
        }
    }

fun gbpAdapterDelegate(layoutId: Int) =
    adapterDelegateLayoutContainer<GbpListItem.OfferItem, GbpListItem>(layoutId) {
        bind {
            itemView.findViewById<TextView>(R.id.title).text = item.offer.competitorName
            // A non-positive price is shown with a dedicated text instead of a formatted amount
            itemView.findViewById<TextView>(R.id.price).text = item.offer.competitorPrice.takeIf { it > 0 }?.let {
                getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(it))
            } ?: getString(R.string.gbp_low_price_zero)
        }
    }

fun headerAdapterDelegate(layoutId: Int) =
    adapterDelegateLayoutContainer<GbpListItem.HeaderItem, GbpListItem>(layoutId) {
        bind {
            // The item's date fills the header string's format argument.
            itemView.findViewById<TextView>(R.id.title).text =
                getString(R.string.gbp_low_price_header_with_date, item.date)
        }
    }
