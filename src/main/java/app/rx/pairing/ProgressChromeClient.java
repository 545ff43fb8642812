/*
 * WebChromeClient that reports page loading to a Kotlin function as a Boolean after the default
 * handling runs.
 */
package app.rx.pairing;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ProgressChromeClient extends WebChromeClient {
    public final Function1 progressListener;

    public ProgressChromeClient(Function1 function1) {
        this.progressListener = function1;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // True for any progress except 100, e.g. 42 gives true and 100 gives false.
        this.progressListener.invoke(Boolean.valueOf(i != 100));
    }
}
