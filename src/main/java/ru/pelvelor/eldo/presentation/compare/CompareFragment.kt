/*
 * Shows the product comparison screen: a category strip, a row of shimmer placeholders and a
 * vertical list of compared products, all fed by LiveData from a Koin-provided view model.
 * Observers are registered against the view lifecycle in onViewCreated. User actions from the
 * adapters, the toolbar home button and the snackbar flow back through handleEvent. The adapters
 * are lazy fields that live as long as the fragment, so onDestroyView detaches them and clears the
 * product adapter's scroll listeners.
 */
package ru.pelvelor.eldo.presentation.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.mapping.nonNull
import app.mapping.toSavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import app.navigation.core.EventHandler2
import app.compare.paging.SpacingItemDecoration as PaddingItemDecoration
import app.compare.paging.SpacingItemDecoration
import app.compare.ui.adapter.CompareListDelegate as CompareProductAdapter
import app.compare.adapter.delegates.CompareSingletonHolder as CompareProductHeaderShimmerItem
import app.compare.ui2.CompareViewModel2 as BaseCompareViewModel
import app.compare.ui2.CompareViewModel2.CompareViewAction
import app.main.viewmodel.MainScreenViewModel

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import kotlinx.android.synthetic.main.fragment_compare.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.compare.adapter.*
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.*
import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel

class CompareFragment : BaseFragment<CompareViewAction, BaseCompareViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Declared as the base type but resolved as CompareViewModel; the fragment arguments are
     * turned into a saved state handle and passed to Koin as the constructor parameter.
     */
    override val viewModel: BaseCompareViewModel by viewModel<CompareViewModel> {
        parametersOf(arguments.toSavedStateHandle())
    }

    private val categoryAdapter by lazy {
        ListDelegationAdapter(compareCategoryDelegateAdapter { handleEvent(it) })
    }

    private val placeholderAdapter by lazy {
        ListDelegationAdapter(compareProductHeaderShimmerDelegateAdapter()).apply {
            // Three shimmer headers are shown while the products load
            items = List(3) { CompareProductHeaderShimmerItem.INSTANCE }
            notifyDataSetChanged()
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this must first be read after
     * attachment, as onViewCreated does; one shared lambda routes every delegate's actions to
     * handleEvent.
     */
    private val compareProductAdapter by lazy {
        val context = requireContext()
        val action: (CompareViewAction) -> Unit = { handleEvent(it) }
        CompareProductAdapter(
            context,
            compareHeaderDelegateAdapter(action),
            compareRatingDelegateAdapter(),
            showOnlyDifferencesBlockDelegateAdapter(action),
            expandedCompareAttributeTitleDelegateAdapter(action),
            collapsedCompareAttributeTitleDelegateAdapter(action),
            comparePropertyValuesDelegateAdapter()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_compare, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the toolbar's menu items, including home, never reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupBaseToolbar(requireActivity())

        viewModel.getPresenterEvents().observe(viewLifecycleOwner) {
            showSnackbar(it, CompareFragmentSnackbarAction(this))
        }

        // distinctUntilChanged drops a state equal to the previous one, so setState runs only when
        // the state actually changes.
        viewModel.getViewState().distinctUntilChanged().observe(viewLifecycleOwner) {
            setState(it)
        }

        // Each new list of compare items makes the scroll sync recompute its positions; the inner
        // null check is a second guard after nonNull.
        viewModel.getCompareItems().nonNull().observe(viewLifecycleOwner) {
            it?.let { compareProductAdapter.scrollSync.invalidatePositions(it) }
        }
        viewModel.getProducts().nonNull().observe(viewLifecycleOwner, Observer(compareProductAdapter::onProductsChanged))
        viewModel.getCategoryItems().nonNull().observe(viewLifecycleOwner) {
            categoryAdapter.items = it
            categoryAdapter.notifyDataSetChanged()
        }

        // Asks the hosting activity to switch to the catalog tab; if the activity does not
        // implement EventHandler, the click does nothing.
        emptyCompareButton.setOnClickListener {
            (activity as? EventHandler)?.handle(MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment))
        }

        categoryRecycler.adapter = categoryAdapter
        categoryRecycler.addItemDecoration(SpacingItemDecoration(categoryRecycler.context, R.dimen.margin_16dp, R.dimen.margin_8dp))

        productHeaderShimmerRecycler.adapter = placeholderAdapter
        productHeaderShimmerRecycler.addItemDecoration(SpacingItemDecoration(productHeaderShimmerRecycler.context, R.dimen.margin_16dp, R.dimen.margin_8dp))

        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recycler.adapter = compareProductAdapter
        // The main list uses the same decoration class under another name, with one padding
        // dimension instead of two spacings.
        recycler.addItemDecoration(PaddingItemDecoration(recycler.context, R.dimen.padding_16dp))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        categoryRecycler.adapter = null
        productHeaderShimmerRecycler.adapter = null
        recycler.adapter = null
        // The scroll views collected by the sync belong to the destroyed view, so their listeners
        // are removed and the list is emptied before a new view is created.
        compareProductAdapter.scrollSync.let {
            it.scrollViews.forEach { it.clearOnScrollListeners() }
            it.scrollViews.clear()
        }
    }

    /**
     * Home dispatches a Refresh action and returns whatever handleEvent returns; every other item
     * returns false so other handlers can take it.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> handleEvent(CompareViewAction.Refresh.INSTANCE)
        else -> false
    }
}
