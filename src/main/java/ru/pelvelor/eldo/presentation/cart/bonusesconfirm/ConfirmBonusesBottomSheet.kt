/*
 * Bottom sheet that asks for a phone number to confirm spending a bonus amount, backed by
 * ConfirmBonusesViewModel through Koin. The number value the view model exposes is observed
 * through ConfirmBonusesNumberObserver. The get-code button sends the Empty action. Cancel skips
 * the view model, posts a result and dismisses the sheet.
 */
package ru.pelvelor.eldo.presentation.cart.bonusesconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import app.mapping.toSavedStateHandle
import app.cart.bonusesconfirm.ConfirmBonusesBottomSheetArgs
import app.cart.bonusesconfirm.ConfirmBonusesNumberObserver
import app.cart.bonusesconfirm.viewmodel.ConfirmBonusesContract
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.phoneNumberMask
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.cart.bonusesconfirm.viewmodel.ConfirmBonusesViewModel

internal class ConfirmBonusesBottomSheet : BaseBottomSheetDialogFragment<ConfirmBonusesContract.Action, ConfirmBonusesContract>() {

    private val navArgs: ConfirmBonusesBottomSheetArgs by navArgs()

    /**
     * The view model receives the whole arguments bundle as its Koin parameter.
     */
    override val viewModel: ConfirmBonusesContract by viewModel<ConfirmBonusesViewModel> {
        parametersOf(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_confirm_bonuses, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed, even if the
        // fragment lives on.
        viewModel.numberValue.observe(viewLifecycleOwner, ConfirmBonusesNumberObserver(this))

        requireView().findViewById<TextInputEditText>(R.id.number).phoneNumberMask()

        // bonusAmount is both the plural selector and the formatted value, so an amount of 1 and
        // an amount of 5 can pick different plural forms.
        requireView().findViewById<TextView>(R.id.confirmationTitle).text =
            resources.getQuantityString(
                R.plurals.cart_bonuses_confirmation_title, navArgs.bonusAmount,
                navArgs.bonusAmount
            )

        requireView().findViewById<AppCompatButton>(R.id.getConfirmationCode)
            .setOnClickListener {
                handleEvent(ConfirmBonusesContract.Action.Empty)
            }

        requireView().findViewById<AppCompatButton>(R.id.cancelBonuses)
            .setOnClickListener {
                // The caller reads true under this key after the sheet closes.
                postResult("key_arrange_cancel_bonuses", true)
                dismiss()
            }

        // Sent after the listeners are set, and again each time the view is recreated.
        handleEvent(ConfirmBonusesContract.Action.Closed)
    }
}
