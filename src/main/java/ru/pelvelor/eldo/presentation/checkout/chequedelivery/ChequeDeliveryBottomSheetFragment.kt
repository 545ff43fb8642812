/*
 * Bottom sheet where the user picks whether the cheque goes to email or SMS, then submits that
 * choice. Koin builds the view model from the fragment's arguments, and the fragment uses it only
 * through its contract. Three observers follow the view model's presenter events, submit flag and
 * selected type. Click listeners on the two cells and the button send actions back through
 * handleEvent, so the state lives in the view model and the fragment only renders it.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import app.checkout.chequedelivery.ChequeDeliveryBottomSheetFragmentArgs
import app.checkout.chequedelivery.contract.ChequeDeliveryContract
import app.mapping.nonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.formatByPhoneNumberMask
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.viewmodel.ChequeDeliveryViewModel
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import unnamed.ChequeDeliveryObserver
import com.github.razir.progressbutton.bindProgressButton

@Suppress("unused")
internal class ChequeDeliveryBottomSheetFragment(
) : BaseBottomSheetDialogFragment<ChequeDeliveryContract.Action, ChequeDeliveryContract>(
) {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)


    /**
     * Koin creates the view model lazily and passes it the fragment's arguments bundle, so it can
     * read the same email and phone navigation arguments.
     */
    private val viewModelLazy: Lazy<ChequeDeliveryViewModel> = viewModel {
        parametersOf(arguments)
    }

    /**
     * Typed as the contract, so the fragment sees only the actions and LiveData that the contract
     * exposes.
     */
    override val viewModel: ChequeDeliveryContract by viewModelLazy

    private val navArgsLazy: ChequeDeliveryBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_cheque_delivery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.presenterEvents.observe(
            viewLifecycleOwner,
            ChequeDeliveryObserver(0, this)
        )
        viewModel.canSubmit().nonNull()
            .observe(viewLifecycleOwner, ChequeDeliveryObserver(1, this))
        viewModel.chequeDeliveryType().nonNull()
            .observe(viewLifecycleOwner, ChequeDeliveryObserver(2, this))

        with(requireView()) {
            // Attach the submit button to this fragment
            this@ChequeDeliveryBottomSheetFragment.bindProgressButton(
                findViewById<AppCompatButton>(R.id.submit)
            )
            // The email cell shows the raw address and the phone cell shows the number formatted
            // by the phone mask; both values come from the navigation arguments.
            findViewById<CellItem>(R.id.emailChequeType).subtitle = navArgsLazy.email
            findViewById<CellItem>(R.id.phoneChequeType).subtitle =
                navArgsLazy.phone.formatByPhoneNumberMask()
            // Listener indices map to actions: 0 sends EMAIL, 1 sends SMS and 2 (the submit
            // button) sends Init, which the view model runs as the submission.
            findViewById<CellItem>(R.id.emailChequeType).setOnClickListener(
                ChequeTypeClickListener(0, this@ChequeDeliveryBottomSheetFragment)
            )
            findViewById<CellItem>(R.id.phoneChequeType).setOnClickListener(
                ChequeTypeClickListener(1, this@ChequeDeliveryBottomSheetFragment)
            )
            findViewById<AppCompatButton>(R.id.submit).setOnClickListener(
                ChequeTypeClickListener(2, this@ChequeDeliveryBottomSheetFragment)
            )
        }
    }

    /** Opened to the sheet's click listeners, which send the choices and the submit. */
    public override fun handleEvent(event: ChequeDeliveryContract.Action) = super.handleEvent(event)
}
