/*
 * Sets a group header's text from a ProductPropertyItem.GroupTitle, and uses the
 * product_properties_other_title string when the title is blank.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import android.widget.TextView
import product.properties.ProductPropertyItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductGroupTitleBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<Any>
) : Function1<@ParameterName(name = "payloads") List<Any>, Unit> {
    override operator fun invoke(payloads: List<Any>) {

        val item = holder.item as ProductPropertyItem.GroupTitle

        // Устанавливаем заголовок группы характеристик
        if (item.propertyTitle.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.productPropertiesTitle).text =
                item.propertyTitle
        } else {
            holder.itemView.findViewById<TextView>(R.id.productPropertiesTitle).text =
                holder.getString(R.string.product_properties_other_title)
        }
    }
}
