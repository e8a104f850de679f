package app.ui3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class MathJaxWebViewClient extends WebViewClient {
    public static final int stable;

    static {
        stable = 0;
    }

    // Typesets the page's math once loading has finished
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null view is ignored, but super still runs first.
        if (view != null) {
            // The script checks that MathJax and typesetPromise exist, so pages without MathJax
            // finish loading without a script error.
            view.evaluateJavascript("if (window.MathJax && window.MathJax.typesetPromise) {\n    window.MathJax.typesetPromise();\n}",
                    new JsResultCallback());
        }
    }
}
