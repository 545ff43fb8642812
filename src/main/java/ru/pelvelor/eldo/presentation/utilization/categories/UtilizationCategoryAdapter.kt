/*
 * Builds the list delegate for UtilizationCategory rows, which shows each item's description and
 * passes clicks through CategoryClickListener to the given action.
 */
package ru.pelvelor.eldo.presentation.utilization.categories

import app.utilization.categories.CategoryClickListener
import app.utilization.categories.state.CategoriesContract
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_utilization_category.view.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo

fun utilizationCategoryDelegateAdapter(action: (CategoriesContract.CategoriesAction) -> Boolean) =
	adapterDelegateLayoutContainer<ProductUtilizationInfo.UtilizationCategory, Any>(R.layout.item_utilization_category) {
		// Set once, when the row holder is created, and given the delegate scope rather than a
		// fixed item.
		itemView.setOnClickListener(CategoryClickListener(action, this))
		bind {
			itemView.utilizationCategoryTitle.text = item.description
		}
	}
