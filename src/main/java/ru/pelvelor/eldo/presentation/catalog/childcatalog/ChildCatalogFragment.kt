/*
 * Shows one level of the catalog as a list of category rows. In onCreate the fragment observes the
 * view model's loading flag, item list and tree, feeding items into a lazily built delegation
 * adapter and the tree's category name into the toolbar. Row clicks, view creation and the two
 * menu actions reach the view model through handleEvent as ChildCatalogEvent values.
 */
package ru.pelvelor.eldo.presentation.catalog.childcatalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.fragment_child_catalog.recyclerView
import kotlinx.android.synthetic.main.fragment_child_catalog.toolbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import app.mapping.nonNull
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.catalog.CatalogEntry.CatalogTreeEntry
import ru.pelvelor.eldo.presentation.catalog.ItemDelegateBinding
import ru.pelvelor.eldo.presentation.catalog.ItemDelegateInflater
import ru.pelvelor.eldo.presentation.catalog.ItemDelegatePredicate
import ui.childcatalog.viewmodel.ChildCatalogViewModel2 as BaseChildCatalogViewModel
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent.Back
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent.ItemClicked
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent.Refresh
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent.Retry
import ru.pelvelor.eldo.presentation.catalog.childcatalog.viewmodel.ChildCatalogViewModel
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration

class ChildCatalogFragment : BaseFragment<ChildCatalogEvent, BaseChildCatalogViewModel>() {

    /**
     * Koin builds the view model with the fragment's arguments Bundle as its parameter, and the
     * override below exposes that same instance as the base type.
     */
    private val childCatalogViewModel by viewModel<ChildCatalogViewModel> { parametersOf(arguments) }
    override val viewModel: BaseChildCatalogViewModel get() = childCatalogViewModel

    /**
     * Wraps a clicked tree in an ItemClicked event. The trailing Unit gives the lambda the
     * (CatalogTree) -> Unit type that ItemDelegateBinding takes.
     */
    private val itemClickListener = { catalogTree: CatalogTree ->
        handleEvent(ItemClicked(catalogTree))
        Unit
    }

    /**
     * Built on first access and held by the fragment, so the adapter and its items outlive a
     * destroyed view. Its one delegate renders only CatalogTreeEntry items.
     */
    private val adapter = lazy {
        ListDelegationAdapter<List<Any>>(
                adapterDelegateLayoutContainer<CatalogTreeEntry, Any>(
                        R.layout.item_catalog_item,
                        ItemDelegatePredicate,
                        ItemDelegateInflater,
                        ItemDelegateBinding(itemClickListener)
                )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_child_catalog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the RecyclerView unregister from the retained adapter, so the adapter
        // does not keep the destroyed view referenced.
        recyclerView.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, neither menu callback below is invoked for this fragment.
        setHasOptionsMenu(true)

        viewModel.loading.observe(this, BooleanObserver)
        // These observers follow the fragment's lifecycle and are registered once per fragment,
        // not once per view.
        viewModel.items
                .nonNull()
                .observe(
                        this,
                        Observer { items ->
                            adapter.value.apply {
                                // The whole list is replaced and every row is rebound, with no
                                // diffing.
                                this.items = items
                            }.notifyDataSetChanged()
                        }
                )
        viewModel.catalogTree
                .nonNull()
                .observe(
                        this,
                        Observer {
                            toolbar.title = it.treeInfo.categoryName
                        }
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())
        recyclerView.apply {
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
            // Reuses the same lazy adapter, so items that arrived earlier appear as soon as the
            // view is created.
            adapter = this@ChildCatalogFragment.adapter.value
            layoutManager = LinearLayoutManager(this@ChildCatalogFragment.context)
        }
        // A Back event is sent each time the fragment's view is created.
        handleEvent(Back.instance)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
    }

    /**
     * Home sends Refresh and the search action sends Retry, and handleEvent's result becomes the
     * handled flag. Any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> handleEvent(Refresh.instance)
        R.id.actionSearch -> handleEvent(Retry.instance)
        else -> false
    }
}
