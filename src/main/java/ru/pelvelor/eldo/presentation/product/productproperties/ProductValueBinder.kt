/*
 * Fills a name-and-value row from a ProductPropertyItem.Value, writing the property's name and all
 * of its values joined into one line of text.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import android.widget.TextView
import product.properties.ProductPropertyItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductValueBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<Any>
) : Function1<@ParameterName(name = "payloads") List<Any>, Unit> {
    override operator fun invoke(payloads: List<Any>) {

        // joinToString uses its default ", " separator, so the values ["red", "blue"] show as
        // "red, blue" and an empty list shows empty text. Payloads are ignored.
        val item = holder.item as ProductPropertyItem.Value

        // Устанавливаем имя частного значения
        holder.itemView.findViewById<TextView>(R.id.productPropertiesName).text =
            item.propertyValue.name
        // Устанавливаем значение частного значения
        holder.itemView.findViewById<TextView>(R.id.productPropertiesValue).text =
            item.propertyValue.value.joinToString()
    }
}
