/*
 * Shows a profile form, prefilled from the login result passed as a navigation argument, and turns
 * every user action into an event for a form view model through the inherited handleEvent. In
 * onCreate, before any view exists, the fragment registers for a picked birthday. In onViewCreated
 * it sets up the toolbar, then the view model observers, then the field listeners, and prefills
 * the fields last. The view model's output comes back through three ProfileVerificationObserver
 * instances, one per LiveData, each told apart by its index.
 */
package ru.pelvelor.eldo.presentation.auth.verification

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.mapping.nonNull
import app.auth.profile.verification.ProfileVerificationClickListener
import app.auth.profile.verification.ProfileVerificationFragmentArgs
import app.shop.mobile.presentation.feature.profile.form.ProfileForm
import app.shop.mobile.presentation.feature.profile.form.ProfileForm as ProfileFormViewModel
import app.profile.orders.items.KeyboardUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.github.razir.progressbutton.attachTextChangeAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.getColour
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setHighlightText
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.extension.textString
import ru.pelvelor.eldo.extension.unformattedPhoneNumber
import ru.pelvelor.eldo.presentation.auth.verification.viewmodel.ProfileVerificationViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import unnamed.ProfileVerificationObserver
import com.github.razir.progressbutton.bindProgressButton

/**
 * The view model is typed as the generic profile form, so handleEvent only takes ProfileForm.Event
 * values.
 */
