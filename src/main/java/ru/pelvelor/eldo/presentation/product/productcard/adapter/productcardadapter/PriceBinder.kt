/*
 * Fills the price row from a ProductBlock.PriceBlock.ProductPriceBlock on every bind, ignoring
 * payloads. It first sets the visibility of the price block, old price, guarantee label and credit
 * container from the item's flags. It then always writes the formatted current price, and writes
 * the old price, the credit minimum payment and the credit label only when they are present. Every
 * amount goes through MoneyFormatter and the R.string.price_format template.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compare.format.MoneyFormatter
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setShown
import ru.pelvelor.eldo.extension.setStrikeThroughText
import ru.pelvelor.eldo.extension.setVisibility

internal class PriceBinder(
    val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The cast throws if the holder carries any other type; PriceIsMatch routes only
        // ProductPriceBlock items to this delegate.
        val item = holder.item as ProductBlock.PriceBlock.ProductPriceBlock

        with(holder) {

            // price info
            with(findViewById<ConstraintLayout>(R.id.priceBlock)) {
                // Null and false both give true here; only an explicit true hidePriceFlag gives
                // false.
                setVisibility(item.price.hidePriceFlag != true)
            }
            with(findViewById<TextView>(R.id.oldPrice)) {
                setVisibility(item.price.oldPrice != null)
            }
            with(findViewById<TextView>(R.id.priceGuaranteeLabel)) {
                // The guarantee label shows where the price is the lowest of the competitors' offers.
                setShown(item.price.lowPriceFlag == true)
            }

            // credit info
            with(findViewById<ConstraintLayout>(R.id.creditContainer)) {
                // Gets true only when credit is non-null and creditAccessory is exactly false; a
                // null credit or a null flag both give false.
                setVisibility(item.credit?.creditAccessory == false)
            }

            findViewById<TextView>(R.id.currentPrice).text =
                getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(item.price.price))

            item.price.oldPrice?.let {
                // Unlike the current price, the old price and the credit minimum payment below are
                // converted with toInt before formatting.
                val oldPrice = it.toInt()
                val oldPriceView = findViewById<TextView>(R.id.oldPrice)
                oldPriceView.setStrikeThroughText(getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(oldPrice)))
            }

            item.credit?.creditMinPayment?.let {
                val creditPrice = it.toInt()
                findViewById<TextView>(R.id.creditPrice).text =
                    getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(creditPrice))
            }
            // The installment link names the product's terms (its creditLabel, such as "Рассрочка 0-0-12").
            item.credit?.creditLabel?.let { findViewById<TextView>(R.id.creditForm).text = it }
        }
    }
}
