/*
 * Runs the SMS code confirmation screen, turning user actions into contract events and rendering
 * ViewModel state. A code is submitted from either the keyboard's done action or the enter button,
 * both through submitCode; the retry button sends ContinueRequested instead. LiveData from the
 * ViewModel is handled by separate observer classes that receive this fragment and look views up
 * through it. Views are found by id at each use rather than held in fields, so any method touching
 * them needs the view to exist. The keyboard opens 500 ms after the view is created and closes on
 * stop and after each submit.
 */
package ru.pelvelor.eldo.presentation.auth.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.mukesh.OtpView

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.mapping.combineLatest
import ru.pelvelor.eldo.data.extension.launchDelayed
import app.auth.sms.confirm.SmsConfirmationFragmentArgs
import app.auth.sms.confirm.SmsConfirmationStateObserver
import app.auth.sms.confirm.contract.SmsConfirmationContract
import app.profile.orders.items.KeyboardUtils
import app.ui.input.OtpTouchListener
import app.ui.textwatch.TextChangeWatcher

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.auth.sms.viewmodel.SmsConfirmationViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment

import unnamed.SmsConfirmationObserver

import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.attachTextChangeAnimator

class SmsConfirmationFragment :
    BaseFragment<SmsConfirmationContract.ContractEvent, SmsConfirmationContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findViewByIdCached(id: Int): View = requireView().findViewById(id)


    companion object {
        const val defaultErrorFlag = 0

        // Reads the OtpView text as it stands, with no length check here, sends it as CodeEntered,
        // then hides the keyboard; it takes the fragment explicitly so it can be called without an
        // instance.
        @JvmStatic
        fun submitCode(fragment: SmsConfirmationFragment) {
            val code = fragment.requireView().findViewById<OtpView>(R.id.codeInput).text.toString()

            fragment.handleEvent(SmsConfirmationContract.ContractEvent.CodeEntered(code))

            fragment.closeKeyboard()
        }
    }

    /**
     * Koin builds the ViewModel with this fragment's arguments Bundle as its parameter, which may
     * be null.
     */
    override val viewModel: SmsConfirmationContract by viewModel<SmsConfirmationViewModel> {
        parametersOf(arguments)
    }

    /**
     * Parsed lazily from the same arguments; reading it throws if the fragment has no arguments,
     * so phone is only read after creation.
     */
    private val navArgs: SmsConfirmationFragmentArgs by navArgs()

    /**
     * Hides the keyboard whenever the screen stops, including when another screen covers it.
     */
    override fun onStop() {
        super.onStop()
        closeKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity()) {
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which lets
        // the observers call requireView safely within a callback.
        viewModel.presenterEvents.observe(viewLifecycleOwner, SmsConfirmationObserver(0, this))

        viewModel.submitEnabled.observe(viewLifecycleOwner, SmsConfirmationObserver(1, this))

        combineLatest(
            viewModel.secondsLeft,
            viewModel.resendState
        ).observe(viewLifecycleOwner, SmsConfirmationStateObserver<Any>(this))

        requireView().findViewById<TextInputEditText>(R.id.phoneNumber).phoneNumberMask()
        requireView().findViewById<TextInputEditText>(R.id.phoneNumber).setText(navArgs.phone)

        // Blocks cursor placement and the context menu on the code input
        requireView().findViewById<OtpView>(R.id.codeInput).setOnTouchListener(
            OtpTouchListener(requireView().findViewById<OtpView>(R.id.codeInput))
        )

        KeyboardUtils.setOnDoneAction(requireView().findViewById<OtpView>(R.id.codeInput)) {
            submitCode(this@SmsConfirmationFragment)
        }

        // Any edit to the code clears the error state, so an error shown for a rejected code
        // disappears as soon as the user types again.
        requireView().findViewById<OtpView>(R.id.codeInput).addTextChangedListener(
            TextChangeWatcher(null, null, { _: Any?, _: Any?, _: Any?, _: Any? ->
                showCodeError(false)
            }, 3)
        )

        // Binding ties the button's progress drawables to this fragment's lifecycle; only the
        // enter button also animates its text changes.
        requireView().findViewById<AppCompatButton>(R.id.enter).apply {
            this@SmsConfirmationFragment.bindProgressButton(this)
            this.attachTextChangeAnimator()
        }.setOnClickListener { submitCode(this@SmsConfirmationFragment) }

        requireView().findViewById<AppCompatButton>(R.id.retry).apply {
            this@SmsConfirmationFragment.bindProgressButton(this)
        }.setOnClickListener {
            // Retry carries no code, only the shared ContinueRequested instance.
            handleEvent(SmsConfirmationContract.ContractEvent.ContinueRequested.INSTANCE)
        }

        // After the 500 ms delay the view may already be gone, so the nullable view is used
        // instead of requireView and nothing happens then.
        lifecycleScope.launchDelayed(500) {
            view?.findViewById<OtpView>(R.id.codeInput)?.let { KeyboardUtils.showKeyboard(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sms_confirmation, container, false)

    /**
     * true shows errorHint and draws the code lines in elError; false hides the hint and restores
     * elBorder.
     */
    fun showCodeError(isError: Boolean) {
        requireView().findViewById<TextView>(R.id.errorHint).setVisibility(isError)
        requireView().findViewById<OtpView>(R.id.codeInput).setLineColor(
            ContextCompat.getColor(
                requireContext(), if (isError) R.color.elError else R.color.elBorder
            )
        )
    }
}
