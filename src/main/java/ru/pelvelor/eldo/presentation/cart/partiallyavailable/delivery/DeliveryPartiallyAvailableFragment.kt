/*
 * Shows the screen for choosing delivery when a cart is only partly available, backed by a view
 * model that Koin builds from the fragment's arguments. Button, list and toolbar input goes to the
 * view model through handleEvent. The view model's enabled and groups live data drive the apply
 * button and the list. Observers are tied to the view lifecycle, so they are attached again each
 * time the view is rebuilt.
 */
package ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.cart.partiallyavailable.delivery.selection.DeliverySelectionViewModel

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.viewmodel.DeliveryPartiallyAvailableViewModel

class DeliveryPartiallyAvailableFragment : BaseFragment<DeliverySelectionViewModel.Action, DeliverySelectionViewModel>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    /**
     * Koin creates the DeliveryPartiallyAvailableViewModel subtype with the argument bundle;
     * requireArguments throws if the fragment has no arguments.
     */
    override val viewModel: DeliverySelectionViewModel by viewModel<DeliveryPartiallyAvailableViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * The lazy adapter lasts as long as the fragment, across view rebuilds; delivery group rows
     * pass their actions to handleEvent.
     */
    private val adapter by lazy {
        ListDelegationAdapter(
            descriptionDelegateAdapter(),
            deliveryGroupDelegateAdapter { handleEvent(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected does not receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delivery_partially_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity()) { supportActionBar ->
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }

        viewModel.enabled.observe(viewLifecycleOwner, Observer { enabled ->
            requireView().findViewById<AppCompatButton>(R.id.apply).isEnabled = enabled
        })
        // Each emission replaces every item and redraws all rows.
        viewModel.groups.observe(viewLifecycleOwner, Observer { adapter.items = it; adapter.notifyDataSetChanged() })

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        requireView().findViewById<AppCompatButton>(R.id.apply).setOnClickListener {
            handleEvent(DeliverySelectionViewModel.Action.Reset.INSTANCE)
        }

        requireView().findViewById<AppCompatButton>(R.id.selectPickup).setOnClickListener {
            // Posts true under this key before Close, so whoever reads the result learns that
            // pickup was chosen.
            postResult("key_arrange_pickup", true)
            handleEvent(DeliverySelectionViewModel.Action.Close.INSTANCE)
        }

        // Sent on every view creation, after the observers are attached, so they receive what it
        // triggers.
        handleEvent(DeliverySelectionViewModel.Action.Submit.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter that outlives the view from the old RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home, shown as a close icon, sends Close; other items return false.
            android.R.id.home -> handleEvent(DeliverySelectionViewModel.Action.Close.INSTANCE)
            else              -> false
        }
    }
}
