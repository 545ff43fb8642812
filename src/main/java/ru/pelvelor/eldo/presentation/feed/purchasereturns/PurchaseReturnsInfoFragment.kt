/*
 * Shows the purchase returns info screen and passes its taps and data through the view model.
 * Toolbar navigation, the terms text and the support phone text each send a fixed ScreenState to
 * handleEvent. The view model answers through two LiveData streams observed with
 * viewLifecycleOwner: one gives the phone number to display, and the other gives presenter events
 * that open a PDF or start a dial.
 */
package ru.pelvelor.eldo.presentation.feed.purchasereturns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.mapping.dialPhoneNumber
import ru.pelvelor.eldo.mapping.showPdf
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.presentation.feed.purchasereturns.contract.PurchaseReturnsContract as IPurchaseReturnsInfoViewModel
import ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel.PurchaseReturnsInfoViewModel

class PurchaseReturnsInfoFragment :
    BaseFragment<IPurchaseReturnsInfoViewModel.ScreenState, IPurchaseReturnsInfoViewModel>() {

    /**
     * Koin builds the view model with the fragment's arguments bundle as its parameter;
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: PurchaseReturnsInfoViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_purchase_returns_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Тулбар.
        requireView().findViewById<Toolbar>(R.id.toolbar).also {
            it.setupBaseToolbar(requireActivity())
            it.setNavigationOnClickListener { handleEvent(IPurchaseReturnsInfoViewModel.ScreenState.IdleState) }
            it.title = ""
        }

        // Условия.
        requireView().findViewById<TextView>(R.id.terms).setOnClickListener {
            handleEvent(IPurchaseReturnsInfoViewModel.ScreenState.EmptyState)
        }

        // Телефон поддержки.
        requireView().findViewById<TextView>(R.id.supportPhone).setOnClickListener {
            handleEvent(IPurchaseReturnsInfoViewModel.ScreenState.ContentState)
        }

        // Телефон поддержки.
        viewModel.titleLiveData().observe(viewLifecycleOwner, Observer(::handleSupportPhone))

        // События.
        viewModel.presenterEvents.observe(viewLifecycleOwner, Observer(::handlePresenterEvent))
    }

    private fun handleSupportPhone(phone: String) {
        // An 11-character value is split into groups of 1, 3, 3, 2 and 2 joined by spaces, so
        // 79001234567 becomes 7 900 123 45 67; any other length is shown as received.
        requireView().findViewById<TextView>(R.id.supportPhone).text = when (phone.length) {
            11 -> arrayOf(
                phone.take(1),
                phone.substring(1, 4),
                phone.substring(4, 7),
                phone.substring(7, 9),
                phone.substring(9, 11)
            ).joinToString(" ")
            else -> phone
        }
    }

    /**
     * The when covers both event types; each branch calls requireContext, which throws if an event
     * arrives while the fragment is detached.
     */
    private fun handlePresenterEvent(event: IPurchaseReturnsInfoViewModel.PresenterEvent) {
        when (event) {
            is IPurchaseReturnsInfoViewModel.PresenterEvent.OpenPdfAction -> requireContext().showPdf(event.url)
            is IPurchaseReturnsInfoViewModel.PresenterEvent.DialPhoneAction -> requireContext().dialPhoneNumber(event.phoneNumber)
        }
    }
}
