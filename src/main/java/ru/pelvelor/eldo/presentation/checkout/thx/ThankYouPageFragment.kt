/*
 * Shows the order confirmation page after checkout and runs its online payment through a
 * PaymentStore view model. Actions reach handleEvent from the toolbar, back press, three clickable
 * views and a payment result handed over through an activity-scoped BundleViewModel. The store
 * answers with state, a list of items, processing and availability flags and one-off effects,
 * which the observers set up in onViewCreated render. Each state emission rewrites button
 * visibility, the subtitle, the description and the primary button text. A cash-order marker state
 * then turns the primary button into a way back to the main screen.
 */
package ru.pelvelor.eldo.presentation.checkout.thx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.checkout.thankyou.ThankYouPageArgs
import app.payment.presentation.PaymentStore
import app.payment.presentation.PaymentStore.PaymentAction
import app.payment.presentation.PaymentStore.PaymentState
import app.payment.presentation.PaymentStore.PaymentState.ConfirmationState
import app.payment.presentation.PaymentStore.PaymentState.ConfirmationState.Availability
import app.compare.paging.SpacingItemDecoration
import app.mapping.dialPhoneNumber
import app.mapping.getEmoji
import app.mapping.nonNull
import app.mvi.input.BundleViewModel
import app.main.viewmodel.MainScreenViewModel
import app.rx.pairing.NavigationEventsKt.sendMainActivityNavigationEvent
import app.payment.presentation.PaymentStore.PaymentEffect
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.extension.formatByPhoneNumberMask
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.extension.subscribeForBackPress
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.thx.adapter.otherProductsAdapterDelegate
import ru.pelvelor.eldo.presentation.checkout.thx.adapter.productAdapterDelegate
import ru.pelvelor.eldo.presentation.checkout.thx.viewmodel.ThankYouPageViewModel
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel

class ThankYouPageFragment : BaseFragment<PaymentAction, PaymentStore>() {

    /**
     * Supplies the order number for the toolbar title and the handover type that picks the
     * description text.
     */
    private val navArgs: ThankYouPageArgs by navArgs()

    /**
     * Created once and kept for the fragment's whole life, not the view's, which is why
     * onDestroyView detaches it.
     */
    private val adapter by lazy {
        ListDelegationAdapter(
            productAdapterDelegate(),
            otherProductsAdapterDelegate(),
        )
    }

    /**
     * Koin builds the view model with this fragment's argument bundle as its parameter.
     */
    private val thankYouViewModel: ThankYouPageViewModel by viewModel<ThankYouPageViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * BaseFragment works through this property, so handleEvent dispatches to the Koin-built
     * instance.
     */
    override val viewModel: PaymentStore
        get() = thankYouViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so this is the same instance PaymentResultObserver later clears the
        // result from.
        val sharedViewModel: BundleViewModel by activityViewModels()
        // Owned by the fragment rather than the view lifecycle, so a returned payment result is
        // handled from onCreate to onDestroy even while no view exists.
        sharedViewModel.getData().observe(this, PaymentResultObserver(this, this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists during onDestroyView. Detaching stops the longer-lived adapter
        // from keeping the destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_thank_you_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setupBaseToolbar(requireActivity()) { actionBar: ActionBar? ->
                actionBar?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
                setNavigationOnClickListener {
                    handleEvent(PaymentAction.Back.INSTANCE)
                }
                // Runs inside the setup callback, so the title with the order number is set on the
                // toolbar after the action bar is configured.
                title = getString(R.string.thx_page_title, navArgs.orderNumber.toString())
            }
        }

