/*
 * Shows a web page in a WebView with a toolbar and a retry button, and sends what the WebView
 * reports to a view model as events. Progress, loaded resources, network errors and HTTP errors
 * become WebEvent values passed to handleEvent. The view model answers through LiveData: title
 * values are loaded into the WebView as URLs, presenterEvents decide whether the page or the retry
 * button shows, and loading is copied into a field. The clients and settings are set up before the
 * first Stop event is sent at the end of onViewCreated, and the retry button sends that same
 * event.
 */
package ru.pelvelor.eldo.presentation.content.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_web.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.content.web.viewmodel.WebViewModel
import app.web.ui.state.WebViewModel2
import app.web.ui.state.WebViewModel2.WebEvent
import app.web.ui.state.WebViewModel2.WebEvent.Error as ErrorWithUrl
import app.web.ui.state.WebViewModel2.WebEvent.LoadResource
import app.web.ui.state.WebViewModel2.WebEvent.Loading as LoadingState
import app.web.ui.state.WebViewModel2.WebEvent.Back as Start
import app.web.ui.state.WebViewModel2.WebEvent.Retry as Stop
import app.rx.pairing.ProgressChromeClient

class WebFragment : BaseFragment<WebEvent, WebViewModel2>() {

    /**
     * Koin resolves a WebViewModel, passes it the fragment's arguments bundle, and exposes it as
     * WebViewModel2. Resolution is lazy and happens on first access.
     */
    override val viewModel: WebViewModel2 by viewModel<WebViewModel> {
        parametersOf(arguments)
    }

    /**
     * Whether the page is still loading, as the view model last reported.
     */
    private var loadingInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onOptionsItemSelected for the toolbar's
        // home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.also {
            it.setupBaseToolbar(requireActivity())
            it.title = getString(R.string.empty_string)
            // Each value of title is passed straight to webView::loadUrl, so the WebView navigates
            // every time it changes.
            viewModel.title.observe(viewLifecycleOwner, Observer<String>(webView::loadUrl))
            viewModel.presenterEvents.observe(viewLifecycleOwner, Observer { onNewEvent(it) })
            viewModel.loading.observe(viewLifecycleOwner, Observer { loadingState ->
                loadingInProgress = loadingState
            })
        }
        val wv = webView
        wv.webChromeClient = ProgressChromeClient {
            // The chrome client's progress value is cast to Boolean before it is wrapped as a
            // LoadingState event.
            handleEvent(LoadingState(it as Boolean))
        }
        wv.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                handleEvent(LoadResource(url))
            }

            // This older overload passes the numeric error code together with the full failing
            // URL.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                handleEvent(ErrorWithUrl(errorCode, failingUrl))
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // WebResourceError.errorCode needs API 23, so below M this overload sends no
                // event. The event carries only the path of the request URL, not the full URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    handleEvent(ErrorWithUrl(error.errorCode, request.url.path))
                }
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                // HTTP failures reuse the error event, with the status code in the code slot and
                // the full request URL.
                handleEvent(ErrorWithUrl(errorResponse.statusCode, request.url.toString()))
            }
        }
        wv.settings.javaScriptEnabled = true
        retryButton.setOnClickListener { handleEvent(Stop.INSTANCE) }
        // This is sent last, after both clients and JavaScript are set up, so any load it starts
        // is reported through them.
        handleEvent(Stop.INSTANCE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the home item the result of handleEvent is returned. Any other item returns false,
        // so other handlers can still take it.
        return if (item.itemId == android.R.id.home) {
            handleEvent(Start.INSTANCE)
        } else {
            false
        }
    }

    /**
     * An error shows the retry button in place of the page; a valid resource shows the page again.
     */
    private fun onNewEvent(effect: WebViewModel2.WebEffect) {
        // Effects other than ShowError are ignored here. For ShowError the two views always take
        // opposite visibility.
        if (effect is WebViewModel2.WebEffect.ShowError) {
            retryButton.setVisibility(effect.error)
            webView.setVisibility(!effect.error)
        }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
