/*
 * Shows a full-screen dialog where the user types the SMS code that confirms spending bonuses. It
 * turns clicks, code completion and text edits into actions for the view model, which Koin builds
 * from the fragment's arguments. LiveData streams drive the UI: presenter events reach
 * BonusesSmsObserver, which can call showCodeError. A resend flag sets whether the resend link
 * takes clicks. The timer and button state together pick the link's text. showCodeError flips the
 * hint and the input's line colour between the error and normal states.
 */
package ru.pelvelor.eldo.presentation.cart.bonussms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.mapping.toSavedStateHandle
import app.cart.bonussms.BonusesSmsConfirmationFragmentArgs
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.fragment_bonuses_sms_confirmation.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setVisibility
import app.base.presentation.BaseFullScreenDialog
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract
import app.cart.bonussms.confirmation.BonusesSmsConfirmationContract.Action
import ru.pelvelor.eldo.presentation.cart.bonussms.viewmodel.BonusesSmsConfirmationViewModel
import app.compare.softinput.SoftInputMode
import ru.pelvelor.eldo.presentation.ui.input.disableCursorAndContextMenu
import app.ui.textwatch.TextChangeWatcher
import app.mapping.combineLatest
import unnamed.BonusesSmsObserver

internal class BonusesSmsConfirmationFragment :
    BaseFullScreenDialog<Action, BonusesSmsConfirmationContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findViewByIdCached(id: Int): View = requireView().findViewById(id)


    override val lifecycleBinder: SoftInputMode = SoftInputMode.AdjustPanMode.INSTANCE

    /**
     * Reads the same argument bundle that is passed to the view model; its number is shown in the
     * phone field.
     */
    private val navArgs: BonusesSmsConfirmationFragmentArgs by navArgs()
    /**
     * The raw arguments Bundle is the Koin parameter, so the view model gets the navigation
     * arguments unparsed.
     */
    override val viewModel: BonusesSmsConfirmationContract by viewModel<BonusesSmsConfirmationViewModel> {
        parametersOf(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bonuses_sms_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationIcon(R.drawable.ic_dialog_close)
        // The close icon only sends Dismiss; the dialog does not dismiss itself here.
        toolbar.setNavigationOnClickListener { handleEvent(Action.Dismiss.INSTANCE) }

        number.phoneNumberMask()
        number.setText(navArgs.number)

        newCode.setOnClickListener {
            handleEvent(Action.ResendCode.INSTANCE)
        }

        codeInput.disableCursorAndContextMenu()
        // Completing the code sends it at once and hides the keyboard, so the confirm button is
        // not needed.
        codeInput.setOtpCompletionListener { completion ->
            handleEvent(Action.ConfirmBonuses(completion))
            closeKeyboard()
        }
        // Any edit clears the error state, and with a null type the hint text stays as it was.
        codeInput.addTextChangedListener(TextChangeWatcher(
            null, null, { _: Any?, _: Any?, _: Any?, _: Any? -> showCodeError(false, null) }, 3
        ))

        confirm.setOnClickListener {
            // Sends whatever has been typed, even a partial code; a null text sends nothing.
            codeInput.text?.toString()?.let { handleEvent(Action.ConfirmBonuses(it)) }
        }

        val viewModel = viewModel

        // A code error shows the hint for its type; a verification result goes to the cart.
        viewModel.presenterEvents.observe(
            viewLifecycleOwner,
            BonusesSmsObserver<BonusesSmsConfirmationContract.ValidationResult>(0, this))

        viewModel.canResend.observe(
            viewLifecycleOwner,
            Observer {
                // A null value counts as false, so the link ignores clicks until the flag is true.
                newCode.isClickable = it == true
            })

        combineLatest(viewModel.timerSeconds, viewModel.buttonState).observe(
            viewLifecycleOwner,
            Observer { (time, state) ->
                when (state) {
                    is BonusesSmsConfirmationContract.ButtonState.Enabled -> {
                        // With the button enabled, the error hint is hidden and the countdown is
                        // shown.
                        errorHint.setVisibility(false)
                        newCode.setTextIsSelectable(true)
                        // Adds one second to the remaining time. For example, 59 seconds gives
                        // 60000 ms, shown as "01:00". If there is no timer value, 0 is used and
                        // "00:00" is shown.
                        val tsLong =
                            time?.toLong()?.times(
                                1000
                            )?.plus(1000)
                        // UTC keeps the local zone offset out of the result, so the Date is
                        // formatted as a plain duration.
                        val ts = SimpleDateFormat("mm:ss", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .format(Date(tsLong ?: 0L))
                        newCode.text =
                            getString(R.string.sms_confirmation_new_code, ts)
                    }
                    else -> {
                        // Any state other than Enabled shows the send-again text instead of the
                        // timer.
                        newCode.text = getString(R.string.sms_confirmation_send_again)
                    }
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen is no longer visible.
        closeKeyboard()
    }

    /**
     * Back shows the wrong-code text and Close shows the enter-code text; any other type keeps the
     * earlier text. For example, showCodeError(true, Close) shows the hint with the enter-code
     * text and the error line colour, and showCodeError(false) hides the hint and restores the
     * border colour.
     */
    fun showCodeError(
        isError: Boolean,
        type: BonusesSmsConfirmationContract.Navigation? = null
    ) {
        errorHint.setVisibility(isError)
        if (type == BonusesSmsConfirmationContract.Navigation.Back.INSTANCE) {
            errorHint.text = getString(R.string.sms_confirmation_wrong_code)
        } else if (type == BonusesSmsConfirmationContract.Navigation.Close.INSTANCE) {
            errorHint.text = getString(R.string.cart_bonuses_enter_code_from_sms)
        }
        val color = ContextCompat.getColor(
            requireContext(),
            if (isError) R.color.elError else R.color.elBorder
        )
        codeInput.setLineColor(color)
    }

    companion object {

        const val DEFAULT_ARG = 0

    }

}
