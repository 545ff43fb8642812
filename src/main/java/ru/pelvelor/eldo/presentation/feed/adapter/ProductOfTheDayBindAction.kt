/*
 * Fills a product-of-the-day card on each bind from the holder's current ProductOfTheDayItem:
 * title, struck-through old price, price, discount label and image. Each price is formatted with
 * MoneyFormatter and then placed into the price_format string. Views are looked up by id on every
 * bind, and the item is cast again at each use.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.feed.adapter.ProductOfTheDayItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setStrikeThroughText
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class ProductOfTheDayBindAction(
    private val viewHolder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored. Each call rewrites every text field, so a recycled holder never keeps
     * an earlier item's text.
     */
    override fun invoke(payloads: List<Any>) {
        viewHolder.run {
            findViewById<TextView>(R.id.productTitle).text =
                (item as ProductOfTheDayItem).productDay.productName
            findViewById<TextView>(R.id.productOldPrice).setStrikeThroughText(
                getString(
                    R.string.price_format,
                    MoneyFormatter.INSTANCE.formatNumber((item as ProductOfTheDayItem).productDay.oldPrice)
                )
            )
            findViewById<TextView>(R.id.productPrice).text = getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatNumber((item as ProductOfTheDayItem).productDay.price)
            )
            // The discount value is passed as the format argument of the discount string resource.
            findViewById<TextView>(R.id.productDiscountTitle).text = getString(
                R.string.discount,
                (item as ProductOfTheDayItem).productDay.discount
            )

            (item as ProductOfTheDayItem).productDay.image?.let {
                // The image is only set when image is non-null. Otherwise a recycled view keeps
                // its old image, which the visibility calls below then hide.
                findViewById<ImageView>(R.id.productImage).apply {
                    setImage(it)
                    setTransparentBackground()
                }
            }

            // The placeholder icon is shown instead of the image when there is none
            findViewById<ImageView>(R.id.productImage).setVisibility((item as ProductOfTheDayItem).productDay.image != null)
            // The two calls take opposite conditions, so the image view and the placeholder never
            // both get true.
            findViewById<ImageView>(R.id.productImageNoIcon).setVisibility((item as ProductOfTheDayItem).productDay.image == null)

        }
    }

}
