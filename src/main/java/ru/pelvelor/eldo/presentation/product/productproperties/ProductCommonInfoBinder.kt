/*
 * Fills a common-info row from a ProductPropertyItem.CommonInfo. The country and warranty sub-rows
 * each show only when their text is neither null nor blank, and the whole row hides when both are.
 * Each call reads holder.item again, so the row follows whichever item is currently bound.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import product.properties.ProductPropertyItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

class ProductCommonInfoBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<Any>
) : Function1<@ParameterName(name = "payloads") List<Any>, Unit> {
    override operator fun invoke(payloads: List<Any>) {

        // Payloads are ignored, so every call rebinds all views, and the cast throws if the bound
        // item is not CommonInfo.
        val item = holder.item as ProductPropertyItem.CommonInfo

        // Устанавливаем видимость основного контейнера
        holder.itemView.setVisibility(!item.country.isNullOrBlank() || !item.warranty.isNullOrBlank())

        // Устанавливаем видимость частного значения
        with(holder.itemView) {
            findViewById<ConstraintLayout>(R.id.productPropertiesCountryContainer)
                .setVisibility(!item.country.isNullOrBlank())
            findViewById<ConstraintLayout>(R.id.productPropertiesWarrantyContainer)
                .setVisibility(!item.warranty.isNullOrBlank())
            // Устанавливаем значение частного значения
            findViewById<TextView>(R.id.productPropertiesCountryValue).text = item.country
            // Text is written even into a hidden sub-row, so with country "Italy" and warranty
            // null, only the country sub-row shows.
            findViewById<TextView>(R.id.productPropertiesWarrantyValue).text = item.warranty
        }
    }
}
