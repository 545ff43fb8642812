/*
 * Drives the registration form screen. User actions arrive in processEvent, which either
 * navigates, sends a one-off effect to the view, or updates the loading, loyalty-consent and
 * birthday LiveData that the view observes. On RegisterClicked it builds a registration query from
 * the event fields, the stored birthday and the phone and cookie from the navigation args. It then
 * validates each field group and reports all problems together in one ValidationFailed effect.
 * Only a query with no errors reaches handleRegister, which runs loginOperation and then routes to
 * the confirm-email step or back, while handleError turns authorization failures into AuthError
 * effects.
 */
package ru.pelvelor.eldo.presentation.auth.registration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.access.RemoteConfigReader
import shop.mobile.core.utils.formatName
import app.mapping.mapToErrorTypes
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.sendPresenterEvent
import app.navigation.NavDirection
import app.signup.birthday.BirthdayPickerBottomSheetFragmentArgs
import app.auth.laststep.AuthLastStepFragmentArgs
import app.registration.RegistrationFragmentArgs
import app.registration.form.RegistrationContract
import app.registration.form.RegistrationContract.RegistrationAction
import app.registration.form.RegistrationContract.RegistrationAction.BackClicked
import app.registration.form.RegistrationContract.RegistrationAction.BirthdayChanged
import app.registration.form.RegistrationContract.RegistrationAction.BirthdayChanged as RulesClicked
import app.registration.form.RegistrationContract.RegistrationAction.BirthdayChanged as HasBonusCardClicked
import app.registration.form.RegistrationContract.RegistrationAction.BirthdayChanged as GetErrorClicked
import app.registration.form.RegistrationContract.RegistrationAction.LicenseAgreementClicked
import app.registration.form.RegistrationContract.RegistrationAction.BirthdayClicked
import app.registration.form.RegistrationContract.RegistrationAction.LoyaltySwitchChanged
import app.registration.form.RegistrationContract.RegistrationAction.RegisterClicked
import app.registration.form.RegistrationContract.RegistrationAction.LoyaltyRulesClicked
import app.registration.form.RegistrationContract.RegistrationEffect
import app.registration.form.RegistrationContract.RegistrationEvent
import app.base.presentation.BaseEventViewModel
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.model.user.User
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.extension.navArgs
import timber.log.Timber

/**
 * The birthday is never taken from the RegisterClicked event; it is kept in selectedDate between
 * actions, so it must be set through the birthday action before registering or validation reports
 * it empty.
 */
