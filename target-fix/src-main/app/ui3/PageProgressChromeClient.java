package app.ui3;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.obnetro.ObneTroUtils;
import androidx.compose.runtime.MutableState;

public final class PageProgressChromeClient extends WebChromeClient {
    public final MutableState loadingState;
    public final androidx.compose.runtime.MutableIntState progressState;

    public PageProgressChromeClient(MutableState mutableState, androidx.compose.runtime.MutableIntState progress) {
        this.progressState = progress;
        this.loadingState = mutableState;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled here. A null message logs "null".
        Log.d("WebView Console", String.valueOf(consoleMessage != null ? consoleMessage.message() : null));
        return true;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        if (callback != null) {
            // Every geolocation request is refused, and the refusal is not retained.
            callback.invoke(str, false, false);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i10) {
        super.onProgressChanged(webView, i10);
        this.progressState.setIntValue(i10);
        if (i10 > 10) {
            ObneTroUtils.updateStateValue(this.loadingState, false);
        }
        // Opacity tracks progress: below 20 gives 0.3, 20–49 gives 0.5, 50–79 gives 0.8, and 80 or
        // above gives 1.0.
        float f10 = 0.3f;
        if (i10 >= 20 && i10 < 50) {
            f10 = 0.5f;
        } else if (i10 >= 50 && i10 < 80) {
            f10 = 0.8f;
        } else if (i10 >= 80) {
            f10 = 1.0f;
        }
        if (webView != null) {
            webView.setAlpha(f10);
        }
    }
}
