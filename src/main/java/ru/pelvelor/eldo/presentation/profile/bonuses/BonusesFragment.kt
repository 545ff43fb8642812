/*
 * Shows the bonus screen as a single RecyclerView list built from many item delegates, fed by a
 * view model that Koin creates with the fragment's arguments. Row clicks, the retry button and the
 * toolbar home item are turned into BonusesScreen events through handleEvent. The view model
 * answers through three LiveData streams, which BonusesObserver instances push into the fragment
 * or the adapter. The observers are bound to the view lifecycle, and the adapter is attached in
 * onViewCreated and detached in onDestroyView, so a recreated view binds again to the same
 * adapter.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.mapping.nonNull
import app.mapping.toSavedStateHandle
import app.profile.bonuses.userflow.BonusesScreen
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_bonuses.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.balanceBonusesItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusHistoryItem
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesAdditionalItemItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesAdditionalTitleItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesCoBrandItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesHistoryTitleItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesLoyaltyLevelItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesLoyaltyProgressItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesLoyaltyTitleItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesRemoveCardItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.bonusesShowFullHistoryItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.dividerItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.nullBalanceBonusesItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.showAllBonusesItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.bonuses.viewmodel.BonusesViewModel
import unnamed.BonusesObserver

class BonusesFragment : BaseFragment<BonusesScreen.Event, BonusesScreen>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: BonusesScreen by viewModel<BonusesViewModel> { parametersOf(arguments) }

    /**
     * The fragment holds this lazily, so it survives view recreation and keeps its items;
     * delegates given action report row clicks, and the others only render.
     */
    private val bonusesAdapter by lazy {
        // One shared callback forwarding item clicks to the screen
        val action: (BonusesScreen.Event) -> Unit = { handleEvent(it) }
        // ListDelegationAdapter checks delegates in this order and uses the first one that accepts
        // an item, so the order matters if two delegates accept the same item type.
        val delegates = arrayOf(
            nullBalanceBonusesItemDelegateAdapter(action),
            balanceBonusesItemDelegateAdapter(action),
            showAllBonusesItemDelegateAdapter(action),
            bonusesHistoryTitleItemDelegateAdapter(),
            bonusHistoryItem(),
            bonusesShowFullHistoryItemDelegateAdapter(action),
            bonusesAdditionalTitleItemDelegateAdapter(),
            bonusesAdditionalItemItemDelegateAdapter(action),
            bonusesRemoveCardItemDelegateAdapter(action),
            dividerItemDelegateAdapter(),
            bonusesLoyaltyTitleItemDelegateAdapter(),
            bonusesLoyaltyLevelItemDelegateAdapter(action),
            bonusesCoBrandItemDelegateAdapter(),
            bonusesLoyaltyProgressItemDelegateAdapter()
        )
        ListDelegationAdapter(*delegates)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bonuses, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so clearing it lets the old RecyclerView unregister from
        // it; otherwise the adapter would keep the destroyed view alive.
        recycler.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())

        // Each BonusesObserver gets a distinct integer and its target: the fragment for events and
        // state, and the adapter for the item list.
        viewModel.presenterEvents.observe(viewLifecycleOwner, BonusesObserver(0, this))
        viewModel.items().nonNull().observe(viewLifecycleOwner, BonusesObserver(1, bonusesAdapter))
        viewModel.state().nonNull().observe(viewLifecycleOwner, BonusesObserver(2, this))

        recycler.adapter = bonusesAdapter
        retryButton.setOnClickListener { handleEvent(BonusesScreen.Event.Dismissed.INSTANCE) }

        // Sent last, once the observers and the adapter are in place, to start loading; the retry
        // button sends the same event.
        handleEvent(BonusesScreen.Event.Dismissed.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not asked to handle menu items, so the home handler below
        // would never run.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled, by sending Refresh and returning handleEvent's
        // result; any other item returns false, so the host can handle it.
        return if (item.itemId == android.R.id.home) handleEvent(BonusesScreen.Event.Refresh.INSTANCE)
        else false
    }
}
