/*
 * Shows a bonus balance list in a RecyclerView, with loading and error states driven by a
 * Koin-provided view model. The view model's state LiveData switches the progress, error block,
 * retry button and recycler on or off. Its bonusItems LiveData replaces the adapter's list.
 * Toolbar menu selections, the retry button and view creation are all turned into events passed to
 * handleEvent. The adapter is detached from the recycler in onDestroyView.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.compare.paging.DividerDecoration
import app.mapping.nonNull
import app.mapping.toSavedStateHandle
import app.profile.bonuses.expiry.viewmodel.ExpiryViewModel
import app.profile.bonuses.expiry.viewmodel.ExpiryViewModel as IBalanceViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_balance.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.bonuses.balance.viewmodel.BalanceViewModel

class BalanceFragment :
    BaseFragment<IBalanceViewModel.Event, IBalanceViewModel>() {

    companion object {
        private const val NO_FLAGS = 0
    }

    /**
     * Koin builds a BalanceViewModel with the fragment's arguments bundle as its parameter, and it
     * is exposed as the ExpiryViewModel type the base class works with.
     */
    override val viewModel: ExpiryViewModel by viewModel<BalanceViewModel> {
        parametersOf(arguments)
    }

    /**
     * Being lazy, the adapter is built once per fragment instance and outlives view recreation;
     * the four delegates choose row layouts by item type.
     */
    private val balanceAdapter by lazy {
        ListDelegationAdapter(
            availableBonusesItemDelegateAdapter(),
            burningDetailBonusesItemDelegateAdapter(),
            comingBonusesItemDelegateAdapter(),
            comingDetailBonusesItemDelegateAdapter()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_balance, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bonus_balance, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A matched item becomes an event whose handleEvent result is returned; any other item
        // returns false at once, without calling handleEvent, so default menu handling can run.
        return when (item.itemId) {
            R.id.whatIs -> ExpiryViewModel.Event.Back.instance
            android.R.id.home -> ExpiryViewModel.Event.Retry.instance
            else -> return false
        }.let { event ->
            handleEvent(event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives longer than the view, so it is detached here to stop it referencing
        // the destroyed recycler.
        recycler.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())

        viewModel.state.nonNull().observe(viewLifecycleOwner) { state ->
            progress.setVisibility(state == ExpiryViewModel.State.Loading.instance)
            errorBlock.setVisibility(state == ExpiryViewModel.State.Failed.instance)
            retryButton.setVisibility(state == ExpiryViewModel.State.Failed.instance)
            recycler.setVisibility(state == ExpiryViewModel.State.Loaded.instance)
        }

        viewModel.bonusItems
            .nonNull()
            .observe(viewLifecycleOwner, {
                // Each emission replaces the whole list and rebinds every row, with no diffing.
                balanceAdapter.items = it
                balanceAdapter.notifyDataSetChanged()
            })


        recycler.apply {
            adapter = balanceAdapter
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
        }


        retryButton.setOnClickListener {
            handleEvent(ExpiryViewModel.Event.Refresh.instance)
        }
        // The initial load runs on every view creation, including a return from the back stack,
        // using the same Refresh event as the retry button.
        handleEvent(ExpiryViewModel.Event.Refresh.instance)
    }
}
