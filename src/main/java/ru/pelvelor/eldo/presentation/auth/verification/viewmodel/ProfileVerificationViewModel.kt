/*
 * Drives the profile verification form in the sign-in flow. At creation it copies the birthday
 * from the navigation arguments into selectedDate. UI events then lead to navigation, a presenter
 * effect, or a birthday update. On confirm it validates every field, and only if all pass does it
 * send a verification query through LoginOperation, then goes to email confirmation or dismisses
 * the form. handleError resets loading and maps an SMS-sent exception to the SMS screen and
 * authorization exceptions to an AuthError effect. selectedDate and loading are the state that
 * event handling, validation and verification share.
 */
package ru.pelvelor.eldo.presentation.auth.verification.viewmodel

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
import app.navigation.NavDirection.AuthLastStepDirection
import app.navigation.NavDirection.BirthdayPickerBottomSheetDirection
import app.navigation.NavDirection.LoyaltyAgreementDirection
import app.navigation.NavDirection.SmsConfirmationDirection
import app.base.presentation.BaseEventViewModel
import app.signup.birthday.BirthdayPickerBottomSheetFragmentArgs
import app.auth.laststep.AuthLastStepFragmentArgs
import app.auth.sms.confirm.SmsConfirmationFragmentArgs
import app.auth.profile.verification.ProfileVerificationFragmentArgs
import app.shop.mobile.presentation.feature.profile.form.ProfileForm
import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.exceptions.auth.AuthStatus
import ru.pelvelor.eldo.domain.exceptions.auth.AuthorizationException
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.extension.navArgs
import timber.log.Timber

/**
 * The remote config reader supplies only the loyalty rules document, and the login operation is
 * used only by verifyUser.
 */
