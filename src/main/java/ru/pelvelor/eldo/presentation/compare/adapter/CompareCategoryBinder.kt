/*
 * Sets up each holder of a category chip row in an adapter-delegates list. The click listener is
 * attached once, when the holder is created. Each bind then fills the chip's label, checked state
 * and enabled state from the current CompareCategoryItem.
 */
package ru.pelvelor.eldo.presentation.compare.adapter

import app.compare.ui.adapter.CategoryClickListener
import app.compare.ui.adapter.CompareCategoryItem
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class CompareCategoryBinder(val callback: (app.compare.ui2.CompareViewModel2.CompareViewAction) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<CompareCategoryItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CompareCategoryItem>) = with(holder) {
        // This is set outside bind, so it is attached once per holder and not on every rebind. The
        // listener gets this binder and the holder, not the callback itself.
        itemView.findViewById<Chip>(R.id.compareCategoryChip).setOnClickListener(
            CategoryClickListener(this@CompareCategoryBinder, this)
        )
        bind {
            val item = holder.item
            itemView.findViewById<Chip>(R.id.compareCategoryChip).run {
                text = getString(
                    R.string.compare_category_chip_template,
                    item.category.categoryName,
                    item.category.productsNum
                )
                isChecked = item.isSelected
                // A selected chip is also disabled, so it cannot be tapped again. For example,
                // isSelected true gives isChecked true and isEnabled false.
                isEnabled = !item.isDisabled && !item.isSelected
            }
        }
    }
}
