/*
 * Shows a bottom sheet with links to a product's instruction and certificate PDFs. The arguments
 * are read lazily from the fragment bundle. The instruction label is formatted with the product
 * name. Each link row is shown only when its URL has text, and a click on that row opens the URL
 * through showPdf.
 */
package ru.pelvelor.eldo.presentation.product.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mapping.showPdf
import app.presentation.empty.EmptyViewModel
import app.product.description.ProductDescriptionFragmentArgs
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

/**
 * Фрагмент ссылок на инструкцию и сертификат товара.
 */
internal class InstructionCertificateBottomSheetFragment : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy { EmptyViewModel }

    /**
     * Resolved on first access from the fragment's arguments; requireArguments throws if none were
     * attached.
     */
    val args: ProductDescriptionFragmentArgs by lazy {
        ProductDescriptionFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_bottom_product_instruction_certificate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ConstraintLayout>(R.id.instructionAction).apply {
            // A null, empty or whitespace-only instruction URL passes false here. The row is
            // visible only in the case that the not-null assertion in its click listener relies
            // on.
            setVisibility(!args.productDescription.instructionUrl.isNullOrBlank())
        }

        view.findViewById<TextView>(R.id.instruction).apply {
            // The product name fills the placeholder in the instruction string resource.
            text = getString(R.string.product_card_instruction, args.productDescription.productName)
        }

        view.findViewById<ConstraintLayout>(R.id.instructionAction).setOnClickListener {
            showPdf(requireContext(), args.productDescription.instructionUrl!!)
        }

        view.findViewById<ConstraintLayout>(R.id.certificateAction).apply {
            // The certificate row follows the same rule, based on its own URL.
            setVisibility(!args.productDescription.certificateUrl.isNullOrBlank())
        }

        view.findViewById<ConstraintLayout>(R.id.certificateAction).setOnClickListener {
            showPdf(requireContext(), args.productDescription.certificateUrl!!)
        }
    }

}
