/*
 * Fills an unmarked property value row with its property value text, or with a localized
 * absent-value string when there is none.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.widget.TextView
import app.compare.adapter.delegates.PropertyValueItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class UnpinnedComparePropertyValueBindAction(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The cast relies on the unmarked-item predicate admitting only unmarked items; a null
        // value or a null propertyValue both fall back to the absent-value string.
        val value = (holder.item as PropertyValueItem.UnmarkedPropertyValueItem).value?.propertyValue
                    ?: holder.getString(R.string.compare_property_value_absent)

        // Payloads are ignored, so every bind rewrites the text from the current item.
        holder.itemView.findViewById<TextView>(R.id.comparePropertyValue).text = value
    }
}
