package ru.pelvelor.eldo.presentation.checkout.contact.delivery

import app.checkout.contact.delivery.DeliveryContactDataObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.setAutoClearError
import ru.pelvelor.eldo.presentation.base.BaseFragment
import pickup.checkout.address.AddressContactsStore
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel.DeliveryDataMainViewModel
import app.compare.softinput.SoftInputMode

class DeliveryContactDataFragment : BaseFragment<AddressContactsStore.Action, AddressContactsStore>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Shared with the parent fragment that hosts the pager
    override val viewModel: AddressContactsStore by lazy {
        // Same class and no qualifier as the parent's own delegate, so both resolve to one store;
        // the parameters only apply if the parent has not created it yet. requireParentFragment()
        // throws unless this page sits inside a fragment.
        requireParentFragment().getViewModel(DeliveryDataMainViewModel::class, null) { parametersOf(arguments) }
    }

    override val analyticsTracker: SoftInputMode
        get() = SoftInputMode.AdjustResizeMode.INSTANCE

    override fun onStart() {
        closeKeyboard()
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contact_data_person, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val number = requireView().findViewById<TextInputEditText>(R.id.number)
        number.phoneNumberMask()

        val nameInputLayout = requireView().findViewById<TextInputLayout>(R.id.nameInputLayout)
        val name = requireView().findViewById<TextInputEditText>(R.id.name)
        nameInputLayout.setAutoClearError(name)

        val secondNameInputLayout =
            requireView().findViewById<TextInputLayout>(R.id.secondNameInputLayout)
        val secondName = requireView().findViewById<TextInputEditText>(R.id.secondName)
        secondNameInputLayout.setAutoClearError(secondName)

        val numberInputLayout = requireView().findViewById<TextInputLayout>(R.id.numberInputLayout)
        numberInputLayout.setAutoClearError(number)

        val emailInputLayout = requireView().findViewById<TextInputLayout>(R.id.emailInputLayout)
        val email = requireView().findViewById<TextInputEditText>(R.id.email)
        emailInputLayout.setAutoClearError(email)

        // Tied to viewLifecycleOwner so the observer goes away with the view, and a recreated view
        // does not stack a second one.
        viewModel.presenterEvents.observe(viewLifecycleOwner, DeliveryContactDataObserver(this))
        // The page is made after the prefill was sent (and again after a search screen): it takes the last one.
        viewModel.preFilledData?.let { DeliveryContactDataObserver<AddressContactsStore.Effect>(this).onChanged(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent screen carries out the shared view model's navigation; a page doing it too
        // would open each search screen again.
        viewModel.routes.removeObservers(this)
        // The form is filled and read by DeliveryContactDataObserver (PreFilledData and Saved);
        // the first access here resolves the lazy store above.
        viewModel.viewState
    }
}