        // The state observer also sets this button's enabled flag, so whichever of the two fires
        // last decides it.
        viewModel.isProcessing().observe(viewLifecycleOwner) {
            requireView().findViewById<AppCompatButton>(R.id.primaryAction).isEnabled = !it
        }
        // nonNull drops null values, so the secondary button keeps its last enabled flag until a
        // real boolean arrives.
        viewModel.isPaymentAvailable().nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<AppCompatButton>(R.id.secondaryAction).isEnabled = it
        }
        viewModel.presenterEvents.observe(viewLifecycleOwner) {
            it.handleEvent()
        }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
            // Replaces the whole list and redraws every row; there is no diffing.
            adapter.notifyDataSetChanged()
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // handleState is called five times per emission. Every call reads the same state and
            // rewrites the same texts, so the result matches a single call.
            requireView().findViewById<AppCompatButton>(R.id.secondaryAction).isVisible =
                it.handleState()
            requireView().findViewById<AppCompatButton>(R.id.primaryAction).run {
                isVisible = it.handleState()
                isEnabled = it.handleState()
            }
            requireView().findViewById<TextView>(R.id.thxSubTitle).apply {
                isVisible = it.handleState()
                isEnabled = it.handleState()
            }
            // A cash order has nothing to pay online: its button leads to the main screen (Start).
            if (it is PaymentState.HandoverMarker) requireView().findViewById<AppCompatButton>(R.id.primaryAction).run {
                // Must follow the handleState calls. They return false for this state and have
                // just hidden and disabled this button, so it is overridden here.
                text = getString(R.string.thx_page_main_screen)
                isVisible = true
                isEnabled = true
            }
        }

        // Back press sends the same Back action as the close icon in the toolbar.
        subscribeForBackPress(true) {
            handleEvent(PaymentAction.Back.INSTANCE)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Each onViewCreated adds the decoration to a freshly inflated RecyclerView, so
        // decorations do not pile up across view recreations.
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    R.dimen.margin_0dp,
                    R.dimen.margin_4dp
                )
            )

        // The index picks the action in ActionClickListener: 0 is Start, 1 is Close and 2 is
        // Refresh.
        requireView().findViewById<AppCompatButton>(R.id.primaryAction)
            .setOnClickListener(ActionClickListener(0, this))
        requireView().findViewById<AppCompatButton>(R.id.secondaryAction)
            .setOnClickListener(ActionClickListener(1, this))
        requireView().findViewById<TextView>(R.id.thxSubTitle)
            .setOnClickListener(ActionClickListener(2, this))

        // Sent last, once every observer and click listener is in place.
        handleEvent(PaymentAction.Retry.INSTANCE)
    }

    /**
     * Reads state.value rather than an emitted value, so it always renders whatever state the
     * store holds when handleState calls it.
     */
    private fun setupDescription() {
        when (
            viewModel.state.value
        ) {
            is ConfirmationState -> {
                val confirmationState = viewModel.state.value as ConfirmationState

                requireView().findViewById<TextView>(R.id.thxSubTitle).text =
                    getDescriptionForState(confirmationState.availability)

                requireView().findViewById<TextView>(R.id.thxDescription).text =
                    getDeliveryDescription(navArgs.handoverType)
            }
            // A cash order's page tells how it is paid on handover.
            is PaymentState.HandoverMarker -> requireView().findViewById<TextView>(R.id.thxDescription).text =
                getDeliveryDescription(navArgs.handoverType)
            else -> Unit
        }
    }

    // the handover type with ordinal 2 is the pickup one
    private fun getDeliveryDescription(handoverType: Cart.HandoverType) =
        if (handoverType.ordinal != 2) {
            // Branches on the enum position, so reordering Cart.HandoverType's constants changes
            // which text appears. Every position other than 2 gets the delivery text.
            getString(R.string.thx_page_description_delivery_nal)
        } else {
            getString(R.string.thx_page_description_pickup_nal)
        }

    /**
     * Example: PaymentFailed with isLoggedIn false gives the try-again label, and with true gives
     * the go-to-profile label. PaymentHadBeenMade gives an empty label, but that state hides the
     * button anyway.
     */
    private fun getActionTextForState(availability: Availability) =
        when (availability) {
            is Availability.Created -> getString(R.string.thx_page_action_pay)
            is Availability.ChequeConfirmation -> getString(R.string.thx_page_main_screen)
            is Availability.PaymentHadBeenMade -> getString(R.string.empty_string)
            is Availability.PaymentFailed -> {
                when (availability.isLoggedIn) {
                    true -> getString(R.string.thx_page_action_to_profile)
                    false -> getString(R.string.thx_page_action_try_again)
                }
            }
            is Availability.UnAvailable -> {
                when (availability.isLoggedIn) {
                    true -> getString(R.string.thx_page_action_to_profile)
                    false -> getString(R.string.thx_page_action_try_again)
                }
            }
            else -> getString(R.string.empty_string)
        }

    /**
     * Logged-in and logged-out users get different texts for Created, PaymentFailed and
     * UnAvailable. Cheque confirmation names where the receipt goes.
     */
    private fun getDescriptionForState(availability: Availability) =
        when (availability) {
            is Availability.Created -> {
                when (availability.isLoggedIn) {
                    true -> {
                        // The accent colour is formatted as hex and its first two digits (alpha)
                        // are dropped. For example, an opaque 0xFF1A2B3C formats as FF1A2B3C and
                        // yields 1A2B3C for the string template.
                        getString(
                            R.string.thx_page_description_online_pay_now_or_in_profile,
                            getEmoji(resources, R.integer.compare_empty_emoji_code),
                            String.format(
                                "%X",
                                ContextCompat.getColor(requireContext(), R.color.colorAccent)
                            ).substring(2)
                        )
                    }
                    else -> {
                        val emoji = getEmoji(resources, R.integer.compare_empty_emoji_code)
                        getString(
                            R.string.thx_page_description_online_pay_now,
                            emoji,
                        )
                    }
                }
            }
            is Availability.ChequeConfirmation -> {
                // Only the email and phone receipt variants have a text; any other
                // ChequeConfirmation subtype yields an empty string.
                when (availability) {
                    is Availability.ChequeConfirmation.ChequeToEmail -> getString(
                        R.string.thx_page_description_online_pay_check_to_email,
                        availability.email
                    )
                    is Availability.ChequeConfirmation.ChequeToPhone -> getString(
                        R.string.thx_page_description_online_pay_check_to_phone,
                        availability.phone.formatByPhoneNumberMask()
                    )
                    else -> getString(R.string.empty_string)
                }
            }
            is Availability.PaymentHadBeenMade -> {
                getString(R.string.thx_page_description_online_pay_payment_had_been_made)
            }
            is Availability.PaymentFailed -> {
                when (availability.isLoggedIn) {
                    true -> getString(R.string.thx_page_description_online_pay_error_pay_in_pa)
                    false -> getString(R.string.thx_page_description_online_pay_error_try_again)
                }
            }
            is Availability.UnAvailable -> {
                when (availability.isLoggedIn) {
                    true -> getString(R.string.thx_page_description_online_pay_in_profile)
                    false -> getString(R.string.thx_page_description_online_pay_unavailable)
                }
            }
            else -> getString(R.string.empty_string)
        }

    /**
     * Carries out what the view model asks: dial the support phone, switch tabs (opening a screen
     * on the tab's root when given) or tell that the payment was cancelled.
     */
    private fun PaymentEffect.handleEvent() {
        // The when has no else, so an effect type not listed here does nothing.
        when (this) {
            is PaymentEffect.DialPhoneNumber -> dialPhoneNumber(requireContext(), phoneNumber)
            // Tabs are the main screen's: its router switches them.
            is PaymentEffect.NavigateToTabRoot -> sendMainActivityNavigationEvent(this@ThankYouPageFragment, MainScreenViewModel.Event.SwitchTab(tabId, true))
            is PaymentEffect.NavigateToTabScreen -> sendMainActivityNavigationEvent(this@ThankYouPageFragment, MainScreenViewModel.Event.SwitchTabToScreen(tabId, screen))
            is PaymentEffect.CloseScreen -> view?.showSnackBar(getString(R.string.message_online_payment_canceled_successfully))
        }
    }

    /**
     * Called five times per state emission, so each call also rewrites the subtitle, description
     * and primary button text. Returns true only for a ConfirmationState whose availability is not
     * PaymentHadBeenMade (a failed payment shows its message and the retry); every other state
     * hides those views.
     */
    private fun PaymentState.handleState(): Boolean {
        // Runs before the visibility decision, so the texts always match the state being shown.
        setupDescription()
        return when (this) {
            is ConfirmationState -> {
                requireView().findViewById<AppCompatButton>(R.id.primaryAction).text =
                    getActionTextForState(availability)
                // Example: availability Created returns true, so the views show.
                // PaymentHadBeenMade returns false, so the page shows no further action.
                !isFinalState(this)
            }
            else -> false
        }
    }

    /**
     * Only a confirmed state whose payment is already made counts as final.
     */
    private fun isFinalState(state: PaymentState) =
        state is ConfirmationState &&
            state.availability is Availability.PaymentHadBeenMade

    /**
     * Shares one class across all three views, with index choosing the action sent to the
     * fragment.
     */
    private class ActionClickListener(
        private val index: Int,
        private val fragment: ThankYouPageFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> fragment.handleEvent(PaymentAction.Start.INSTANCE)
                1 -> fragment.handleEvent(PaymentAction.Close.INSTANCE)
                2 -> fragment.handleEvent(PaymentAction.Refresh.INSTANCE)
                else -> throw NullPointerException()
            }
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * Bundle key under which the payment screen leaves its result in the shared BundleViewModel.
 */
