/*
 * Hosts the phone login screen: it inflates fragment_auth_phone, sets up the phone field and the
 * enter button, and turns a submit into an AuthEnterClicked action passed to handleEvent. Koin
 * creates the view model from the fragment's arguments. Loading state and presenter events are
 * observed for the view's lifecycle through PhoneAuthObserver instances, told apart by 0 and 1.
 * Both the keyboard action and the button tap go through submitPhone.
 */
package ru.pelvelor.eldo.presentation.auth.main.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.login.phone.PhoneAuthContract
import app.profile.orders.items.KeyboardUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.github.razir.progressbutton.attachTextChangeAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.extension.unformattedPhoneNumber
import ru.pelvelor.eldo.presentation.auth.main.phone.viewmodel.PhoneAuthViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import unnamed.PhoneAuthObserver
import com.github.razir.progressbutton.bindProgressButton

class PhoneAuthFragment : BaseFragment<PhoneAuthContract.PhoneAuthAction, PhoneAuthContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    /**
     * Koin builds PhoneAuthViewModel lazily on first access and passes it the arguments Bundle,
     * which may be null. The fragment sees it only through the PhoneAuthContract type.
     */
    override val viewModel: PhoneAuthContract by viewModel<PhoneAuthViewModel> {
        parametersOf(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_auth_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner, PhoneAuthObserver(0, this))

        viewModel.presenterEvents.observe(viewLifecycleOwner, PhoneAuthObserver(1, this))

        // bindProgressButton ties the authEnter button's progress drawables to this fragment's
        // lifecycle. The text-change animator is then attached to the same button.
        this.bindProgressButton(requireView().findViewById<AppCompatButton>(R.id.authEnter)!!)

        requireView().findViewById<AppCompatButton>(R.id.authEnter)!!.attachTextChangeAnimator()

        requireView().findViewById<TextInputLayout>(R.id.numberInputLayout).setAutoClearError(
            requireView().findViewById(R.id.phoneNumber)
        )

        requireView().findViewById<TextInputEditText>(R.id.phoneNumber).phoneNumberMask()

        KeyboardUtils.setEditTextListener(requireView().findViewById<TextInputEditText>(R.id.phoneNumber)) {
            submitPhone()
        }

        requireView().findViewById<AppCompatButton>(R.id.authEnter).setOnClickListener {
            submitPhone()
        }
    }

    /**
     * Closes the keyboard first, then sends the field's text with the mask formatting removed by
     * unformattedPhoneNumber. Nothing checks the number here before the action is sent.
     */
    private fun submitPhone() {
        closeKeyboard()
        handleEvent(
            PhoneAuthContract.PhoneAuthAction.AuthEnterClicked(
                requireView().findViewById<TextInputEditText>(R.id.phoneNumber)!!.unformattedPhoneNumber()
            )
        )
    }


    companion object {
        const val defaultInt : Int = 0
    }

}
