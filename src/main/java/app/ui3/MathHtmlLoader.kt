/*
 * Turns a text value into an HTML page that renders maths with MathJax, then loads that page into
 * the given WebView. When the text shows math notation, it passes through an ordered chain of
 * regex and literal replacements. These rewrite matrices, powers, indices, fractions, function
 * calls, Greek words and operators into LaTeX, and the result is wrapped in $$ display delimiters.
 * Otherwise the text goes in unchanged. The color, dark flag, alignment code and font size only
 * shape the page's CSS and MathJax layout settings. MathJax is fetched from the jsDelivr CDN, so
 * rendering needs network access and JavaScript enabled on the WebView.
 */
package app.ui3

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import content.ContentBlockB
import app.dispatch.ElementFormatter

class MathHtmlLoader(
    val color: Long,
    val dark: Boolean,
    val alignment: Int,
    val text: String,
    val fontSize: Long
) : Function1<WebView, Unit> {
    override fun invoke(view: WebView) {
        // Masking with 16777215 (0xFFFFFF) keeps only the RGB bits, so a value such as 0xFF336699
        // from l1.o0_2.B formats as #336699. %06X pads short values, so 0x0000FF becomes #0000FF.
        val hexColor = String.format("#%06X", 16777215 and l1.o0_2.B(color))
        val bgColor = if (dark) "#2D2D2D" else "#FFFFFF"
        // This local shadows the constructor property. Code 3 maps to center, 2 or 6 to right, and
        // anything else (including 0) to left. The chosen word feeds both MathJax displayAlign and
        // the CSS text-align rules.
        val alignment = if (alignment == 3) {
            "center"
        } else if (alignment == 6 || alignment == 2) {
            "right"
        } else {
            "left"
        }

        var processedText = text

        // Convert text-based math notation to LaTeX
        if (ContentBlockB.hasMathNotation(processedText)) {
            Log.d("MathConversion", "Converting: '$processedText'")

            // Handle matrices
            processedText =
                Regex("\\[\\[([^\\]]+)\\],\\s*\\[([^\\]]+)\\]\\]").replace(
                    processedText,
                    { match -> ExpressionRenderer(7)(match) as String }
                )
            // The two-row pattern above cannot consume a three-row matrix, because it needs ]]
            // right after the second row, so these reach this pass intact.
            processedText = Regex("\\[\\[([^\\]]+)\\],\\s*\\[([^\\]]+)\\],\\s*\\[([^\\]]+)\\]\\]")
                .replace(processedText, { match -> ElementFormatter(27)(match) as String })

            // Handle exponents: x^2, x^(2), x^n
            processedText =
                Regex("([a-zA-Z0-9])\\^([a-zA-Z0-9\\(\\)\\-\\+]+)").replace(
                    processedText,
                    { match -> ElementFormatter(28)(match) as String }
                )

            // Handle subscripts: x_1, x_n, T_0
            processedText = Regex("([A-Z][a-z]?)([0-9]+)").replace(
                processedText,
                { match -> ElementFormatter(29)(match) as String }
            )
            // Besides explicit underscores, the pass before this one already treats a capital
            // letter, optionally followed by one lowercase letter, then digits as an index. So T0
            // and H2 are matched without an underscore.
            processedText =
                Regex("([a-zA-Z])_([a-zA-Z0-9]+)").replace(processedText, { match -> ExpressionRenderer(0)(match) as String })

            // Handle fractions: x/2, (a+b)/(c+d)
            processedText = Regex("([a-zA-Z0-9\\(\\)\\+\\-]+)/([a-zA-Z0-9\\(\\)\\+\\-]+)").replace(
                processedText,
                { match -> ExpressionRenderer(1)(match) as String }
            )

            // Handle square roots: sqrt(x), sqrt(x+y)
            processedText = Regex("\\bsqrt\\(([^)]+)\\)").replace(
                processedText,
                { match -> ExpressionRenderer(2)(match) as String }
            )

            // Handle determinants: det(A), det(matrix)
            processedText =
                Regex("\\bdet\\(([^)]+)\\)").replace(processedText, { match -> ExpressionRenderer(3)(match) as String })

            // Handle trig functions
            processedText =
                Regex("\\bsin\\(([^)]+)\\)").replace(processedText, { match -> ExpressionRenderer(4)(match) as String })
            // These function patterns stop at the first closing parenthesis. In cos(f(x)) the
            // captured argument is f(x and the final ) stays outside the match. \b stops a word
            // such as acos( from matching as cos.
            processedText =
                Regex("\\bcos\\(([^)]+)\\)").replace(processedText, { match -> ExpressionRenderer(5)(match) as String })
            processedText =
                Regex("\\btan\\(([^)]+)\\)").replace(processedText, { match -> ExpressionRenderer(8)(match) as String })

            // Handle logarithms
            processedText =
                Regex("\\blog\\(([^)]+)\\)").replace(processedText, { match -> ElementFormatter(25)(match) as String })
            processedText =
                Regex("\\bln\\(([^)]+)\\)").replace(processedText, { match -> ElementFormatter(26)(match) as String })

            // Handle Greek letters
            val greekLetters = mapOf(
                "alpha" to "\\alpha",
                "beta" to "\\beta",
                "gamma" to "\\gamma",
                "delta" to "\\delta",
                "theta" to "\\theta",
                "lambda" to "\\lambda",
                "pi" to "\\pi",
                "sigma" to "\\sigma"
            )

            // Greek names are replaced only as whole words, so alphabet is left as is.
            // escapeReplacement keeps the backslash literal, because a bare backslash in a regex
            // replacement string is an escape.
            greekLetters.forEach { (word, latex) ->
                processedText = processedText.replace(Regex("\\b$word\\b"), Regex.escapeReplacement(latex))
            }

            // Handle operators
            processedText = processedText.replace("+-", "\\pm ")
            // Runs after "+-", so "+-+" becomes "\pm +" and this line finds nothing left.
            processedText = processedText.replace("-+", "\\mp ")
            // These are literal String.replace calls, not regex, so characters such as * need no
            // escaping. The trailing space after each command keeps it apart from a following
            // letter: a*b becomes a\cdot b, not a\cdotb.
            processedText = processedText.replace(">=", "\\geq ")
            processedText = processedText.replace("<=", "\\leq ")
            processedText = processedText.replace("!=", "\\neq ")
            processedText = processedText.replace("*", "\\cdot ")

            // Handle det() - ensure it's properly converted
            processedText = processedText.replace(Regex("(?<!\\\\)det\\(A\\)"), Regex.escapeReplacement("\\det(A)"))
            processedText = processedText.replace(Regex("(?<!\\\\)det"), Regex.escapeReplacement("\\det"))

            Log.d("MathConversion", "Result: '$processedText'")

            // Wrap in LaTeX delimiters
            processedText = "\$\$$processedText\$\$"
        }

        // The converted size is scaled to 90% for the body font. For example, 16.0 from y2.m_2.c
        // gives 14.4px.
        val fontSizePx = y2.m_2.c(fontSize) * 0.9

        // htmlEncode escapes <, >, &, and quote characters in the text before it enters the page,
        // so the maths cannot add markup, and MathJax reads the decoded characters. Inside this
        // raw string, ${'$'} emits a literal dollar sign for the MathJax delimiters.
        val html = buildString {
            append(
                """
                <!DOCTYPE html>
                <html>
                <head>
                    <meta charset="utf-8">
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <script>
                        window.MathJax = {
                            tex: {
                                inlineMath: [['${'$'}', '${'$'}'], ['\\(', '\\)']],
                                displayMath: [['${'$'}${'$'}', '${'$'}${'$'}'], ['\\[', '\\]']],
                                processEscapes: true,
                                processEnvironments: true,
                                autoload: {
                                    color: [],
                                    colorV2: ['color']
                                },
                                packages: {'[+]': ['noerrors', 'ams', 'amsmath', 'amssymb']},
                                macros: {
                                    det: "\\operatorname{det}"
                                }
                            },
                            chtml: {
                                displayAlign: "$alignment",
                                displayIndent: "0em",
                                scale: 1.1
                            },
                            options: {
                                ignoreHtmlClass: 'tex2jax_ignore',
                                processHtmlClass: 'tex2jax_process',
                                skipHtmlTags: ['script', 'noscript', 'style', 'textarea', 'pre'],
                                renderActions: {
                                    addMenu: [0, '', '']
                                }
                            },
                            startup: {
                                typeset: true,
                                ready: function () {
                                    MathJax.startup.defaultReady();
                                    console.log('MathJax loaded and ready');
                                }
                            }
                        };
                    </script>
                    <script type="text/javascript" async 
                            src="https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-chtml.js">
                    </script>
                    <style>
                        body {
                            font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', 'Roboto', sans-serif;
                            font-size: ${fontSizePx}px;
                            color: $hexColor !important;
                            background-color: $bgColor;
                            margin: 0;
                            padding: 16px 12px;
                            text-align: $alignment;
                            line-height: 1.6;
                            overflow-x: auto;
                            word-wrap: break-word;
                        }
                        
                        mjx-container {
                            margin: 0.5em 0 !important;
                            display: block !important;
                        }
                        
                        mjx-math {
                            color: $hexColor !important;
                            font-size: 1.2em !important;
                        }
                        
                        .MathJax {
                            color: $hexColor !important;
                            font-size: 1.2em !important;
                        }
                        
                        /* Matrix styling */
                        mjx-mrow mjx-mo[data-mjx-texclass="OPEN"] {
                            font-size: 1.5em !important;
                        }
                        
                        mjx-mrow mjx-mo[data-mjx-texclass="CLOSE"] {
                            font-size: 1.5em !important;
                        }
                        
                        /* Better fraction display */
                        mjx-mfrac {
                            margin: 0.2em 0 !important;
                        }
                        
                        /* Ensure proper display */
                        mjx-container[display="block"] {
                            text-align: $alignment !important;
                            margin: 1em 0 !important;
                        }
                    </style>
                </head>
                <body>
                    <div id="math-content">${TextUtils.htmlEncode(processedText)}</div>
                    <script>
                        // Ensure MathJax processes after content loads
                        setTimeout(function() {
                            if (window.MathJax && window.MathJax.typesetPromise) {
                                window.MathJax.typesetPromise(['#math-content']).then(function() {
                                    console.log('Math rendering complete');
                                }).catch(function(err) {
                                    console.error('Math rendering error:', err);
                                });
                            }
                        }, 500);
                    </script>
                </body>
                </html>
            """.trimIndent()
            )
        }

        Log.d("WebViewContent", "Loading HTML with math: $processedText")
        // The CDN origin as base URL gives the page an https origin. The page typesets both at
        // MathJax startup and again through a typesetPromise call 500 ms after load.
        view.loadDataWithBaseURL("https://cdn.jsdelivr.net", html, "text/html", "UTF-8", null)
    }
}