class ProfileVerificationFragment : BaseFragment<ProfileFormViewModel.Event, ProfileFormViewModel>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    /**
     * Koin builds the verification view model lazily on first access and gives it this fragment's
     * argument bundle as its parameter.
     */
    override val viewModel: ProfileFormViewModel by viewModel<ProfileVerificationViewModel> { parametersOf(arguments) }
    /**
     * This is read lazily, and only in onViewCreated, where it prefills the form from loginResult.
     */
    val navArgs by navArgs<ProfileVerificationFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each LocalDate that comes back under this key is passed on as BirthdayChanged, so the
        // view model stays the only holder of the chosen date.
        observeForResult<LocalDate>("key_arrange_birthday", true) {
            handleEvent(ProfileFormViewModel.Event.BirthdayChanged(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.run {
            findViewById<Toolbar>(R.id.toolbar).run {
                setupBaseToolbar(requireActivity()) {
                    // The toolbar's back arrow asks the view model to go back.
                    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
                        ProfileVerificationClickListener(this@ProfileVerificationFragment)
                    )
                }
            }
            // The picked birthday, the form effects (field errors, auth errors, the loyalty PDF,
            // closing) and the confirm button's progress go through ProfileVerificationObserver.
            viewModel.birthdayDate.nonNull().observe(viewLifecycleOwner, ProfileVerificationObserver(0, this@ProfileVerificationFragment))
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
            // Callbacks then never reach views that no longer exist.
            viewModel.presenterEvents.observe(viewLifecycleOwner, ProfileVerificationObserver(1, this@ProfileVerificationFragment))
            viewModel.isLoading.observe(viewLifecycleOwner, ProfileVerificationObserver(2, this@ProfileVerificationFragment))

            // Each input layout is paired with the field inside it. The !! makes a missing id in
            // the layout fail at once with a NullPointerException.
            findViewById<TextInputLayout>(R.id.nameInputLayout)!!.setAutoClearError(findViewById(R.id.name)!!)
            findViewById<TextInputLayout>(R.id.surnameInputLayout)!!.setAutoClearError(findViewById(R.id.surname)!!)
            findViewById<TextInputLayout>(R.id.birthdayInputLayout)!!.setAutoClearError(findViewById(R.id.birthdayField)!!)
            findViewById<TextInputLayout>(R.id.emailInputLayout)!!.setAutoClearError(findViewById(R.id.emailField)!!)
            findViewById<TextInputLayout>(R.id.phoneInputLayout)!!.setAutoClearError(findViewById(R.id.phone)!!)
            findViewById<TextInputEditText>(R.id.phone)!!.phoneNumberMask()
            // Tapping the birthday field does not type anything. It asks the view model to open a
            // calendar.
            findViewById<TextInputEditText>(R.id.birthdayField)!!.setOnClickListener {
                handleEvent(ProfileForm.Event.CalendarOpened.INSTANCE)
            }
            // The Done key on the surname field, the last text field the user fills by hand, only
            // hides the keyboard.
            KeyboardUtils.setOnDoneAction(findViewById<TextInputEditText>(R.id.surname)!!) { closeKeyboard() }
            findViewById<TextView>(R.id.loyaltyInfo)!!.setOnClickListener {
                handleEvent(ProfileForm.Event.PhotoClicked.INSTANCE)
            }
            findViewById<TextView>(R.id.cardCreationAgreement)!!.setOnClickListener {
                handleEvent(ProfileForm.Event.DoneClicked.INSTANCE)
            }
            findViewById<AppCompatButton>(R.id.confirm)!!.run {
                // Library button helpers, bound to this fragment's lifecycle
                this@ProfileVerificationFragment.bindProgressButton(this)
                this.attachTextChangeAnimator()
                setOnClickListener {
                    // The field values are read again on every click, so ConfirmClicked carries
                    // whatever is on screen at that moment. They go in the order phone, email,
                    // first name, surname.
                    handleEvent(
                        ProfileFormViewModel.Event.ConfirmClicked(
                            view.findViewById<TextInputEditText>(R.id.phone)!!.unformattedPhoneNumber(),
                            view.findViewById<TextInputEditText>(R.id.emailField)!!.textString(),
                            view.findViewById<TextInputEditText>(R.id.name)!!.textString(),
                            view.findViewById<TextInputEditText>(R.id.surname)!!.textString(),
                        )
                    )
                }
            }

            navArgs.loginResult.run {
                val phoneField = mobilePhone
                // A null phone leaves the field and its check icon as the layout defines them.
                if (phoneField != null) {
                    // An explicit blockPhone wins. When it is null, any non-blank number locks the
                    // field. For example, blockPhone null with a blank number keeps the field
                    // editable and hides the check icon, while blockPhone false with a non-blank
                    // number still keeps it editable.
                    val isBlocking = blockPhone ?: phoneField.isNotBlank()
                    findViewById<TextInputEditText>(R.id.phone).run {
                        isEnabled = isBlocking.not()
                        setText(phoneField)
                    }
                    findViewById<AppCompatImageView>(R.id.phoneCompleted).setVisibility(isBlocking)
                }
                val emailField = email
                if (emailField != null) {
                    // The email follows the same rule as the phone, with blockEmail taking
                    // priority over the blank check.
                    val isBlocking = blockEmail ?: emailField.isNotBlank()
                    findViewById<TextInputEditText>(R.id.emailField).run {
                        isEnabled = isBlocking.not()
                        setText(emailField)
                    }
                    findViewById<AppCompatImageView>(R.id.emailCompleted).setVisibility(isBlocking)
                }
                findViewById<TextInputEditText>(R.id.name).setText(firstName)
                findViewById<TextInputEditText>(R.id.surname).setText(lastName)
                // Only hasCard == true hides the card agreement, so a null hasCard is treated the
                // same as having no card.
                findViewById<TextView>(R.id.cardCreationAgreement).setVisibility(hasCard != true)
                // Part of the agreement text is coloured with the accent colour. The whole
                // agreement view sends DoneClicked when tapped.
                findViewById<TextView>(R.id.cardCreationAgreement).setHighlightText(
                    getString(R.string.profile_verification_card_creation_agreement),
                    getString(R.string.card_creation_agreement_highlight),
                    ForegroundColorSpan(requireContext().getColour(R.color.colorAccent))
                )
                findViewById<AppCompatButton>(R.id.confirm).text = getConfirmLabel(hasCard)
            }
        }
    }

    /**
     * A null hasCard, like false, gives the verify-and-create-card label. This matches the
     * agreement's visibility above, so the label and the agreement always agree.
     */
    fun getConfirmLabel(hasCard: Boolean?): String =
        if (hasCard == true) {
            getString(R.string.action_confirm)
        } else {
            getString(R.string.verify_and_create_card)
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
