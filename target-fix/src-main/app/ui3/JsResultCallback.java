package app.ui3;

import android.webkit.ValueCallback;

/**
 * Receives the result of MathJaxWebViewClient's typeset script. It changes no state.
 */
public final class JsResultCallback implements ValueCallback<String> {
    // The result of the typeset script is ignored.
    @Override
    public final void onReceiveValue(String value) {
        int stable = MathJaxWebViewClient.stable;
    }
}
