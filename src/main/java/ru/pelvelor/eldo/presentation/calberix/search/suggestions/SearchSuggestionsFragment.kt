/*
 * Fills the list from the view model's suggestions and hands every route from its state to a
 * router bound to the root fragment, outside the search host. Both delegates share one click
 * handler, which only forwards the item as SuggestionItemClicked. The view model decides what to
 * open.
 */
package ru.pelvelor.eldo.presentation.calberix.search.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.calberix.search.adapter.SearchSuggestionItem
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_search_suggestions.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.events.findRootFragment
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.search.adapter.catalogItemDelegateAdapter
import ru.pelvelor.eldo.presentation.calberix.search.adapter.productItemDelegateAdapter
import ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel.SearchSuggestionsViewModel
import ru.pelvelor.eldo.ui.setItemsAndNotify
import search.suggestions.SearchSuggestions

/**
 * The suggestions for the query typed in the search screen: catalog queries open their listing,
 * products their card. Both open in the activity's graph, through the search screen's router.
 */
class SearchSuggestionsFragment : BaseFragment<SearchSuggestions.SearchEvent, SearchSuggestions>() {

    override val viewModel: SearchSuggestions by viewModel<SearchSuggestionsViewModel> { parametersOf(requireArguments()) }

    /**
     * Resolved lazily, so findRootFragment runs on the first route, once this fragment sits in the
     * hierarchy.
     */
    private val rootRouter: CommandHandler<Route> by inject(TypeQualifier(Fragment::class)) {
        parametersOf(findRootFragment(), Bundle())
    }

    /**
     * Lazy, so one adapter instance lives as long as the fragment. It is attached to each new view
     * in onViewCreated and detached in onDestroyView.
     */
    private val suggestionsAdapter by lazy {
        ListDelegationAdapter<List<SearchSuggestionItem>>(
            catalogItemDelegateAdapter(::onSuggestionClicked),
            productItemDelegateAdapter(::onSuggestionClicked)
        )
    }

    private fun onSuggestionClicked(item: SearchSuggestionItem) {
        handleEvent(SearchSuggestions.SearchEvent.SuggestionItemClicked(item))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_suggestions, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view, so items can reach the adapter while
        // no list is attached.
        viewModel.suggestions.observe(this) { items ->
            suggestionsAdapter.setItemsAndNotify(items)
        }
        // Each state value is a route, handled by the root router together with this screen's
        // info.
        viewModel.state.observe(this) { route ->
            rootRouter.handle(route, screenInfo)
        }
    }

    /**
     * The adapter is attached before the Dismissed event is sent, so any items that event produces
     * land in a list that is already on screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = suggestionsAdapter
        // The list is built from the suggestions passed in the arguments.
        handleEvent(SearchSuggestions.SearchEvent.Dismissed.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the RecyclerView's reference to it, because the adapter
        // outlives this view.
        recyclerView.adapter = null
    }
}
