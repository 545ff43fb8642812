/*
 * Hosts the search field and a child navigation host. It turns user input into SearchViewModel
 * actions and hands the view model's routes to a router bound to that host. Results that the child
 * steps post under the companion's keys set the field's loading state and text, or raise an
 * empty-result action. Observers are registered in onCreate with the fragment as owner, and the
 * view listeners are set in onViewCreated.
 */
package ru.pelvelor.eldo.presentation.calberix.search.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import app.search.main.BackClickListener
import app.search.main.MainSearchFragmentArgs
import app.search.main.OnViewCreatedHandler
import app.search.viewmodel.SearchViewModel
import kotlinx.android.synthetic.main.fragment_main_search.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.search.main.viewModel.MainSearchViewModel
import ru.pelvelor.eldo.presentation.widgets.extentions.SearchEnterListener

/**
 * The search screen: the search field in the toolbar and, below it, the step of the search the
 * view model leads to (history, suggestions, results or the catalog of an empty result), shown in
 * this screen's own navigation host. The steps report back through posted results.
 */
class MainSearchFragment : BaseFragment<SearchViewModel.SearchAction, SearchViewModel>() {

    /**
     * Created as MainSearchViewModel with this fragment's arguments, and used through the
     * SearchViewModel type.
     */
    override val viewModel: SearchViewModel by viewModel<MainSearchViewModel> { parametersOf(requireArguments()) }

    private val args by lazy { MainSearchFragmentArgs.fromBundle(requireArguments()) }

    /** Set while the results' query is written into the field: that text asks for no suggestions. */
    private var showingResultQuery = false

    /**
     * Moves between the search steps inside this screen's navigation host.
     */
    private val searchRouter: CommandHandler<Route> by inject(TypeQualifier(Fragment::class)) {
        // The nav host is looked up only when the router is first resolved, on the first route. By
        // then it must be in childFragmentManager as a NavHostFragment, or the cast throws.
        parametersOf(childFragmentManager.findFragmentById(R.id.searchNavHostFragment) as NavHostFragment, Bundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_search, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every route from the view model is handled by the child router with this screen's info,
        // so the steps change inside the search host.
        viewModel.searchResult.observe(this) { route ->
            searchRouter.handle(route, screenInfo)
        }
        // Only NavigateBack is handled, and it hands the back press to the activity.
        viewModel.presenterEvents.observe(this) { effect ->
            when (effect) {
                is SearchViewModel.SearchEffect.NavigateBack -> requireActivity().onBackPressed()
            }
        }
        // A loading state posted by a child step turns the search view's progress on or off.
        observeForResult<Boolean>(KEY_SEARCH_LOADING_STATE) { isLoading ->
            searchView.setLoading(isLoading)
        }
        // The comparison leaves the field alone when it already shows this text, so the field is
        // not rewritten and the change callback is not triggered.
        observeForResult<String>(KEY_SEARCH_RESULT_QUERY, true) { query ->
            if (searchView.query != query) {
                // The flag is cleared right after the assignment, so it suppresses
                // SearchQueryChanged only if the text callback runs during the assignment itself.
                showingResultQuery = true
                searchView.query = query
                showingResultQuery = false
            }
        }
        // Only true leads to an action; false is ignored.
        observeForResult<Boolean>(KEY_SEARCH_RESULT_EMPTY, true) { isEmpty ->
            if (isEmpty) {
                // The message is built from the current field text, so the query "phone" gives
                // search_result_empty formatted with "phone".
                handleEvent(SearchViewModel.SearchAction.SearchResultEmpty(getString(R.string.search_result_empty, searchView.query)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph is set only on first creation. After recreation the nav controller restores
        // its own back stack, and setting the graph again would start it over.
        if (savedInstanceState == null) {
            // The first step (the history) gets this screen's arguments (the catalog searched in).
            val searchNavController = (childFragmentManager.findFragmentById(R.id.searchNavHostFragment) as NavHostFragment).navController
            searchNavController.setGraph(searchNavController.graph, requireArguments())
        }
        toolbar.setupBaseToolbar(requireActivity()) {
            toolbar.setNavigationOnClickListener(BackClickListener(OnViewCreatedHandler(this)))
        }
        // Every text change becomes SearchQueryChanged, except while showingResultQuery is set.
        searchView.addTextChangedCallback { query ->
            if (!showingResultQuery) handleEvent(SearchViewModel.SearchAction.SearchQueryChanged(query))
        }
        searchView.setClearClickListener {
            handleEvent(SearchViewModel.SearchAction.ClearSearch.INSTANCE)
        }
        // A new SearchEnterListener is built for each editor action and invoked with the action id
        // and key event. Its result is what the listener returns, which tells the field whether
        // the action was consumed.
        searchView.findViewById<EditText>(R.id.asvSearchField).setOnEditorActionListener { _, actionId, event ->
            SearchEnterListener {
                closeKeyboard()
                handleEvent(SearchViewModel.SearchAction.SearchClicked(searchView.query))
            }(actionId, event)
        }
    }

    /**
     * The keyboard is closed before super.onPause, so it does not stay open once the screen leaves
     * the foreground.
     */
    override fun onPause() {
        closeKeyboard()
        super.onPause()
    }

    /**
     * The keys under which child steps post the results observed in onCreate. A step's posting key
     * must match these strings exactly.
     */
    companion object {
        const val KEY_SEARCH_LOADING_STATE = "key_search_loading_state"
        const val KEY_SEARCH_RESULT_EMPTY = "key_search_result_empty"
        const val KEY_SEARCH_RESULT_QUERY = "key_search_result_query"
    }
}
