/*
 * Shows a form that builds a competitor price request for one product and sends it to a view
 * model. User input travels one way: focus, chip and click listeners set up in onViewCreated read
 * the fields and pass InputEvent values through handleEvent. Results come back the other way,
 * through LiveData observers registered in onCreate, which toggle the send button's progress
 * state, show or hide the order section, and put validation errors onto the matching input
 * layouts. Errors thrown by the request reach showError, which marks a field or shows a snack bar.
 * The observers use the fragment as owner and call requireView(). LiveData only dispatches to
 * started owners, and by then onCreateView has built the view.
 */
package ru.pelvelor.eldo.presentation.product.gbp.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import androidx.lifecycle.Observer
import ru.pelvelor.eldo.R
import app.mapping.nonNull
import ru.pelvelor.eldo.common.showUrl
import ru.pelvelor.eldo.domain.exceptions.competitor.CheckOrderException
import ru.pelvelor.eldo.domain.exceptions.competitor.CompetitorRequestException
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase.CompetitorPriceRequest
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.makeScrollable
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setErrorText
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.extension.unformattedPhoneNumber
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.compare.softinput.SoftInputMode
import app.gbp.request.RequestFragmentArgs as GbpRequestFragmentArgs
import app.gbp.request.viewmodel.RequestPriceViewModel as BaseGbpRequestViewModel
import app.gbp.request.viewmodel.RequestPriceViewModel.RequestPriceAction
import app.gbp.request.viewmodel.RequestPriceViewModel.ValidationResult
import ru.pelvelor.eldo.presentation.product.gbp.request.viewmodel.GbpRequestViewModel

/**
 * Ties the form layout to the request view model: it turns field values into InputEvent values and
 * renders view model state and errors.
 */
