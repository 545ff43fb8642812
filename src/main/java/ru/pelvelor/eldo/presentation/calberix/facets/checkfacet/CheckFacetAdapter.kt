/*
 * Builds a list delegate that shows each CheckFacetItem as a checkbox row. The change listener is
 * attached once per created row, and bind then sets the label, checked state and enabled state for
 * whichever item the row currently shows.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.checkfacet

import android.widget.CheckBox
import ui.facets.check.CheckFacetItem
import ui.facets.check.FacetCheckListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

fun checkFacetDelegateAdapter(): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<CheckFacetItem, Any>(R.layout.item_facet_check) {
        val checkBox = itemView.findViewById<CheckBox>(R.id.facetCheckbox)
        // Attached here, not in bind, so each row gets exactly one listener, however often it is
        // rebound.
        checkBox.setOnCheckedChangeListener(FacetCheckListener(this))
        bind {
            val checkBox = itemView.findViewById<CheckBox>(R.id.facetCheckbox)
            checkBox.text = item.facetValue.name
            checkBox.isChecked = item.isChecked
            // A value with a productCount of 0 is shown but can't be toggled. Any other count
            // leaves the row enabled.
            checkBox.isEnabled = item.facetValue.productCount != 0
        }
    }
