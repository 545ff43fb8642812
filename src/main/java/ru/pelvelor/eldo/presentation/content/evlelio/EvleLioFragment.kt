/*
 * Shows one blog publication as a toolbar, an optional video card, a web view for the HTML body,
 * and progress and error blocks. The view model and the local args are both built from the
 * fragment's argument bundle. onViewCreated wires the clicks and the web view, then observes two
 * streams: effects choose which of the content, progress and error views are visible, and blogPost
 * fills the title, video thumbnail and body. It ends by sending Retry, the same event the retry
 * button sends, once both observers are attached.
 */
package ru.pelvelor.eldo.presentation.content.evlelio

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.displayHtml
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.EvleLioViewModel
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.BlogEvent
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.ScreenState
import ru.pelvelor.eldo.util.nonNull
import ru.pelvelor.eldo.util.observe

class EvleLioFragment : BaseFragment<BlogEvent, IEvleLioViewModel>() {

    /**
     * The view model receives the whole argument bundle through Koin parameters; requireArguments
     * throws if the fragment has no arguments.
     */
    override val viewModel: IEvleLioViewModel by viewModel<EvleLioViewModel> { parametersOf(requireArguments()) }
    /**
     * Lazy, so the bundle is parsed on first use in onViewCreated, when the arguments are already
     * attached.
     */
    private val args: EvleLioFragmentArgs by lazy {
        EvleLioFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_evlelio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())
        // The title from the arguments stays until blogPost emits a publication, whose title then
        // replaces it.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = args.blog.title
        requireView().findViewById<CardView>(R.id.videoCard).setOnClickListener {
            handleEvent(BlogEvent.OpenVideo)
        }
        requireView().findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            handleEvent(BlogEvent.Retry)
        }
        // JavaScript and a WebChromeClient are set up before any body HTML is displayed.
        with(requireView().findViewById<WebView>(R.id.webView)) {
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
        }
        // Each state shows only its own views: Loaded shows the content, Loading shows the
        // progress, and Error shows both the error block and the retry button. Any other state
        // hides all four.
        viewModel.effects.nonNull().observe(viewLifecycleOwner) { effect ->
            requireView().findViewById<NestedScrollView>(R.id.pulbicationContentContainer).setVisibility(effect == ScreenState.Loaded)
            requireView().findViewById<View>(R.id.progress).setVisibility(effect == ScreenState.Loading)
            requireView().findViewById<ConstraintLayout>(R.id.errorBlock).setVisibility(effect == ScreenState.Error)
            requireView().findViewById<AppCompatButton>(R.id.retryButton).setVisibility(effect == ScreenState.Error)
        }
        viewModel.blogPost.nonNull().observe(viewLifecycleOwner) { publication ->
            requireView().findViewById<Toolbar>(R.id.toolbar).title = publication.title
            // videoId is the "v" query parameter of the video link, so a link ending in
            // "watch?v=abc" gives "abc". A link without "v" gives null, and a parse that throws is
            // turned into null by runCatching.
            val videoId = runCatching {
                Uri.parse(publication.video).getQueryParameter("v")
            }.getOrNull()
            // `let { true } ?: false` is true exactly when the value is non-null, so the card is
            // shown only when an id was found.
            requireView().findViewById<CardView>(R.id.videoCard).setVisibility(videoId?.let { true } ?: false)
            requireView().findViewById<WebView>(R.id.webView).setVisibility(publication.body?.let { true } ?: false)
            videoId?.let {
                // The thumbnail URL is built from the id, and the image is then darkened with a
                // colour filter.
                requireView().findViewById<ImageView>(R.id.videoThumbnail).setImage("https://img.youtube.com/vi/${videoId}/hqdefault.jpg")
                requireView().findViewById<ImageView>(R.id.videoThumbnail)
                    .setColorFilter(ContextCompat.getColor(requireContext(), R.color.filter_black_alpha_40))
            }
            // For example, "&lt;p&gt;&quot;" becomes "<p>\"". Other entities are left as they are.
            publication.body?.let {
                // Body arrives with escaped quotes and angle brackets
                requireView().findViewById<WebView>(R.id.webView)
                    .displayHtml(it.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">"))
            }
        }
        // Sent last, so that any state or post it produces reaches observers that are already
        // attached.
        handleEvent(BlogEvent.Retry)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home returns whatever handleEvent returns. Other items return false, so other
            // handlers can take them.
            android.R.id.home -> handleEvent(BlogEvent.Close)
            else -> false
        }
    }

}
