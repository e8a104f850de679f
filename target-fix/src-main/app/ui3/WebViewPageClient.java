package app.ui3;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.ViewPropertyAnimator;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.obnetro.ObneTroUtils;
import androidx.compose.runtime.MutableState;

/**
 * Mirrors WebView page events into the four state holders: loading flags, progress and a
 * user-facing error message. Only main-frame failures, HTTP statuses of 400 or more and SSL errors
 * set errorMessage.
 */
public final class WebViewPageClient extends WebViewClient {
    public final MutableState errorMessage;
    public final MutableState isLoading;
    public final MutableState loadingState;
    public final androidx.compose.runtime.MutableIntState progressState;

    public WebViewPageClient(MutableState mutableState, androidx.compose.runtime.MutableIntState progress, MutableState mutableState2, MutableState mutableState3) {
        this.loadingState = mutableState;
        this.progressState = progress;
        this.isLoading = mutableState2;
        this.errorMessage = mutableState3;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ViewPropertyAnimator viewPropertyAnimatorAnimate;
        ViewPropertyAnimator viewPropertyAnimatorAlpha;
        ViewPropertyAnimator viewPropertyAnimatorDuration;
        this.progressState.setIntValue(100);
        ObneTroUtils.updateStateValue(this.isLoading, false);
        // Each step of the fade chain is null-checked, so a null WebView or animator just skips
        // the 200 ms fade to full opacity.
        if (webView != null && (viewPropertyAnimatorAnimate = webView.animate()) != null && (viewPropertyAnimatorAlpha = viewPropertyAnimatorAnimate.alpha(1.0f)) != null && (viewPropertyAnimatorDuration = viewPropertyAnimatorAlpha.setDuration(200L)) != null) {
            viewPropertyAnimatorDuration.start();
        }
        Log.d("WebView", "Page finished loading: " + str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Resets loadingState, which the error callbacks set to true, at the start of every page;
        // progressState gets 1 rather than 0.
        ObneTroUtils.setStateValue(this.loadingState, false);
        this.progressState.setIntValue(1);
        ObneTroUtils.updateStateValue(this.isLoading, false);
        Log.d("WebView", "Page started loading: " + str);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Subresource failures such as images or scripts are ignored; only a main-frame failure
        // changes state.
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        ObneTroUtils.setStateValue(this.loadingState, true);
        ObneTroUtils.updateStateValue(this.isLoading, false);
        Integer numValueOf = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
        String string = "Unknown error occurred";
        // Codes are WebViewClient.ERROR_HOST_LOOKUP (-2), ERROR_TIMEOUT (-8) and ERROR_CONNECT
        // (-6).
        if (numValueOf != null && numValueOf.intValue() == -2) {
            string = "Server not found. Check your internet connection.";
        } else if (numValueOf != null && numValueOf.intValue() == -8) {
            string = "Connection timeout. Server might be busy.";
        } else if (numValueOf != null && numValueOf.intValue() == -6) {
            string = "Could not connect to server.";
        } else if (numValueOf == null || numValueOf.intValue() != -15) {
            if (webResourceError != null) {
                CharSequence description = webResourceError.getDescription();
                if (description != null) {
                    String string2 = description.toString();
                    if (string2 != null) {
                        string = string2;
                    }
                }
            }
        } else {
            string = "Too many requests. Server is busy.";
        }
        MutableState mutableState = this.errorMessage;
        mutableState.setValue(string);
        // The log reads the message back from the state just set.
        Log.e("WebView", "Main frame error: " + ((String) mutableState.getValue()));
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame()) {
            return;
        }
        // A null response maps to 0, which fails the 400 check, so no state changes.
        int statusCode = webResourceResponse != null ? webResourceResponse.getStatusCode() : 0;
        // Statuses below 400 leave every state untouched.
        if (statusCode >= 400) {
            ObneTroUtils.setStateValue(this.loadingState, true);
            ObneTroUtils.updateStateValue(this.isLoading, false);
            String strFormatCode;
            if (statusCode == 429) {
                strFormatCode = "Too many requests. Please try again later.";
            } else {
                switch (statusCode) {
                    case 502:
                        strFormatCode = "Bad gateway. Server error.";
                        break;
                    case 503:
                        strFormatCode = "Service temporarily unavailable. Server might be overloaded.";
                        break;
                    case 504:
                        strFormatCode = "Gateway timeout. Server is taking too long to respond.";
                        break;
                    default:
                        // Every other status of 400 or more, for example 404 or 500, gets its
                        // message: "HTTP Error: " and the code.
                        strFormatCode = "HTTP Error: " + statusCode;
                        break;
                }
            }
            this.errorMessage.setValue(strFormatCode);
            Log.e("WebView", "HTTP Error: " + statusCode);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The handler is cancelled, never proceeded, so the page does not load on any certificate
        // problem.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
        ObneTroUtils.setStateValue(this.loadingState, true);
        ObneTroUtils.updateStateValue(this.isLoading, false);
        // Codes follow SslError: 0 not yet valid, 1 expired, 2 hostname mismatch, 3 untrusted, 4
        // date invalid, 5 invalid; a null error or any other code keeps the generic message.
        Integer numValueOf = sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null;
        String string = "SSL Security Error: This website is not secure and cannot be loaded.";
        if (numValueOf != null && numValueOf.intValue() == 3) {
            string = "SSL Certificate not trusted. This website is not secure.";
        } else if (numValueOf != null && numValueOf.intValue() == 4) {
            string = "SSL Certificate date invalid. This website is not secure.";
        } else if (numValueOf != null && numValueOf.intValue() == 2) {
            string = "SSL Certificate hostname mismatch. This website is not secure.";
        } else if (numValueOf != null && numValueOf.intValue() == 1) {
            string = "SSL Certificate has expired. This website is not secure.";
        } else if (numValueOf != null && numValueOf.intValue() == 0) {
            string = "SSL Certificate not yet valid. This website is not secure.";
        } else if (numValueOf != null && numValueOf.intValue() == 5) {
            string = "SSL Certificate invalid. This website is not secure.";
        }
        this.errorMessage.setValue(string);
        Log.e("WebView", "SSL Error blocked: " + (sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // String.valueOf turns a null request into "null", which fails the prefix test and is
        // blocked.
        String string = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (kotlin.text.StringsKt.startsWith(string, "https://", false)) {
            return false;
        }
        Log.w("WebView", "Blocked non-HTTPS URL: ".concat(string));
        return true;
    }
}
