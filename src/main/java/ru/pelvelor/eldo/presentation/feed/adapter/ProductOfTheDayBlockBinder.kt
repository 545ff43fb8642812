/*
 * On each bind, hides the block title and replaces the nested adapter's items with the block's
 * products, each wrapped as a ProductOfTheDayItem. The adapter is the one that
 * ProductOfTheDayBlockInit attached to the holder's RecyclerView.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.HomeBlock
import app.feed.adapter.ProductOfTheDayItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

/**
 * Скрывает заголовок блока и заполняет адаптер товарами дня
 */
class ProductOfTheDayBlockBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>, private val adapter: ListDelegationAdapter<List<Any>>) : (List<Any>) -> Unit
{
    override fun invoke(items: List<Any>)
    {
        with(holder) {

            // убираем заголовок
            findViewById<TextView>(R.id.blockTitle).setVisibility(false)

            adapter.apply {
                val data = item as HomeBlock.ProductOfTheDayBlock
                // An empty productDayList leaves the nested list empty, and notifyDataSetChanged
                // redraws it.
                setItems(data.productDayList.map(::ProductOfTheDayItem))
                notifyDataSetChanged()
            }
        }
    }
}
