/*
 * Shows the registration form, sends each user input to handleEvent as a RegistrationAction, and
 * watches four view model streams through RegistrationObserver instances told apart by their first
 * argument. A birthday picked on another screen arrives through the activity-scoped
 * BundleViewModel, becomes a BirthdayChanged action, and is then removed from that shared bundle.
 * Widget setup and observers start in onViewCreated and are tied to the view lifecycle, so they
 * are set up again each time the view is recreated.
 */
package ru.pelvelor.eldo.presentation.auth.registration

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.mapping.nonNull
import app.registration.RegistrationClickListener
import app.registration.RegistrationFragmentArgs
import app.registration.form.RegistrationContract
import app.registration.form.RegistrationContract.RegistrationAction
import app.mvi.input.BundleViewModel
import app.compare.softinput.SoftInputMode
import com.github.razir.progressbutton.attachTextChangeAnimator
import kotlinx.android.synthetic.main.fragment_registration.*
import unnamed.RegistrationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.getColour
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.textString
import ru.pelvelor.eldo.presentation.auth.registration.viewmodel.RegistrationViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import com.github.razir.progressbutton.bindProgressButton

class RegistrationFragment : BaseFragment<RegistrationAction, RegistrationContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    override val analyticsTracker: SoftInputMode = SoftInputMode.AdjustPanMode.INSTANCE

    private val navArgs by navArgs<RegistrationFragmentArgs>()

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter, and the
     * fragment uses it only through the RegistrationContract type.
     */
    override val viewModel: RegistrationContract by viewModel<RegistrationViewModel> { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is registered in onCreate with the fragment as its lifecycle owner, so it
        // does not depend on the view. Its bundle lives at activity scope and is shared with other
        // screens. The as? cast skips the action when the key is missing or holds a value that is
        // not a LocalDate.
        activityViewModels<BundleViewModel>().value.getData().observe(this, Observer {
            (it["key_arrange_birthday"] as? LocalDate)?.let { handleEvent(RegistrationAction.BirthdayChanged(it)) }

            // The picked birthday is consumed once, so drop it from the shared result bundle
            activityViewModels<BundleViewModel>().value.apply {
                // The key is removed from the current map, and push hands that same map back to
                // the shared view model. If the push notifies this observer again, the key is
                // gone, so no second BirthdayChanged is sent.
                getData().value?.let {
                    it.remove("key_arrange_birthday")
                    push(it)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity()) {
            toolbar.setNavigationOnClickListener(RegistrationClickListener(this))
        }
        // Each stream gets its own RegistrationObserver. The index (0 to 3) picks which stream the
        // observer handles, and this fragment is passed so the observer can reach the views.
        viewModel.presenterEvents.observe(viewLifecycleOwner, RegistrationObserver(0, this))
        viewModel.loading.nonNull().observe(viewLifecycleOwner, RegistrationObserver(1, this))
        viewModel.loyaltySelected.nonNull().observe(viewLifecycleOwner,
                RegistrationObserver(2, this)
        )
        viewModel.birthday.nonNull().observe(viewLifecycleOwner, RegistrationObserver(3, this))

        loyaltyNumberInputLayout.setAutoClearError(loyaltyNumberField)
        loyaltyPinInputLayout.setAutoClearError(loyaltyPinField)
        emailInputLayout.setAutoClearError(emailField)
        nameInputLayout.setAutoClearError(nameField)
        lastNameInputLayout.setAutoClearError(lastNameField)
        birthdayInputLayout.setAutoClearError(birthdayField)
        passwordInputLayout.setAutoClearError(passwordField)
        confirmPasswordInputLayout.setAutoClearError(confirmPasswordField)

        // The mask is installed before the phone number from the navigation arguments is written,
        // so that first value is set with the mask already attached.
        phone.phoneNumberMask()
        phone.setText(navArgs.phone)

        // Binding the button to this fragment's lifecycle comes before the text-change animator is
        // attached to the same button.
        this.bindProgressButton(register)
        register.attachTextChangeAnimator()

        cardCreationAgreement.setHighlightText(
            getString(R.string.registration_card_creation_agreement),
            getString(R.string.card_creation_agreement_highlight),
            ForegroundColorSpan(requireContext().getColour(R.color.colorAccent))
        )

        loyaltyCardSwitch.setOnCheckedChangeListener { _, checked ->
            handleEvent(RegistrationAction.LoyaltySwitchChanged(checked))
        }
        birthdayField.setOnClickListener { handleEvent(RegistrationAction.BirthdayClicked.INSTANCE) }
        loyaltyInfo.setOnClickListener { handleEvent(RegistrationAction.LoyaltyRulesClicked.INSTANCE) }
        cardCreationAgreement.setOnClickListener { handleEvent(RegistrationAction.LicenseAgreementClicked.INSTANCE) }

        register.setOnClickListener {
            // The action captures the field values at the moment of the click. The phone number
            // and birthday are not part of it.
            handleEvent(
                RegistrationAction.RegisterClicked(
                    emailField.textString(),
                    nameField.textString(),
                    lastNameField.textString(),
                    passwordField.textString(),
                    confirmPasswordField.textString(),
                    loyaltyCardSwitch.isChecked,
                    loyaltyNumberField.textString(),
                    loyaltyPinField.textString()
                )
            )
        }
    }

    companion object {
        internal const val INITIAL_INDEX = 0
    }
}
