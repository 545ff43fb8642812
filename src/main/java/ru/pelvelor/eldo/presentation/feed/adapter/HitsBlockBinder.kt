/*
 * Binds one horizontal product block of the feed (hits, sale or recently viewed). It picks the
 * title string from the item's HitsBase subtype, pushes the block's products into the nested
 * adapter set up by HitsDelegateInit, and shows the "look all" button only when products.total
 * exceeds the products delivered. The adapter arrives as a Lazy, so every bind reuses the instance
 * already attached to the holder's RecyclerView. The payload list is ignored, and the whole block
 * is re-bound each time.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.feed.adapter.HomeBlock
import app.feed.adapter.ProductBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

/**
 * Привязка внешнего блока хитов продаж
 */
class HitsBlockBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>, private val adapter: Lazy<ListDelegationAdapter<List<Any>>>) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {

        with(holder) {
            findViewById<TextView>(R.id.blockTitle).text = getString(
                // вытаскиваем сам блок (хиты или eldo sale или последние просмотренные) и смотрим по нему
                when (val data = item as HomeBlock.HitsBase) {
                    is HomeBlock.HitsBase.HitsBlock -> R.string.feed_hits_title
                    is HomeBlock.HitsBase.EldoSaleBlock -> R.string.feed_eldo_sale_title
                    is HomeBlock.HitsBase.RecentlyViewedBlock -> R.string.feed_viewed_title
                }
            )

            // обновляем адаптер записей данного блока
            adapter.value.apply {
                val data = item as HomeBlock.HitsBase
                // Each product is wrapped in ProductBlock.SingleProductBlock so that the nested
                // ProductBlock delegate accepts it. setItems only swaps the list, so
                // notifyDataSetChanged is needed to redraw.
                setItems(data.products.productList.map(ProductBlock::SingleProductBlock))
                notifyDataSetChanged()
            }

            // кнопка видна, если в блоке показаны не все записи
            findViewById<AppCompatButton>(R.id.lookAll).run {
                setVisibility(
                    (item as HomeBlock.HitsBase).let {
                        // For example, a total of 25 with 10 products in productList shows the
                        // button, while a total of 10 with 10 products hides it.
                        it.products.total > it.products.productList.size
                    }
                )
                text = getString(R.string.feed_hits_read_all)
            }
        }
    }
}
