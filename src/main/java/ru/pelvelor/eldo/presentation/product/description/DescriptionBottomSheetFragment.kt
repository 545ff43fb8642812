/*
 * Shows a product's title and HTML description in a bottom sheet. The arguments are read lazily
 * from the fragment bundle. The title goes into a text view. The description gets a base address
 * and width styles put in front of it, and is then shown in a web view with JavaScript enabled.
 */
package ru.pelvelor.eldo.presentation.product.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import app.presentation.empty.EmptyViewModel
import app.product.description.DescriptionFragmentArgs
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.displayHtml
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

/**
 * Фрагмент описания товара.
 */
internal class DescriptionBottomSheetFragment : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * The screen keeps no state, so the shared EmptyViewModel object is returned.
     */
    override val viewModel: EmptyViewModel by lazy { EmptyViewModel }

    /**
     * Resolved on first access, so it needs the fragment's arguments to be set by then;
     * requireArguments throws otherwise.
     */
    private val args: DescriptionFragmentArgs by lazy {
        DescriptionFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_bottom_product_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).setText(args.title)

        view.findViewById<WebView>(R.id.webView).apply {
            webChromeClient = WebChromeClient()

            settings.javaScriptEnabled = true
            // The base tag makes relative links and image paths in the description resolve against
            // that host. The styles keep images and iframes inside the view width, with image
            // height scaled to match.
            val html = ("<head><base href=\"https://static.store.example\"></head>\n"
                    + "<style>img{height: auto; max-width: 100%; !important;}</style>\n"
                    + "<style>iframe{max-width: 100%; !important;}</style>"
                    + args.description)

            // The finished markup is passed to the displayHtml extension, which draws it in the
            // web view.
            view.findViewById<WebView>(R.id.webView).displayHtml(html)
        }
    }

}