class ProfileVerificationViewModel(
    savedState: SavedStateHandle,
    private val loginOperation: LoginOperation,
    private val remoteConfigInteractor: RemoteConfigReader,
) : BaseEventViewModel<ProfileForm.Event, ProfileForm.Effect>(savedState), ProfileForm {

    private val navArgs by navArgs<ProfileVerificationFragmentArgs>()
    /**
     * Lazy, so remote config is read only when PhotoClicked first needs the document and is then
     * reused.
     */
    private val docLoyaltyProgramRules by lazy {
        remoteConfigInteractor.getStringValue("doc_loyalty_program_rules")
    }

    /**
     * Holds the birthday. It is seeded from the navigation arguments, replaced by BirthdayChanged,
     * passed to the picker, checked for age and sent in the verification query.
     */
    private val selectedDate = MutableLiveData<LocalDate>()
    private val loading = MutableLiveData<Boolean>()
    override fun getIsLoading(): LiveData<Boolean> = loading

    override fun getBirthdayDate(): LiveData<LocalDate> = selectedDate

    init {
        // The BackPressed branch of processEvent copies the birthday from the navigation arguments
        // into selectedDate, so this seeds the form with any known birthday.
        handleEvent(ProfileForm.Event.BackPressed.INSTANCE)
    }

    override fun handleError(event: ProfileForm.Event, exception: Throwable) {
        Timber.d(exception)
        // Cleared before branching, so no error path leaves the loading indicator on after
        // verifyUser set it.
        loading.postValue(false)
        when (exception) {
            is AuthStatus.SmsWasSent.SmsWasSentException -> {
                // An SMS-sent exception is not shown as an error; its phone and cookie open the
                // SMS confirmation screen instead.
                val phoneNumber = exception.phoneNumber
                val cookie = exception.cookie
                navigateTo(
                    SmsConfirmationDirection(
                        SmsConfirmationFragmentArgs.Builder(phoneNumber, cookie)
                            .build()
                            .toBundle()
                    )
                )
            }
            is AuthorizationException -> {
                // The authorization exception becomes a list of error types carried by the
                // AuthError effect.
                val errors = exception.mapToErrorTypes()
                sendPresenterEvent(
                    ProfileForm.Effect.AuthError(errors)
                )
            }
            else -> super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: ProfileForm.Event) {
        when (event) {
            is ProfileForm.Event.SubmitClicked -> navigateBack()
            is ProfileForm.Event.BackPressed -> {
                // A null birthday leaves selectedDate unchanged.
                navArgs.loginResult.birthday.let { date ->
                    if (date != null) {
                        selectedDate.postValue(date)
                    }
                }
            }
            is ProfileForm.Event.CalendarOpened -> {
                // The current date, possibly null, is passed so the picker opens on it.
                navigateTo(
                    BirthdayPickerBottomSheetDirection(
                        BirthdayPickerBottomSheetFragmentArgs.Builder()
                            .setSelectedDate(selectedDate.value)
                            .build()
                            .toBundle()
                    )
                )
            }
            is ProfileForm.Event.PhotoClicked -> {
                sendPresenterEvent(ProfileForm.Effect.OpenPdf(
                    docLoyaltyProgramRules
                ))
            }
            is ProfileForm.Event.DoneClicked -> {
                navigateTo(LoyaltyAgreementDirection.INSTANCE)
            }
            is ProfileForm.Event.BirthdayChanged -> {
                selectedDate.postValue(event.date)
            }
            is ProfileForm.Event.ConfirmClicked -> {
                // Validation and verification run together inside longRunning.
                longRunning {
                    // Errors are collected rather than returned early, so one submit reports every
                    // bad field. Each field adds at most one state: one for blank, another for a
                    // pattern mismatch.
                    val validationErrors = mutableListOf<ProfileForm.ProfileFormState>()
                    // email
                    if (event.email.isBlank()) {
                        validationErrors.add(ProfileForm.ProfileFormState.Blank.INSTANCE)
                    } else {
                        if (!Pattern.compile(
                                "^[-a-zA-Z_\\d][-a-zA-Z0-9_.\\d]*@[-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d][-a-zA-Z\u0430-\u044f\u0410-\u042f_.\\d]*\\.[-a-zA-Z\u0430-\u044f\u0410-\u042f_]{2,}\$"
                            ).matcher(event.email).matches()
                        ) {
                            validationErrors.add(ProfileForm.ProfileFormState.Submitted.INSTANCE)
                        }
                    }
                    // phone
                    if (event.phone.isBlank()) {
                        validationErrors.add(ProfileForm.ProfileFormState.Idle.INSTANCE)
                    } else {
                        // Requires +7 followed by exactly ten digits: +79991234567 passes,
                        // 89991234567 fails.
                        if (!Pattern.compile(
                                "^((\\+7)+([0-9]){10})\$"
                            ).matcher(event.phone).matches()
                        ) {
                            validationErrors.add(ProfileForm.ProfileFormState.Loading.INSTANCE)
                        }
                    }
                    // userName
                    if (event.name.isBlank()) {
                        validationErrors.add(ProfileForm.ProfileFormState.Saving.INSTANCE)
                    } else {
                        // Only letters from the escaped ranges, hyphens and spaces are allowed, so
                        // Latin letters or digits fail the name.
                        if (!Pattern.compile(
                                "^[-\u0430-\u044f\u0410-\u042f ]+\$"
                            ).matcher(event.name).matches()
                        ) {
                            validationErrors.add(ProfileForm.ProfileFormState.Sent.INSTANCE)
                        }
                    }
                    // lastName
                    if (event.surname.isBlank()) {
                        validationErrors.add(ProfileForm.ProfileFormState.Cancelled.INSTANCE)
                    } else {
                        // The surname uses the same pattern as the name but reports its own
                        // states.
                        if (!Pattern.compile(
                                "^[-\u0430-\u044f\u0410-\u042f ]+\$"
                            ).matcher(event.surname).matches()
                        ) {
                            validationErrors.add(ProfileForm.ProfileFormState.Timeout.INSTANCE)
                        }
                    }
                    // date: the user must be at least 18 years old
                    val dateThreshold = LocalDate.now().minusYears(18).plusDays(1)
                    val date = selectedDate.value
                    // No birthday chosen yet counts as an error of its own, separate from being
                    // too young.
                    if (date == null) {
                        validationErrors.add(ProfileForm.ProfileFormState.Offline.INSTANCE)
                    } else {
                        // The threshold is today minus 18 years plus one day, and the date must be
                        // strictly before it. If today is 2024-05-10, a birthday of 2006-05-10
                        // passes and 2006-05-11 fails.
                        if (!date.isBefore(dateThreshold)) {
                            validationErrors.add(ProfileForm.ProfileFormState.Failed.INSTANCE)
                        }
                    }
                    // verifyUser is reached only when every field passed.
                    if (validationErrors.isNotEmpty()) {
                        sendPresenterEvent(
                            ProfileForm.Effect.ValidationFailed(validationErrors)
                        )
                    } else {
                        verifyUser(event)
                    }
                }
            }
        }
    }

    /**
     * Sends the verification query and picks the next step from the login result.
     */
    private suspend fun verifyUser(event: ProfileForm.Event.ConfirmClicked) {
        loading.postValue(true)
        // Suspends until the login operation finishes. Name and surname are normalised with
        // formatName, and the cookie comes from the navigation arguments.
        val result = loginOperation.execute(
            viewModelScope,
            LoginOperation.LoginQuery.VerificationQuery(
                birthday = selectedDate.value,
                cookie = navArgs.cookie,
                phone = event.phone,
                name = event.name.formatName(),
                lastName = event.surname.formatName(),
                email = event.email
            )
        ).await()
        // Not reached if await throws.
        loading.postValue(false)
        sendAnalytics(CommonEvent.Login(result))
        val email = result.email
        // showConfirmEmail is nullable, so null counts as false, and the email must be present to
        // build the arguments.
        if (result.showConfirmEmail == true && email != null) {
            navigateTo(
                AuthLastStepDirection(
                    AuthLastStepFragmentArgs.Builder(email)
                        .build()
                        .toBundle()
                )
            )
        } else {
            // Without an email confirmation step the form is closed through a Dismissed effect.
            sendPresenterEvent(ProfileForm.Effect.Dismissed.INSTANCE)
        }
    }
}
