/*
 * Shows the catalog level for a category picked in search and forwards taps on its rows.
 * onViewCreated reads the category id and title from the fragment arguments and sends
 * GetCatalogTree to the view model. The item list, observed from onCreate, replaces the adapter's
 * items and redraws them. A click sends ItemClicked with the tapped node, and routes go through
 * the router that getViewState returns. The sticky header decoration reads the view model's
 * current list to find header rows.
 */
package ru.pelvelor.eldo.presentation.calberix.search.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.view_listing.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import androidx.fragment.app.Fragment
import ru.pelvelor.eldo.events.findRootFragment
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import app.store.main.mapping.createCatalogAdapter
import app.mapping.nonNull
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.catalog.CatalogEntry
import app.catalog.tree.CatalogTreeViewModel
import app.calberix.search.args.SearchCatalogFragmentArgs
import ru.pelvelor.eldo.presentation.calberix.search.catalog.viewmodel.SearchCatalogViewModel
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.store.main.ui.widgets.decoration.StickyHeaderDecoration

class SearchCatalogFragment : BaseFragment<CatalogTreeViewModel.CatalogTreeEvent, CatalogTreeViewModel>() {

    /**
     * Built as SearchCatalogViewModel with the fragment arguments as a parameter, but used only
     * through the CatalogTreeViewModel interface.
     */
    override val viewModel: CatalogTreeViewModel by viewModel<SearchCatalogViewModel> { parametersOf(requireArguments()) }

    /**
     * The listing and the child catalog open in the tab's graph, through the search screen's
     * router (the activity's container holds no NavController of its own).
     */
    private val activityRouter: CommandHandler<Route> by inject(TypeQualifier(Fragment::class)) {
        parametersOf(findRootFragment(), Bundle())
    }

    /**
     * Returns the router injected above as this fragment's view state.
     */
    override fun getViewState(): CommandHandler<Route> = activityRouter

    private val itemClickListener: (CatalogTree) -> Unit = {
        handleEvent(CatalogTreeViewModel.CatalogTreeEvent.ItemClicked(it))
    }

    /**
     * Lazy on the fragment, so one adapter is kept across view recreations. That is why
     * onDestroyView detaches it and onViewCreated attaches it again.
     */
    private val adapter by lazy { requireContext().createCatalogAdapter(itemClickListener) }
    private val args: SearchCatalogFragmentArgs by lazy { SearchCatalogFragmentArgs.fromBundle(requireArguments()) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the long-lived adapter so it does not stay tied to the destroyed RecyclerView.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
        recyclerView.addItemDecoration(StickyHeaderDecoration(recyclerView) {
            // A row sticks when its entry is a TitledCatalogEntry. With the list
            // SearchCatalogViewModel builds, only index 0 matches, so only the category title
            // sticks.
            viewModel.getItems().value?.get(it) is CatalogEntry.TitledCatalogEntry
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val categoryId: Long = args.categoryId
        val title: String = args.categoryTitle
        // Sent on every view creation, so returning from the back stack loads the tree again.
        handleEvent(CatalogTreeViewModel.CatalogTreeEvent.GetCatalogTree(categoryId, title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view, so each fragment instance registers
        // one observer. The lazy adapter receives lists even while no view exists.
        viewModel.getItems().nonNull().observe(this) {
            adapter.items = it
            // The whole list is swapped, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_listing, container, false)
    }

}
