/*
 * Runs the e-mail and password sign-in screen. It inflates the layout and observes the view
 * model's `loading` and `presenterEvents` through two `EmailAuthObserver` instances, which are
 * told apart by their first argument. It turns a button click or the keyboard's done action into
 * one `LoginEvent`. It handles two authorization exceptions itself and passes every other error to
 * the base fragment.
 */
package ru.pelvelor.eldo.presentation.auth.main.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.email.EmailErrorClickListener
import app.auth.email.state.EmailAuthContract
import app.auth.email.state.EmailAuthContract.EmailAuthEvent.LoginEvent
import app.profile.orders.items.KeyboardUtils
import com.github.razir.progressbutton.attachTextChangeAnimator
import kotlinx.android.synthetic.main.fragment_auth_email.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.auth.NonPrivateUserException
import ru.pelvelor.eldo.domain.exceptions.auth.UnauthorizedException
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.setErrorText
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.extension.textString
import ru.pelvelor.eldo.presentation.auth.main.email.viewmodel.EmailAuthViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import unnamed.EmailAuthObserver
import com.github.razir.progressbutton.bindProgressButton

/**
 * Фрагмент авторизации по e-mail и паролю
 */
class EmailAuthFragment : BaseFragment<EmailAuthContract.EmailAuthEvent, EmailAuthContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findViewByIdCached(id: Int): View = requireView().findViewById(id)


    /**
     * The view model is resolved through Koin with the fragment's `arguments` as its construction
     * parameter. It is typed as `EmailAuthContract`, so the fragment only reaches what the
     * contract exposes.
     */
    override val viewModel: EmailAuthContract by viewModel<EmailAuthViewModel> { parametersOf(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_auth_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to `viewLifecycleOwner`, so they detach when the view is
        // destroyed and are added again each time the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, EmailAuthObserver(0, this))
        viewModel.presenterEvents.observe(viewLifecycleOwner, EmailAuthObserver(1, this))
        // подготовка кнопки входа
        this.bindProgressButton(authEnter)
        // The progress button is bound on the line above before the text-change animator is
        // attached to it.
        authEnter.attachTextChangeAnimator()
        emailInputLayout.setAutoClearError(email)
        passwordInputLayout.setAutoClearError(password)
        // The keyboard's done action and the button click both go through `submitCredentials`, so
        // either path closes the keyboard and sends the same event.
        KeyboardUtils.setOnDoneAction(password) { submitCredentials() }
        authEnter.setOnClickListener {
            submitCredentials()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard when the view is torn down so it does not stay open after leaving
        // the screen.
        closeKeyboard()
    }

    /**
     * The text is sent exactly as typed, and empty fields still produce an event; the view model
     * decides whether the input is valid.
     */
    private fun submitCredentials() {
        closeKeyboard()
        val email = email.textString()
        val password = password.textString()
        handleEvent(LoginEvent(email, password))
    }

    /**
     * An `UnauthorizedException` puts one combined "password or e-mail" message under the password
     * field only. A `NonPrivateUserException` shows a snackbar whose action is handled by
     * `EmailErrorClickListener`.
     */
    override fun showError(ex: Throwable) {
        if (ex is UnauthorizedException) {
            passwordInputLayout.setErrorText(getString(R.string.auth_invalid_password_or_email))
        } else if (ex is NonPrivateUserException) {
            val message = getString(R.string.auth_corporate_user)
            showSnackBar(message) {
                it.setAction(R.string.auth_go_to_site, EmailErrorClickListener(this@EmailAuthFragment))
            }
        } else {
            super.showError(ex)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
