/*
 * Shows the checkout summary as one list and turns user actions and lifecycle moments into
 * contract events for the view model. Results from other screens arrive through an activity-scoped
 * bundle view model: each of three observers reads one Boolean key, runs an event when it is true
 * or shows a generic error when it is false, then removes the key and pushes the bundle back. View
 * model streams are observed on the view lifecycle in onViewCreated. The cart is requested again
 * on every resume, on a retry click, and after a failed submit.
 */
package ru.pelvelor.eldo.presentation.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_checkout.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToSubmitCart
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.viewmodel.CheckoutViewModel
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as DataViewModel
import app.cart.summary.SummaryItem
import app.main.core.presentation.checkout.contract.CheckoutContract
import app.compare.paging.SpacingItemDecoration
import app.mapping.nonNull
import unnamed.CheckoutObserver

class CheckoutFragment : BaseFragment<CheckoutContract.CheckoutEvent, CheckoutContract>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Koin builds the view model with the fragment arguments as its parameter, so whatever the
     * arguments hold reaches the view model at creation.
     */
    override val viewModel: CheckoutContract by viewModel<CheckoutViewModel> { parametersOf(arguments) }

    /**
     * Lazy, so the adapter is built on first use in onViewCreated and then kept by the fragment
     * across view recreations; only the delegates given the action can send events back to the
     * view model.
     */
    private val checkoutAdapter by lazy {
        val action: (CheckoutContract.CheckoutEvent) -> Unit = { viewModel.handleEvent(it) }
        ListDelegationAdapter<List<SummaryItem>>(
            checkoutDeliveryInfoDelegateAdapter(),
            checkoutStoreInfoDelegateAdapter(action),
            checkoutContactDataDelegateAdapter(action),
            checkoutPaymentTypeDelegateAdapter(action),
            checkoutDeliveryDateDelegateAdapter(action),
            checkoutDeliveryTimeDelegateAdapter(action),
            checkoutLightningDividerTopDelegateAdapter(),
            checkoutLightningDividerBottomDelegateAdapter(),
            checkoutPositionDelegateAdapter(),
            checkoutInsuranceInfoDelegateAdapter(),
            checkoutDiscountAmountDelegateAdapter(),
            checkoutDeliveryPriceDelegateAdapter(),
            checkoutSubmitButtonDelegateAdapter(action)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three delegates in this method resolve the same activity-scoped instance, so each
        // push below reaches all three observers.
        val sharedViewModel by activityViewModels<DataViewModel>()
        sharedViewModel.getData().observe(this, Observer {
            // The type check also skips a missing key, because a missing key gives null and null
            // is not a Boolean.
            if (it.get("key_cheque_type_chosen") is Boolean) {
                val flag = it["key_cheque_type_chosen"] as Boolean
                handleToggle(flag) {
                    handleEvent(CheckoutContract.CheckoutEvent.ChequeTypeChosen(flag))
                }
            }
            // Consume the result so it is not delivered again
            sharedViewModel.getData().value?.let { bundle ->
                bundle.remove("key_cheque_type_chosen")
                // The key is removed before the push, so when the pushed bundle comes back to the
                // observers this result is not handled a second time.
                sharedViewModel.push(bundle)
            }
        })
        val sharedViewModel2 by activityViewModels<DataViewModel>()
        sharedViewModel2.getData().observe(this, Observer {
            if (it.get("key_payment_type_chosen") is Boolean) {
                val flag = it["key_payment_type_chosen"] as Boolean
                handleToggle(flag) {
                    handleEvent(CheckoutContract.CheckoutEvent.RefreshCart)
                }
            }
            // Same consume-and-push step as above, for the payment-type result.
            sharedViewModel2.getData().value?.let { bundle ->
                bundle.remove("key_payment_type_chosen")
                sharedViewModel2.push(bundle)
            }
        })
        val sharedViewModel3 by activityViewModels<DataViewModel>()
        sharedViewModel3.getData().observe(this, Observer {
            if (it.get("key_interval_chosen") is Boolean) {
                val flag = it["key_interval_chosen"] as Boolean
                handleToggle(flag) {
                    handleEvent(CheckoutContract.CheckoutEvent.RetrieveCart)
                }
            }
            // Same consume-and-push step as above, for the interval result.
            sharedViewModel3.getData().value?.let { bundle ->
                bundle.remove("key_interval_chosen")
                sharedViewModel3.push(bundle)
            }
        })

        setHasOptionsMenu(true)
    }

    // Runs the action for a positive result, otherwise shows the default error
    private fun handleToggle(flag: Boolean, action: () -> Unit) {
        if (flag) {
            action()
        } else {
            showGenericError()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, but the recycler belongs to the view, so the
        // link between them is cut when the view is destroyed.
        recycler.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // The cart is reloaded each time the screen comes to the front, for example when the user
        // returns from another screen.
        handleEvent(CheckoutContract.CheckoutEvent.RetrieveCart)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_checkout, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())

        viewModel.presenterEvents.observe(viewLifecycleOwner, CheckoutObserver(0, this))
        viewModel.handoverType.nonNull().observe(viewLifecycleOwner, CheckoutObserver(1, this))

        viewModel.errors.nonNull().observe(viewLifecycleOwner, Observer {})

        viewModel.orderItems.nonNull().observe(viewLifecycleOwner, Observer {
            // Every new list replaces the items and redraws all rows.
            checkoutAdapter.items = it
            checkoutAdapter.notifyDataSetChanged()
        })
        viewModel.loading.observe(viewLifecycleOwner, CheckoutObserver(3, this))
        viewModel.navigation.observe(viewLifecycleOwner, CheckoutObserver(4, this))

        recycler.apply {
            adapter = checkoutAdapter
            addItemDecoration(
                SpacingItemDecoration(requireContext(), R.dimen.margin_16dp)
                    .apply {
                        // The check returns true for any row outside the listed types, and also
                        // for a missing value, so spacing goes only to rows such as Position or
                        // DeliveryPrice. It reads positions from the view model's current list, so
                        // that list must match the adapter's items.
                        excludeCondition = {
                            val obj = viewModel.orderItems.value?.get(it)
                            !(obj is SummaryItem.Position || obj is SummaryItem.Insurance || obj is SummaryItem.ContactData || obj is SummaryItem.PaymentType || obj is SummaryItem.DeliveryDate || obj is SummaryItem.DeliveryTime || obj is SummaryItem.DiscountAmount || obj is SummaryItem.DeliveryPrice)
                        }
                    }
            )
        }
        retryButton.setOnClickListener { handleEvent(CheckoutContract.CheckoutEvent.RetrieveCart) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow becomes a Back event, and handleEvent's Boolean is returned as the
            // handled flag. Any other item returns false, so it is handled elsewhere.
            android.R.id.home -> handleEvent(CheckoutContract.CheckoutEvent.Back)
            else -> false
        }
    }

    override fun showError(ex: Throwable) {
        super.showError(ex)
        // The base class handles the error first; a failed submit then also reloads the cart.
        if (ex is UnableToSubmitCart) {
            handleEvent(CheckoutContract.CheckoutEvent.RetrieveCart)
        }
    }
}
