/*
 * Shows the loyalty-program agreement screen and connects its controls to the view model. Koin
 * creates the view model with the fragment's arguments. onViewCreated sets up the toolbar with a
 * close icon whose navigation click goes to LoyaltyAgreementClickListener. It also subscribes
 * LoyaltyAgreementObserver to presenterEvents and turns taps on the full-rules button into
 * OpenPdfEvent through handleEvent.
 */
package ru.pelvelor.eldo.presentation.auth.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import app.auth.loyalty.LoyaltyAgreementClickListener
import app.auth.loyalty.LoyaltyAgreementObserver
import app.auth.loyalty.state.LoyaltyAgreementContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.auth.loyalty.viewmodel.LoyaltyAgreementViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment

class LoyaltyAgreementFragment : BaseFragment<LoyaltyAgreementContract.LoyaltyAgreementEvent, LoyaltyAgreementContract>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Koin creates this lazily on first access and passes the fragment's arguments as the
     * definition parameter.
     */
    override val viewModel: LoyaltyAgreementContract by viewModel<LoyaltyAgreementViewModel> { parametersOf(arguments) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loyalty_agreement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block's argument may be null, so the close icon is set only when one is present.
        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity()) {
            requireView()
                .findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener(LoyaltyAgreementClickListener(this@LoyaltyAgreementFragment))
            // An empty title keeps a label from showing next to the close icon.
            requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }

        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so no
        // events reach a dead view.
        viewModel.presenterEvents.observe(viewLifecycleOwner, LoyaltyAgreementObserver(this))

        view.findViewById<AppCompatButton>(R.id.fullLoyaltyButton).setOnClickListener {
            // The view model answers this event with an OpenPdf presenter event, which reaches the
            // observer registered above.
            handleEvent(LoyaltyAgreementContract.LoyaltyAgreementEvent.OpenPdfEvent.Instance)
        }
    }
}
