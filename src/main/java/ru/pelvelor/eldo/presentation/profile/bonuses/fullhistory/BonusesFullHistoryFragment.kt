/*
 * Shows the user's full bonus history as a list headed by a balance item, with a toolbar, a
 * progress state, an error block and a retry button. The view model's items feed the list adapter,
 * and its commands switch the visible blocks through two BonusesHistoryObserver instances. Sending
 * LoadState.Failed starts loading, both when the view is created and on retry. LoadState.Idle from
 * the home button asks the view model to go back.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.mapping.nonNull
import app.mapping.toSavedStateHandle
import app.profile.bonuses.item.BonusesBalanceItem
import unnamed.BonusesHistoryObserver
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_bonuses_full_history.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.compare.paging.DividerDecoration
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusHistoryItem
import ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory.viewmodel.BonusesFullHistoryViewModel
import app.profile.bonuses.section.BonusesItemsSource
import app.profile.bonuses.section.BonusesItemsSource.Command
import app.profile.bonuses.section.BonusesItemsSource.LoadState

class BonusesFullHistoryFragment : BaseFragment<LoadState, BonusesItemsSource>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedView(id: Int): View = requireView().findViewById(id)


    /**
     * The fragment arguments are passed to the Koin definition as parameters, and the fragment
     * sees the view model only through the BonusesItemsSource interface.
     */
    override val viewModel: BonusesItemsSource by viewModel<BonusesFullHistoryViewModel> {
        parametersOf(arguments)
    }

    /**
     * One adapter is created lazily and kept for the fragment's whole life, so it survives view
     * recreation and is attached again in onViewCreated.
     */
    private val bonusesFullHistoryAdapter by lazy {
        ListDelegationAdapter(
            bonusFullHistoryTitle(),
            bonusHistoryItem()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bonuses_full_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())
        viewModel.items().observe(viewLifecycleOwner, BonusesHistoryObserver(0, bonusesFullHistoryAdapter))
        // Open shows only the list, Back the progress and Retry the error block with its button.
        viewModel.commands().nonNull().observe(viewLifecycleOwner, BonusesHistoryObserver(1, this))
        // For items [Balance, HistoryItem, HistoryItem], position 0 casts to Balance and is
        // excluded, while positions 1 and 2 get dividers; a position past the end or a not-yet-set
        // list gives false.
        recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.dimen.margin_16dp,
            ).apply {
                // no divider for the balance header
                setExcludeCondition { position ->
                    val balanceBonuses = viewModel.items().value
                        ?.getOrNull(position) as? BonusesBalanceItem.Balance

                    (balanceBonuses != null)
                }
            }
        )
        recycler.adapter = bonusesFullHistoryAdapter
        retryButton.setOnClickListener {
            handleEvent(LoadState.Failed.INSTANCE)
        }
        // Sends the same event as the retry button, because LoadState.Failed is what makes the
        // view model fetch the history, so this starts the first load.
        handleEvent(LoadState.Failed.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the long-lived adapter so it keeps no reference to the destroyed RecyclerView.
        recycler.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the home item is handled: it sends LoadState.Idle, which the view model turns
            // into a back route, and any other item returns false for default handling.
            android.R.id.home -> handleEvent(LoadState.Idle.INSTANCE)
            else -> false
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
