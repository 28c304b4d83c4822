/*
 * Wraps an optional WebViewClient and puts a SafeWebView check in front of page starts and
 * String-based URL overrides. Every other callback goes to the delegate when one is set, otherwise
 * to the base WebViewClient, so a null delegate gives stock behaviour. onPageStarted and
 * shouldOverrideUrlLoading(WebView, String) first pass the URL to safeView.b, and call safeView.c
 * with the view and URL when b returns false. checkEnabled is final and true, so these two methods
 * always take the safeView path. The delegate and safeView are fixed at construction and shared by
 * all callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.secure.android.common.webview.SafeWebView;

public final class SafeWebViewClientWrapper extends WebViewClient {
    /**
     * Gates the delegate shortcut in onPageStarted and shouldOverrideUrlLoading(String); only when
     * it is false and a delegate exists would those calls skip safeView.
     */
    public final boolean checkEnabled = true;
    /**
     * May be null; every forwarding method tests it on each call and falls back to the base
     * WebViewClient.
     */
    public final WebViewClient delegate;
    /**
     * Its b is given each URL checked here, and its c receives the view and URL whenever b returns
     * false.
     */
    public final SafeWebView safeView;

    public SafeWebViewClientWrapper(SafeWebView safeWebView, WebViewClient webViewClient) {
        this.safeView = safeWebView;
        this.delegate = webViewClient;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // z is the WebView's isReload flag, passed through untouched.
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(webView, str, z);
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = this.delegate;
        // The base class answers by sending the first Message, dontResend, so without a delegate
        // the form data is not posted again.
        if (webViewClient != null) {
            webViewClient.onFormResubmission(webView, message, message2);
        } else {
            super.onFormResubmission(webView, message, message2);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        WebViewClient webViewClient = this.delegate;
        // Called for each resource the page loads; with no delegate the base no-op runs.
        if (webViewClient != null) {
            webViewClient.onLoadResource(webView, str);
        } else {
            super.onLoadResource(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        WebViewClient webViewClient = this.delegate;
        // Plain pass-through, like onPageFinished below; neither is checked against safeView.
        if (webViewClient != null) {
            webViewClient.onPageCommitVisible(webView, str);
        } else {
            super.onPageCommitVisible(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onPageFinished(webView, str);
        } else {
            super.onPageFinished(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        WebViewClient webViewClient = this.delegate;
        // While checkEnabled is true this branch is skipped, so the delegate's onPageStarted is
        // never called here, even when a delegate is set.
        if (webViewClient != null && !this.checkEnabled) {
            webViewClient.onPageStarted(webView, str, bitmap);
        } else if (this.safeView.b(str)) {
            super.onPageStarted(webView, str, bitmap);
        } else {
            this.safeView.c(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        WebViewClient webViewClient = this.delegate;
        // The base class cancels the request, so with no delegate every client-certificate request
        // is declined.
        if (webViewClient != null) {
            webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } else {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    @Deprecated
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        WebViewClient webViewClient = this.delegate;
        // With no delegate, the base request-based onReceivedError below calls this overload for
        // main-frame errors, and this overload then falls to the base no-op.
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, i, str, str2);
        } else {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        WebViewClient webViewClient = this.delegate;
        // The base class cancels the challenge, so with no delegate HTTP authentication requests
        // are refused.
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override // android.webkit.WebViewClient
    @Deprecated
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        // str, str2 and str3 are the realm, account and args, passed through in that order.
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
        } else {
            super.onReceivedLoginRequest(webView, str, str2, str3);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onScaleChanged(WebView webView, float f, float f2) {
        WebViewClient webViewClient = this.delegate;
        // f is the old scale and f2 the new one.
        if (webViewClient != null) {
            webViewClient.onScaleChanged(webView, f, f2);
        } else {
            super.onScaleChanged(webView, f, f2);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onTooManyRedirects(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = this.delegate;
        // The base class sends the first Message, the cancel message, which stops the load when no
        // delegate is set.
        if (webViewClient != null) {
            webViewClient.onTooManyRedirects(webView, message, message2);
        } else {
            super.onTooManyRedirects(webView, message, message2);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    @Override // android.webkit.WebViewClient
    @Deprecated
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        WebViewClient webViewClient = this.delegate;
        // A null result lets the WebView load the resource itself, and the base class returns
        // null.
        return webViewClient != null ? webViewClient.shouldInterceptRequest(webView, str) : super.shouldInterceptRequest(webView, str);
    }

    @Override // android.webkit.WebViewClient
    @Deprecated
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = this.delegate;
        // The base class returns false, so without a delegate every key reaches the WebView.
        return webViewClient != null ? webViewClient.shouldOverrideKeyEvent(webView, keyEvent) : super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Never taken while checkEnabled is true, so every URL reaching this method is first
        // passed to safeView.b.
        if (this.delegate != null && !this.checkEnabled) {
            return this.delegate.shouldOverrideUrlLoading(webView, str);
        }
        // When b returns true, the delegate or super decides. Otherwise safeView.c is called and
        // true is returned, and under the WebViewClient contract true stops WebView from going on
        // with its own load of that URL.
        if (this.safeView.b(str)) {
            WebViewClient webViewClient = this.delegate;
            // When a delegate is set, even a URL that b accepts still goes through the delegate's
            // own decision.
            return webViewClient != null ? webViewClient.shouldOverrideUrlLoading(webView, str) : super.shouldOverrideUrlLoading(webView, str);
        }
        this.safeView.c(webView, str);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewClient webViewClient = this.delegate;
        // The delegate receives only this overload; whether its int-code overload also runs
        // depends on the delegate's class.
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        WebViewClient webViewClient = this.delegate;
        // HTTP error responses are forwarded unchanged, with no safeView check.
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WebViewClient webViewClient = this.delegate;
        // The base class cancels the load, so without a delegate any certificate error stops the
        // page.
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewClient webViewClient = this.delegate;
        // The base class returns false, which under the WebView contract ends the app's process
        // when the renderer dies; a delegate must return true to keep the app running.
        return webViewClient != null ? webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail) : super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override // android.webkit.WebViewClient
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        WebViewClient webViewClient = this.delegate;
        // The base class shows the standard interstitial with reporting allowed.
        if (webViewClient != null) {
            webViewClient.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
        } else {
            super.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = this.delegate;
        // With no delegate, the base implementation passes the request's URL to the String
        // overload above, which again falls to the base and yields null.
        return webViewClient != null ? webViewClient.shouldInterceptRequest(webView, webResourceRequest) : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = this.delegate;
        // There is no safeView check here. With no delegate, the base implementation hands the
        // request's URL string to the String overload above, so b still runs; with a delegate,
        // only the delegate's code decides.
        return webViewClient != null ? webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest) : super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
