package ru.pelvelor.eldo.presentation.cart.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.promo.PromoCodeBottomSheetArgs
import app.presentation.empty.EmptyViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

/**
 * Promo code entry, opened from the cart's promo code block with the code that is enabled now.
 * The entered code goes back to the cart under key_arrange_promo_code_added; the cart applies it.
 */
internal class PromoCodeBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    override val viewModel by lazy { EmptyViewModel }

    private val args by lazy { PromoCodeBottomSheetArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_promo_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = requireView().findViewById<AppCompatEditText>(R.id.promoCodeInput)!!
        args.promoCode?.takeIf { it != "null" }?.let { input.setText(it) }
        requireView().findViewById<AppCompatButton>(R.id.applyPromoCode)!!.setOnClickListener {
            postResult("key_arrange_promo_code_added", input.text?.toString().orEmpty().trim())
            dismiss()
        }
    }
}