class GbpRequestFragment :
    BaseFragment<BaseGbpRequestViewModel.InputEvent, BaseGbpRequestViewModel>() {

    /**
     * Parsed lazily, so requireArguments() runs on first use and throws if the fragment has no
     * arguments; only productId is read, when send is clicked.
     */
    private val args: GbpRequestFragmentArgs by lazy {
        GbpRequestFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Overrides the base member with the resize variant of SoftInputMode.
     */
    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustResizeMode.INSTANCE

    /**
     * Koin builds a GbpRequestViewModel and passes it the fragment's whole argument bundle through
     * parametersOf; the fragment sees it only through the base type.
     */
    override val viewModel: BaseGbpRequestViewModel by viewModel<GbpRequestViewModel> {
        parametersOf(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onOptionsItemSelected would not be invoked for the toolbar's home
        // item.
        setHasOptionsMenu(true)
        with(viewModel) {
            // Only ValidationFailed is handled here; any other presenter event passes through the
            // when and is ignored.
            presenterEvents.observe(this@GbpRequestFragment, Observer {
                when (it) {
                    is ValidationResult.ValidationFailed -> for (error in it.errors) {
                        // Every listed branch assigns both vals, and the else branch leaves the
                        // loop iteration, so both are definitely set before setErrorText runs.
                        val view: TextInputLayout
                        val message: String
                        when (error) {
                            is RequestPriceAction.Open -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.numberInputLayout)
                                message = getString(R.string.gbp_request_send_request_invalid_number)
                            }
                            is RequestPriceAction.Close -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.orderInputLayout)
                                message =
                                    getString(R.string.gbp_request_send_request_invalid_order_number)
                            }
                            is RequestPriceAction.Submit -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.nameInputLayout)
                                message =
                                    getString(R.string.gbp_request_send_request_undefined_field)
                            }
                            is RequestPriceAction.Cancel -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.emailInputLayout)
                                message = getString(R.string.gbp_request_send_request_invalid_email)
                            }
                            is RequestPriceAction.Retry -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.urlInputLayout)
                                message =
                                    getString(R.string.gbp_request_send_request_undefined_field)
                            }
                            is RequestPriceAction.Dismiss -> {
                                view = this@GbpRequestFragment.requireView()
                                    .findViewById(R.id.bonusInputLayout)
                                message = getString(R.string.gbp_request_send_request_invalid_bonus)
                            }
                            else -> continue
                        }
                        view.setErrorText(message)
                    }
                }
            })
            // True means a send is in flight: the button is disabled and shows a spinner. False
            // re-enables it and restores its label from resources. nonNull() keeps null values
            // from reaching this lambda.
            isVisible.nonNull().observe(this@GbpRequestFragment, Observer { isSent ->
                requireView().findViewById<AppCompatButton>(R.id.sendRequest).isEnabled = !isSent
                val view: AppCompatButton = requireView().findViewById(R.id.sendRequest)
                if (isSent) {
                    view.showProgress {
                        progressColor = -1
                    }
                } else {
                    view.hideProgress(view.context.getString(R.string.gbp_request_send_request))
                }
            })

            // Shows the order progress bar only while the flag is true.
            isSending.nonNull().observe(this@GbpRequestFragment, Observer { isSending ->
                requireView().findViewById<ProgressBar>(R.id.orderProgressBar)
                    .setVisibility(isSending)
            })

            // The order container, bonus field and bonus card link appear only for ALREADY_BOUGHT;
            // WANT_BUY hides all three.
            priceType.nonNull().observe(this@GbpRequestFragment, Observer { type ->
                val showOrder = type == CompetitorPriceRequest.Type.ALREADY_BOUGHT
                requireView().findViewById<ConstraintLayout>(R.id.orderContainer)
                    .setVisibility(showOrder)

                requireView().findViewById<TextInputLayout>(R.id.bonusInputLayout)
                    .setVisibility(showOrder)
                requireView().findViewById<TextView>(R.id.takeBonusCard).setVisibility(showOrder)
            })

            // Only a SUCCESS status posts true under "result_key_gbp_request"; any other status
            // does nothing here.
            offer.nonNull().observe(this@GbpRequestFragment, Observer { offer ->
                if (offer.status == Status.SUCCESS) {
                    postResult("result_key_gbp_request", true)
                }
            })

            // Unlike the other streams this one is not passed through nonNull(), so null arrives
            // here; the bonus field is re-enabled every time, and its text is replaced only by a
            // non-blank value.
            errorText.observe(this@GbpRequestFragment, Observer { error ->
                requireView().findViewById<TextInputEditText>(R.id.bonus).apply {
                    isEnabled = true
                    error?.takeIf { it.isNotBlank() }?.let { setText(it) }
                }
            })
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_gbp_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set inside the callback that setupBaseToolbar gives the activity's action
        // bar, which may be null; hence the safe call.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setupBaseToolbar(requireActivity()) { it?.title = getString(R.string.gbp_request_found_cheap_goods) }

        // Seven layout and field pairs are linked, one call for each input, including name, url
        // and message, which have no focus listener and are only checked when the request is sent.
        requireView().findViewById<TextInputLayout>(R.id.nameInputLayout).setAutoClearError(
            requireView().findViewById(R.id.name)
        )
        requireView().findViewById<TextInputLayout>(R.id.emailInputLayout).setAutoClearError(
            requireView().findViewById(R.id.email)
        )
        requireView().findViewById<TextInputLayout>(R.id.numberInputLayout).setAutoClearError(
            requireView().findViewById(R.id.number)
        )
        requireView().findViewById<TextInputLayout>(R.id.urlInputLayout).setAutoClearError(
            requireView().findViewById(R.id.url)
        )
        requireView().findViewById<TextInputLayout>(R.id.messageInputLayout).setAutoClearError(
            requireView().findViewById(R.id.message)
        )
        requireView().findViewById<TextInputLayout>(R.id.orderInputLayout).setAutoClearError(
            requireView().findViewById(R.id.order)
        )
        requireView().findViewById<TextInputLayout>(R.id.bonusInputLayout).setAutoClearError(
            requireView().findViewById(R.id.bonus)
        )

        // The number field is masked, so the focus listener and the send handler both read it
        // through unformattedPhoneNumber() and give the view model the same form of value.
        requireView().findViewById<TextInputEditText>(R.id.number).apply {
            phoneNumberMask()
        }

        // Each field is validated as soon as it loses focus
        requireView().findViewById<TextInputEditText>(R.id.email).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.email).apply {
                    this@GbpRequestFragment.handleEvent(
                        BaseGbpRequestViewModel.InputEvent.EmailNotFocused(text.toString())
                    )
                }
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.number).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.number).apply {
                    this@GbpRequestFragment.handleEvent(
                        BaseGbpRequestViewModel.InputEvent.NumberNotFocused(unformattedPhoneNumber())
                    )
                }
            }
        }

        // Blank text becomes null, as does text that is not a number or is out of Long range: ""
        // and "12a" give null, "123" gives 123L.
        requireView().findViewById<TextInputEditText>(R.id.order).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.order).apply {
                    this@GbpRequestFragment.handleEvent(
                        BaseGbpRequestViewModel.InputEvent.OrderNotFocused(
                            text.toString().takeIf { it.isNotBlank() }?.toLongOrNull()
                        )
                    )
                }
            }
        }

        // Bonus text goes to the view model raw, without parsing.
        requireView().findViewById<TextInputEditText>(R.id.bonus).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.bonus).apply {
                    this@GbpRequestFragment.handleEvent(
                        BaseGbpRequestViewModel.InputEvent.BonusNotFocused(text.toString())
                    )
                }
            }
        }

        // Any checked id other than alreadyBuy, including no chip being checked, maps to WANT_BUY.
        // The send handler repeats this mapping and must stay in step with it.
        requireView().findViewById<ChipGroup>(R.id.typeGroup)
            .setOnCheckedChangeListener { _, checkedId ->
                this@GbpRequestFragment.handleEvent(
                    BaseGbpRequestViewModel.InputEvent.TypeChanged(
                        when (checkedId) {
                            R.id.alreadyBuy -> CompetitorPriceRequest.Type.ALREADY_BOUGHT
                            else -> CompetitorPriceRequest.Type.WANT_BUY
                        }
                    )
                )
            }
        // Applies the makeScrollable extension to the message field.
        requireView().findViewById<TextInputEditText>(R.id.message).makeScrollable()
        requireView().findViewById<AppCompatButton>(R.id.sendRequest).apply {
            // The button is bound to the fragment so the showProgress and hideProgress calls in
            // the isVisible observer can draw on it; the animator animates the text swaps.
            this@GbpRequestFragment.bindProgressButton(this)
            attachTextChangeAnimator()
            setOnClickListener {
                // The keyboard is closed before the fields are read; the values come straight from
                // the views at click time, not from view model state.
                closeKeyboard()

                val bonus = requireView().findViewById<TextInputEditText>(R.id.bonus).text.toString()
                val url = requireView().findViewById<TextInputEditText>(R.id.url).text.toString()
                // Same chip mapping as the chip group listener, read here from checkedChipId.
                val giftCardType =
                    when (requireView().findViewById<ChipGroup>(R.id.typeGroup).checkedChipId) {
                        R.id.alreadyBuy -> CompetitorPriceRequest.Type.ALREADY_BOUGHT
                        else -> CompetitorPriceRequest.Type.WANT_BUY
                    }
                val productNum = args.productId
                // Parsed the same way as in the order focus listener, so a blank or non-numeric
                // entry is sent as null.
                val orderCode =
                    requireView().findViewById<TextInputEditText>(R.id.order).text.toString()
                        .takeIf { it.isNotBlank() }?.toLongOrNull()
                val message =
                    requireView().findViewById<TextInputEditText>(R.id.message).text.toString()
                val phoneNumber =
                    requireView().findViewById<TextInputEditText>(R.id.number).unformattedPhoneNumber()
                val email = requireView().findViewById<TextInputEditText>(R.id.email).text.toString()
                val name = requireView().findViewById<TextInputEditText>(R.id.name).text.toString()

                // The arguments are positional: bonus, product id, author (phone, name, email),
                // order code, message, type, url. Several are Strings, so swapping two of them
                // would still compile but would send the values in the wrong fields.
                this@GbpRequestFragment.handleEvent(
                    BaseGbpRequestViewModel.InputEvent.SendRequest(
                        CompetitorPriceRequest(
                            bonus,
                            productNum,
                            CompetitorPriceRequest.Author(
                                phoneNumber,
                                name,
                                email
                            ),
                            orderCode,
                            message,
                            giftCardType,
                            url
                        )
                    )
                )
            }
        }

        // Opens the rules page whose address is held in string resources.
        requireView().findViewById<AppCompatButton>(R.id.rules).setOnClickListener {
            requireContext().showUrl(getString(R.string.gbp_request_rules_url))
        }

        // This link is visible only for ALREADY_BOUGHT, as set by the priceType observer.
        requireView().findViewById<TextView>(R.id.takeBonusCard).setOnClickListener {
            requireContext().showUrl(getString(R.string.gbp_request_club_url))
        }
    }

    /**
     * The keyboard is closed before super.onDetach(), while the fragment is still attached to its
     * activity.
     */
    override fun onDetach() {
        closeKeyboard()
        super.onDetach()
    }

    /**
     * The home item returns whatever handleEvent returns for Reset; every other item returns false
     * so other handlers can take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                handleEvent(BaseGbpRequestViewModel.InputEvent.Reset.INSTANCE)
            }
            else -> false
        }
    }

    /**
     * Field-level failures put an error on the matching layout; request-level failures show a
     * snack bar whose close action has an empty body. Any other exception goes to the base
     * implementation.
     */
    override fun showError(ex: Throwable) {
        when (ex) {
            is CompetitorRequestException.AlreadyRequestedException -> {
                showSnackBar(getString(R.string.gbp_request_send_request_already_requested)) {
                    it.setAction(R.string.action_close) { }
                }
            }
            is CompetitorRequestException.InvalidUrlException -> {
                requireView().findViewById<TextInputLayout>(R.id.urlInputLayout)
                    .setErrorText(getString(R.string.gbp_request_send_request_invalid_url))
            }
            is CompetitorRequestException.InvalidEmailException -> {
                requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
                    .setErrorText(getString(R.string.gbp_request_send_request_invalid_email_error))
            }
            is CompetitorRequestException.UnknownCompetitorRequestException -> {
                showSnackBar(getString(R.string.gbp_request_send_request_error_try_later)) {
                    it.setAction(R.string.action_close) { }
                }
            }
            is CheckOrderException -> {
                requireView().findViewById<TextInputLayout>(R.id.orderInputLayout)
                    .setErrorText(ex.message)
            }
            else -> super.showError(ex)
        }
    }

}
