/*
 * Shows the main catalog as a list and requests its tree for the category id in the fragment
 * arguments once the view is built. Clicks in the list and the search view become events for the
 * Koin-provided view model. The view model's items LiveData drives the adapter and both item
 * decorations. The adapter is created once per fragment and detached when the view is destroyed.
 */
package ru.pelvelor.eldo.presentation.catalog.maincatalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.main.mapping.createCatalogAdapter
import app.mapping.nonNull
import app.catalog.CatalogEntry
import ui.catalog.CatalogFragmentArgs
import ui.catalog.viewmodel.CatalogViewModel2
import ui.catalog.viewmodel.CatalogViewModel2.CatalogEvent
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.store.main.ui.widgets.decoration.StickyHeaderDecoration
import kotlinx.android.synthetic.main.fragment_catalog.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.extension.setupToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel.CatalogViewModel

/**
 *  View потока каталог
 */
class CatalogFragment : BaseFragment<CatalogEvent, CatalogViewModel2>() {

    /**
     * Koin resolves the view model with an empty Bundle as its parameter.
     */
    private val viewModelLazy: Lazy<CatalogViewModel> = viewModel { parametersOf(Bundle()) }

    override val viewModel: CatalogViewModel2
        get() = viewModelLazy.value

    private val itemClickListener: (CatalogTree) -> Unit = {
        handleEvent(CatalogEvent.ItemClicked(it))
    }

    private val adapterLazy = lazy {
        this@CatalogFragment.requireContext().createCatalogAdapter(itemClickListener)
    }

    private val argsLazy = lazy {
        CatalogFragmentArgs.fromBundle(requireArguments())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter means the destroyed view no longer references it, since
        // adapterLazy keeps the adapter alive.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupToolbar(requireActivity())

        // Dividers are skipped for titled entries; with getOrNull, an out-of-range position or a
        // missing list counts as not excluded.
        recyclerView.addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp).apply {
            setExcludeCondition {
                viewModel.items.value?.getOrNull(it) is CatalogEntry.TitledCatalogEntry
            }
        })
        // Titled entries are also the positions drawn as sticky headers.
        recyclerView.addItemDecoration(StickyHeaderDecoration(
            recyclerView = recyclerView,
            isHeader = { viewModel.items.value?.get(it) is CatalogEntry.TitledCatalogEntry }
        ))

        recyclerView.adapter = adapterLazy.value
        recyclerView.layoutManager = LinearLayoutManager(context)
        searchView.setOnClickListener { handleEvent(CatalogEvent.Back.instance) }
        searchView.setAdditionalClickListener { handleEvent(CatalogEvent.Retry.instance) }

        // Requested only after the adapter and decorations are attached.
        handleEvent(CatalogEvent.GetCatalogTree(argsLazy.value.categoryId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The loading flag gets a no-op observer tied to the fragment's lifecycle, not the view's.
        viewModel.loading.observe(this, CatalogBooleanObserver)
        viewModel.items.nonNull().observe(viewLifecycleOwner, Observer {
            // Each new list replaces the adapter's items and redraws the whole list.
            adapterLazy.value.items = it
            adapterLazy.value.notifyDataSetChanged()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_catalog, container, false)
    }
}
