/*
 * Shows a list of insurance options from the screen's arguments, and passes user actions to a
 * Koin-provided view model. The list adapter and the view model's LiveData are wired together in
 * onViewCreated, each time a view is created. Loading state, items and presenter events are
 * observed against the view lifecycle. After that, a Retry action fills the list. Toolbar home
 * presses become a Dismiss action.
 */
package ru.pelvelor.eldo.presentation.insurance.insurancechooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration
import app.insurance.chooser.contract.InsuranceChooserContract
import app.insurance.chooser.contract.InsuranceChooserContract.Action.Dismiss
import app.insurance.chooser.contract.InsuranceChooserContract.Action.Retry
import app.mapping.nonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel.InsuranceChooserViewModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import unnamed.InsuranceChooserObserver

class InsuranceChooserFragment :
    BaseFragment<InsuranceChooserContract.Action, InsuranceChooserContract>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin builds the view model with the fragment's arguments as its parameters, so
     * requireArguments() throws if the fragment was created without a Bundle.
     */
    override val viewModel: InsuranceChooserContract by viewModel<InsuranceChooserViewModel> { parametersOf(requireArguments()) }

    /**
     * Built once per fragment instance and reused across view recreations; item clicks go straight
     * to the view model's handleEvent.
     */
    private val insurancesAdapter by lazy {
        ListDelegationAdapter<List<Any>>(insuranceDelegateAdapter(viewModel::handleEvent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not be called for the toolbar's home-as-up
        // button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_insurance_chooser, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to keep the destroyed RecyclerView
        // from staying attached to it.
        requireView()
            .findViewById<RecyclerView>(R.id.recycler)
            .adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity()) {
            it?.setHomeAsUpIndicator(R.drawable.ic_backward)
        }
        // The items observer receives the adapter itself, while the loading and presenter-event
        // observers receive the fragment.
        viewModel.loading.nonNull().observe(viewLifecycleOwner, InsuranceChooserObserver(0, this))
        viewModel.insuranceItems.nonNull()
            .observe(viewLifecycleOwner, InsuranceChooserObserver(1, insurancesAdapter))
        viewModel.presenterEvents.observe(viewLifecycleOwner, InsuranceChooserObserver(2, this))
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = insurancesAdapter
            addItemDecoration(
                SpacingItemDecoration(requireContext(), R.dimen.margin_16dp)
            )
        }
        // Retry is dispatched on every view creation, so a recreated view gets its list again
        // without user input.
        handleEvent(Retry.INSTANCE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Boolean from handleEvent becomes the menu result; any other item reports false
            // so default handling continues.
            android.R.id.home -> handleEvent(Dismiss.INSTANCE)
            else -> false
        }
    }
}