class RegistrationViewModel(
        savedState: SavedStateHandle,
        private val remoteConfigInteractor: RemoteConfigReader,
        private val loginOperation: LoginOperation,
) : BaseEventViewModel<RegistrationAction, RegistrationEffect>(savedState), RegistrationContract {

    /**
     * Set to true only in handleRegister and reset after a successful login or in handleError.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Exposed to the view as getLoyaltySelected; it is written from LoyaltySwitchChanged but not
     * read while building the registration query.
     */
    private val consent = MutableLiveData<Boolean>()

    /**
     * One value serves three uses: the preselected date in the picker, the birthday in the query
     * and the age check.
     */
    private val selectedDate = MutableLiveData<LocalDate>()

    override fun getLoading(): LiveData<Boolean> = loading

    override fun getLoyaltySelected(): LiveData<Boolean> = consent

    override fun getBirthday(): LiveData<LocalDate> = selectedDate

    private val args: RegistrationFragmentArgs by navArgs()

    /**
     * Lazy, so the remote config is read once, on the first LicenseAgreementClicked, and that
     * value is reused for the rest of this ViewModel's life.
     */
    private val docLoyaltyProgramRules: String by lazy {
        remoteConfigInteractor.getStringValue("doc_loyalty_program_rules")
    }

    /**
     * Clears the loading flag before branching, whatever the exception type. Only
     * AuthorizationException becomes an AuthError effect with mapped messages; any other exception
     * goes to the base class.
     */
    override fun handleError(event: RegistrationAction, exception: Throwable) {
        Timber.d(exception)
        loading.postValue(false)
        if (exception is AuthorizationException) {
            val messages = exception.mapToErrorTypes()
            sendPresenterEvent(RegistrationEffect.AuthError(messages))
        } else {
            super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: RegistrationAction) {
        when (event) {
            is BackClicked -> navigateBack()
            is BirthdayClicked -> {
                // The current selectedDate, which may be null, is passed so the picker can open on
                // the date already chosen.
                navigateTo(
                        NavDirection.BirthdayPickerBottomSheetDirection(
                                BirthdayPickerBottomSheetFragmentArgs.Builder()
                                        .setSelectedDate(selectedDate.value)
                                        .build()
                                        .toBundle()
                        )
                )
            }
            is LicenseAgreementClicked -> {
                // LicenseAgreementClicked opens the loyalty program rules document as a PDF
                // effect, while LoyaltyRulesClicked below navigates to the agreement screen
                // instead.
                sendPresenterEvent(RegistrationEffect.OpenPdf(docLoyaltyProgramRules))
            }
            is LoyaltyRulesClicked -> {
                navigateTo(NavDirection.LoyaltyAgreementDirection.INSTANCE)
            }
            is LoyaltySwitchChanged -> {
                consent.postValue(event.isSelected)
            }
            is GetErrorClicked -> {
                // GetErrorClicked is an import alias of BirthdayChanged, so this branch receives
                // the date picked in the picker and stores it.
                selectedDate.postValue(event.birthday)
            }
            is RegisterClicked -> {
                longRunning {
                    // The card number and PIN are kept only when hasBonusCard is set and are
                    // nulled otherwise. Name and last name pass through formatName first, so
                    // validation checks the formatted text, not the raw input.
                    val query = LoginOperation.LoginQuery.RegistrationQuery(
                            email = event.email,
                            name = event.name.formatName(),
                            lastName = event.lastName.formatName(),
                            birthday = selectedDate.value,
                            phone = args.phone,
                            password = event.password,
                            passwordConfirm = event.passwordConfirm,
                            hasBonusCard = event.hasBonusCard,
                            cardNumber = if (event.hasBonusCard) event.cardNumber else null,
                            cardPin = if (event.hasBonusCard) event.cardPin else null,
                            userType = User.UserType.PRIVAT,
                            cookie = args.cookie
                    )

                    // Each when block below adds at most one event for its field, so a single
                    // submit can report several fields at once.
                    val errors = mutableListOf<RegistrationEvent>()
                    // A birthday is accepted only if it is strictly before today minus 18 years
                    // plus one day. A birthday exactly 18 years before today passes. One a day
                    // later equals the threshold and is rejected.
                    val date18YearsAgo = LocalDate.now().minusYears(18).plusDays(1)

                    if (query.hasBonusCard) {
                        when {
                            query.cardNumber.isNullOrBlank() ->
                                errors.add(RegistrationEvent.CardNumberEmpty.INSTANCE)
                            // The !! cannot fail here, because the branch above already caught
                            // null and blank. For example, a 15-character number gives
                            // CardNumberInvalid.
                            query.cardNumber!!.length != 16 ->
                                errors.add(RegistrationEvent.CardNumberInvalid.INSTANCE)
                        }

                        when {
                            query.cardPin.isNullOrBlank() ->
                                errors.add(RegistrationEvent.CardPinEmpty.INSTANCE)
                            query.cardPin!!.length != 4 ->
                                errors.add(RegistrationEvent.CardPinInvalid.INSTANCE)
                        }
                    }

                    when {
                        query.email.isBlank() ->
                            errors.add(RegistrationEvent.EmailEmpty.INSTANCE)
                        // The email must have a local part, an @, a domain, and a final dot
                        // followed by at least two letters.
                        !Regex("^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d][-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d]*\\.[-a-zA-Z\u0430-\u044f\u0410-\u042f_]{2,}$").matches(query.email) ->
                            errors.add(RegistrationEvent.EmailInvalid.INSTANCE)
                    }

                    when {
                        query.name.isBlank() ->
                            errors.add(RegistrationEvent.NameEmpty.INSTANCE)
                        // After formatting, the name may contain only hyphens, spaces and the
                        // characters in the escaped ranges; digits or Latin letters give
                        // NameInvalid.
                        !Regex("^[-\u0430-\u044f\u0410-\u042f ]+$").matches(query.name) ->
                            errors.add(RegistrationEvent.NameInvalid.INSTANCE)
                    }

                    when {
                        query.lastName.isBlank() ->
                            errors.add(RegistrationEvent.LastNameEmpty.INSTANCE)
                        !Regex("^[-\u0430-\u044f\u0410-\u042f ]+$").matches(query.lastName) ->
                            errors.add(RegistrationEvent.LastNameInvalid.INSTANCE)
                    }

                    when {
                        selectedDate.value == null ->
                            errors.add(RegistrationEvent.BirthdayEmpty.INSTANCE)
                        // This branch runs only when a date is set. It is true when the date is on
                        // or after the threshold, which marks the user as under 18.
                        selectedDate.value?.isBefore(date18YearsAgo) == false ->
                            errors.add(RegistrationEvent.BirthdayInvalid.INSTANCE)
                    }

                    when {
                        // Only the first failing check is reported. For example, password "abc"
                        // with confirm "xyz" yields PasswordInvalid, because the length check
                        // comes before the mismatch check.
                        query.password.isBlank() ->
                            errors.add(RegistrationEvent.PasswordEmpty.INSTANCE)
                        query.passwordConfirm.isBlank() ->
                            errors.add(RegistrationEvent.PasswordConfirmEmpty.INSTANCE)
                        query.password.length < 6 ->
                            errors.add(RegistrationEvent.PasswordInvalid.INSTANCE)
                        query.password != query.passwordConfirm ->
                            errors.add(RegistrationEvent.PasswordsNotMatch.INSTANCE)
                    }

                    // An empty list becomes null, so registration proceeds only when no group
                    // added an error.
                    val validationErrors = if (errors.isEmpty()) null else errors
                    if (validationErrors != null) {
                        sendPresenterEvent(RegistrationEffect.ValidationFailed(validationErrors))
                    } else {
                        handleRegister(query)
                    }
                }
            }
        }
    }

    private suspend fun handleRegister(query: LoginOperation.LoginQuery.RegistrationQuery) {
        loading.postValue(true)

        // Suspends until the login operation finishes; a failure propagates out of this method, so
        // the steps below run only on success.
        val user = loginOperation.execute(viewModelScope, query).await()

        loading.postValue(false)

        // The SignUp analytics event is sent only after a user is returned, before any navigation.
        sendAnalytics(CommonEvent.SignUp(user))

        val email = user.email
        // The confirm-email screen opens only when the flag is set and an email came back. Any
        // other successful result is shown as NavigateBack.
        if (user.showConfirmEmail == true && email != null) {
            navigateTo(
                    NavDirection.AuthLastStepDirection(
                            AuthLastStepFragmentArgs.Builder(email).build().toBundle()
                    )
            )
        } else {
            sendPresenterEvent(RegistrationEffect.NavigateBack.INSTANCE)
        }
    }

}
