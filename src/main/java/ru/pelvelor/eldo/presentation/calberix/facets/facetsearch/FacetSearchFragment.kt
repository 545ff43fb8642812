/*
 * Runs a search screen for facet values. User input goes to a FacetSearchStore as actions: query
 * changes, close, reset and result clicks. The store's results LiveData is shown through a
 * single-delegate list adapter. The store comes from Koin as a FacetSearchViewModel built with the
 * fragment's arguments. The adapter is created lazily once per fragment, is attached to each new
 * RecyclerView in onViewCreated and is detached in onDestroyView.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_facet_search.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.facetsearch.ui.events.FacetSearchStore
import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.viewmodel.FacetSearchViewModel
import app.compare.paging.DividerItemDecoration
import app.facetsearch.ui.FacetSearchViewCreatedClickListener
import app.facetsearch.ui.SearchResult
import app.profile.orders.items.KeyboardUtils
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacetSearchFragment : BaseFragment<FacetSearchStore.Action, FacetSearchStore>() {

    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    override val viewModel: FacetSearchStore by viewModel<FacetSearchViewModel> { parametersOf(requireArguments()) }

    /**
     * Lives as long as the fragment, not its view. Its only delegate accepts SearchResult.Result,
     * so no other item type in the list has a delegate to render it.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<Any>>(
            adapterDelegateLayoutContainer<SearchResult.Result, Any>(
                R.layout.item_search_facet_result,
                SearchResultViewTypeMatcher,
                SearchResultLayoutInflater,
                SearchResultItemInitializer(::onSearchItemClicked)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_facet_search, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so this subscription is made once per
        // fragment instance rather than once per view.
        viewModel.results.observe(this) { items ->
            adapter.items = items
            // Every emission replaces the whole list and redraws all rows, with no diffing.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the fragment-scoped adapter so it no longer holds a reference to the destroyed
        // view.
        recyclerView.adapter = null
    }

    override fun onPause() {
        // Hides the keyboard before the superclass pause, on every departure from the foreground.
        closeKeyboard()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation listener is handed this callback object itself.
        toolbar.setupBaseToolbar(requireActivity()) {
            toolbar.setNavigationOnClickListener(FacetSearchViewCreatedClickListener(this))
        }

        // Runs on first creation only, so the keyboard is not forced open again after state
        // restoration.
        if (savedInstanceState == null) {
            // Posted so the field is attached to the window when the keyboard is asked for.
            searchField.findViewById<View>(R.id.asvSearchField).apply { post { KeyboardUtils.showKeyboard(this) } }
        }
        // Each text change becomes a SearchQueryChanged action, and the new results return through
        // the observer set up in onCreate.
        searchField.addTextChangedCallback { query ->
            handleEvent(FacetSearchStore.Action.SearchQueryChanged(query))
        }
        searchField.setLeftIconClickListener { handleEvent(FacetSearchStore.Action.Close.INSTANCE) }

        recyclerView.run {
            adapter = this@FacetSearchFragment.adapter
            layoutManager = LinearLayoutManager(this@FacetSearchFragment.context)
            addItemDecoration(
                DividerItemDecoration(requireContext(), R.dimen.margin_16dp).apply {
                    // Also draws a divider above the first row.
                    showFirstDivider = true
                }
            )
        }

        // Sent after the listeners and the list are wired, on every view creation, including
        // recreations.
        handleEvent(FacetSearchStore.Action.Reset.INSTANCE)
    }

    /**
     * Only the result's facet is passed to the store, not the matched value.
     */
    private fun onSearchItemClicked(item: SearchResult.Result) {
        handleEvent(FacetSearchStore.Action.SearchResultClicked(item.facet))
    }
}
