/*
 * Shows the profile's order list and turns user actions and a payment result into view events
 * passed to handleEvent. The payment result arrives through a bundle shared at activity scope,
 * which is observed once per fragment in onCreate. Observers that touch views are registered in
 * onViewCreated on viewLifecycleOwner, so they stop when the view is destroyed. The adapter is
 * created lazily once per fragment, attached to each new RecyclerView and detached in
 * onDestroyView.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.rx.pairing.NavigationEventsKt
import app.mvi.input.BundleViewModel
import app.main.viewmodel.MainScreenViewModel
import app.payment.model.PaymentViewModel2
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_profile_orders.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel
import ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter.profileOrdersAdapter
import ru.pelvelor.eldo.presentation.profile.orders.fragments.viewmodel.OrdersViewModel
import unnamed.OrdersFragmentObserver

class OrdersFragment : BaseFragment<PaymentViewModel2.ViewEvent, PaymentViewModel2>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    /**
     * Koin builds an OrdersViewModel, with the fragment's arguments as its parameter, and the rest
     * of the code sees it only as PaymentViewModel2.
     */
    override val viewModel: PaymentViewModel2 by viewModel<OrdersViewModel> { parametersOf(arguments) }
    private val sharedViewModel: BundleViewModel by activityViewModels()
    /**
     * Created on first use and kept for the whole fragment, so it survives view recreation; each
     * event from the list goes to handleEvent.
     */
    val adapter by lazy { profileOrdersAdapter(lifecycleScope) { handleEvent(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back arrow of the pager's toolbar reaches the current page's onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Observed on the fragment's own lifecycle rather than the view's, so this subscription is
        // made once per fragment.
        sharedViewModel.getData().observe(this, Observer {
            (it["key_arrange_payment_result"] as? IPaymentViewModel.PaymentResult)?.let { result ->
                handleEvent(PaymentViewModel2.ViewEvent.ReturnedPaymentResult(result))
            }
            // Consume the result so it is not delivered again
            sharedViewModel.getData().value?.let { bundle ->
                bundle.remove("key_arrange_payment_result")
                sharedViewModel.push(bundle)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the long-lived adapter from holding on to the destroyed
        // RecyclerView.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner, OrdersFragmentObserver(0, this))
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.paymentState.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        viewModel.viewState.observe(viewLifecycleOwner, OrdersFragmentObserver(2, this))
        viewModel.presenterEvents.observe(viewLifecycleOwner, OrdersFragmentObserver(3, this))

        // This runs again every time a view is created, because onDestroyView cleared it.
        recyclerView.adapter = adapter
        goToCatalog.setOnClickListener {
            NavigationEventsKt.sendMainActivityNavigationEvent(this, MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, true))
        }
        retryButton.setOnClickListener {
            handleEvent(PaymentViewModel2.ViewEvent.Dismissed.INSTANCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_orders, container, false)

    /**
     * For the home button, the result of handleEvent becomes the menu result. Any other item
     * returns false, so other handlers can still take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> handleEvent(PaymentViewModel2.ViewEvent.Opened.INSTANCE)
        else -> false
    }

    companion object {
        const val NO_ARG = 0
    }

    /**
     * The same snackbar is returned, so the caller can chain show() after adding the support
     * action.
     */
    fun showSnackBarWithSupportAction(snackbar: Snackbar): Snackbar {
        snackbar.setAction(getString(R.string.action_support)) {
            handleEvent(PaymentViewModel2.ViewEvent.BackClicked.INSTANCE)
        }
        return snackbar
    }
}
