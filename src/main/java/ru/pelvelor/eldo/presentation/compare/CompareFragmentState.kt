package ru.pelvelor.eldo.presentation.compare

import android.view.View
import androidx.lifecycle.LiveData
import app.compare.ui.adapter.CompareListItem
import app.compare.ui2.CompareViewModel2
import app.compare.ui2.CompareViewModel2.CompareViewEffect
import app.compare.ui2.CompareViewModel2.CompareViewState
import app.presentation.livedata.LiveEvent
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_compare.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.showSnackBar

/** The screen's names for the contract's streams: the table rows feed both the product table and its scroll sync. */
fun CompareViewModel2.getPresenterEvents(): LiveEvent<CompareViewEffect> = presenterEvents

fun CompareViewModel2.getCompareItems(): LiveData<List<CompareListItem>> = getRowItems()

fun CompareViewModel2.getProducts(): LiveData<List<CompareListItem>> = getRowItems()

/** A removed product offers its undo; the other effects show nothing. */
fun CompareFragment.showSnackbar(effect: CompareViewEffect, action: (Snackbar) -> Snackbar) {
    if (effect is CompareViewEffect.ItemRemoved) showSnackBar(getString(R.string.compare_snackbar_item_removed), action)
}

/** Loading shows the shimmer headers, Empty the empty block, Content the categories and the table. */
fun CompareFragment.setState(state: CompareViewState) {
    productHeaderShimmerRecycler.visibility = if (state is CompareViewState.Loading) View.VISIBLE else View.GONE
    emptyCompareLayout.visibility = if (state is CompareViewState.Empty) View.VISIBLE else View.GONE
    categoryRecycler.visibility = if (state is CompareViewState.Empty) View.GONE else View.VISIBLE
    recycler.visibility = if (state is CompareViewState.Content) View.VISIBLE else View.GONE
}
