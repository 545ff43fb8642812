package app.payment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Кастомная обработка url для WebViewClient
 *
 * @param manuallyHandelUrls url-ы, обработку которых мы берём на себя
 */
public final class PaymentWebViewClient extends WebViewClient {
    /**
     * URLs whose loading we take over instead of the WebView; each loaded URL is checked against
     * them with startsWith.
     */
    public final String[] manuallyHandelUrls;
    public final Function1<String, Unit> onRedirectResult;
    
    /**
     * Кастомная обработка url для WebViewClient
     *
     * @param manuallyHandelUrls url-ы, обработку которых мы берём на себя
     */
    public PaymentWebViewClient(@org.jetbrains.annotations.NotNull()
    String[] manuallyHandelUrls, @org.jetbrains.annotations.NotNull()
    Function1<? super String, Unit> onRedirectResult) {
        super();
        this.manuallyHandelUrls = manuallyHandelUrls;
        this.onRedirectResult = (Function1<String, Unit>) onRedirectResult;
    }
    
    /**
     * Передаёт url в onRedirectResult и сверяет его со списком manuallyHandelUrls.
     */
    public final boolean isManuallyHandledUrl(String url) {
        // Every URL reaches onRedirectResult before matching, including URLs that the WebView then
        // loads normally.
        onRedirectResult.invoke(url);
        String[] manuallyHandelUrls = this.manuallyHandelUrls;
        boolean handled = false;
        // Stops at the first match. With an empty array nothing matches and the WebView loads
        // every URL.
        for (String handledUrl : manuallyHandelUrls) {
            if (url.startsWith(handledUrl)) {
                handled = true;
                break;
            }
        }
        // true tells the WebView not to load the URL; false lets it load.
        return handled;
    }
    
    @java.lang.Override()
    public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.Nullable()
    WebView view, @org.jetbrains.annotations.Nullable()
    WebResourceRequest request) {
        boolean result;
        // Both overloads lead to the same check, so old and new WebView versions behave alike. A
        // null request or url falls back to the default handling.
        if (request != null) {
            String url = request.getUrl().toString();
            result = isManuallyHandledUrl(url);
        } else {
            result = super.shouldOverrideUrlLoading(view, request);
        }
        return result;
    }
    
    @java.lang.Override()
    public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.Nullable()
    WebView view, @org.jetbrains.annotations.Nullable()
    String url) {
        return url != null ? isManuallyHandledUrl(url) : super.shouldOverrideUrlLoading(view, url);
    }
}