private const val KEY_ARRANGE_PAYMENT_RESULT = "key_arrange_payment_result"

/**
 * onCreate passes the same fragment for both parameters: one is used to reach the activity view
 * models, the other to dispatch.
 */
private class PaymentResultObserver(
    private val fragment: Fragment,
    private val owner: ThankYouPageFragment,
) : Observer<Any?> {
    /**
     * Dispatches only when the key holds an IPaymentViewModel.PaymentResult; any other value under
     * the key is ignored.
     */
    override fun onChanged(value: Any?) {
        (value as Bundle).get(KEY_ARRANGE_PAYMENT_RESULT)?.let { result ->
            if (result is IPaymentViewModel.PaymentResult) {
                owner.handleEvent(PaymentStore.PaymentAction.ReturnedPaymentResult(result))
            }
        }
        // Runs on every change, result or not. It clears the key so that a later observer, which
        // LiveData hands the latest value, cannot handle the same result twice.
        fragment
            .activityViewModels<BundleViewModel>()
            .value
            .popPayResult()
    }

    /**
     * Does nothing and returns null when the shared view model holds no bundle. Otherwise it
     * writes back the bundle with the key removed.
     */
    private fun BundleViewModel.popPayResult() = getData().value?.also { bundle ->
        bundle.remove(KEY_ARRANGE_PAYMENT_RESULT)
        push(bundle)
    }
}
