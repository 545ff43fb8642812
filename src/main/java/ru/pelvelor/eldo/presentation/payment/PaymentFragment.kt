/*
 * Runs an order payment inside a WebView and hands the outcome back to the screen that opened it.
 * User input and page redirects are sent to the view model as actions. The view model's events
 * drive the screen: OpenUrl loads the page and shows the WebView, and ReturnResult posts the
 * result to the caller. The loading flag shows or hides the progress view.
 */
package ru.pelvelor.eldo.presentation.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.payment.PaymentWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.subscribeForBackPress
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel
import ru.pelvelor.eldo.presentation.payment.viewmodel.PaymentViewModel

@SuppressLint("SetJavaScriptEnabled")
class PaymentFragment : BaseFragment<IPaymentViewModel.ViewAction, IPaymentViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The view model is created with this fragment's arguments as its parameter, so
     * requireArguments throws if the fragment is opened without a Bundle.
     */
    override val viewModel: IPaymentViewModel by viewModel<PaymentViewModel> {
        parametersOf(requireArguments())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
                R.layout.fragment_payment,
                container,
                false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The up indicator becomes a close icon. Tapping it sends Close, the same action the
        // system back press sends below.
        toolbar.setupBaseToolbar(requireActivity()) { actionBar ->
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }
        toolbar.setNavigationOnClickListener { handleEvent(IPaymentViewModel.ViewAction.Close) }

        requireView().findViewById<WebView>(R.id.paymentWebView).apply {
            settings.javaScriptEnabled = true
            // The client gets the success and fail status addresses and a callback that passes a
            // redirect URL to the view model as NewRedirect. The view model, not the fragment,
            // turns a redirect into a payment result.
            webViewClient = PaymentWebViewClient(
                    arrayOf(
                            "eldoapp://payment/status/success",
                            "eldoapp://payment/status/fail"
                    ),
                    { url -> handleEvent(IPaymentViewModel.ViewAction.NewRedirect(url)) }
            )
            webChromeClient = WebChromeClient()
        }
        // Back presses are intercepted and sent as Close, so the screen is always left through the
        // view model.
        subscribeForBackPress(true) {
            handleEvent(IPaymentViewModel.ViewAction.Close)
        }
        viewModel.presenterEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is IPaymentViewModel.ViewEvent.ReturnResult -> setResultPayment(event.paymentResult)
                is IPaymentViewModel.ViewEvent.OpenUrl -> {
                    // The WebView is made visible only once a URL has been loaded. Idle and any
                    // other event leave the screen unchanged.
                    requireView().findViewById<WebView>(R.id.paymentWebView).apply {
                        loadUrl(event.url)
                        visibility = View.VISIBLE
                    }
                }
                else -> Unit
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            requireView().findViewById<View>(R.id.progressView).setVisibility(isLoading)
        })
        // Load is sent last, after both observers are registered, so the view can handle any event
        // or loading change it triggers.
        handleEvent(IPaymentViewModel.ViewAction.Load)
    }

    /**
     * Hands the payment result to the screen that opened the payment, under the key it observes.
     */
    private fun setResultPayment(paymentResult: IPaymentViewModel.PaymentResult) {
        postResult("key_arrange_payment_result", paymentResult)
    }
}
