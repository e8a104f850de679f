/*
 * Acts as one of several single-argument functions, chosen by the type code. Types 0 to 5, 7 and 8
 * rewrite a regex match into a LaTeX fragment, type 6 builds a configured WebView from a Context,
 * and types 11, 16, 17 and 19 to 24 turn list items into keys or key strings. All other codes
 * return Unit. Each branch casts its argument without checking, so a code paired with the wrong
 * argument type throws ClassCastException.
 */
package app.ui3

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// LaTeX conversions, the formula WebView factory and list key builders, selected by type.
class ExpressionRenderer(
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Types 0, 1 and 7 read groupValues[1] and [2], so their regex needs at least two
                // groups. Here, a match with groups x and 2 yields x_{2}.
                val match = p1 as MatchResult
                val base = match.groupValues[1]
                val sub = match.groupValues[2]
                return "${base}_{${sub}}"
            }
            1 -> {
                val match = p1 as MatchResult
                val num = match.groupValues[1]
                val den = match.groupValues[2]
                return "\\frac{$num}{$den}"
            }
            2 -> {
                val match = p1 as MatchResult
                return "\\sqrt{${match.groupValues[1]}}"
            }
            3 -> {
                val match = p1 as MatchResult
                return "\\det(${match.groupValues[1]})"
            }
            4 -> {
                val match = p1 as MatchResult
                return "\\sin(${match.groupValues[1]})"
            }
            5 -> {
                val match = p1 as MatchResult
                return "\\cos(${match.groupValues[1]})"
            }
            6 -> {
                val ctx = p1 as Context
                // apply returns the WebView itself, so this branch's value is the new view rather
                // than Unit. The transparent background lets whatever is drawn behind the view
                // show through.
                WebView(ctx).apply {
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        databaseEnabled = true
                        cacheMode = WebSettings.LOAD_DEFAULT
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        builtInZoomControls = false
                        displayZoomControls = false
                        allowFileAccess = true
                        allowContentAccess = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    }
                    webViewClient = MathJaxWebViewClient()
                    setBackgroundColor(Color.Transparent.toArgb())
                }
            }
            7 -> {
                val match = p1 as MatchResult
                // Commas become column separators and the two groups become two rows. Groups 1,2
                // and 3,4 give \begin{bmatrix} 1 &2 \\ 3 &4 \end{bmatrix}.
                val first = match.groupValues[1].replace(",", " &")
                val second = match.groupValues[2].replace(",", " &")
                return "\\begin{bmatrix} $first \\\\ $second \\end{bmatrix}"
            }
            8 -> {
                val match = p1 as MatchResult
                return "\\tan(${match.groupValues[1]})"
            }
            9,
            10,
            12, 13, 14,
            15,
            18 -> {
                Unit
            }
            11 -> {
                val task = p1 as Task
                task.id
            }
            16 -> {
                // The item's navigation type is prefixed so that items of different types sharing a
                // title get distinct keys.
                val item = p1 as SearchItem
                "${item.navigationType}_${item.title}"
            }
            17 -> {
                val item = p1 as SettingsSection
                item.title
            }
            19 -> {
                // The key ends with each category's name and paper count from type 20, joined by
                // commas. A category Algebra with 3 papers adds Algebra:3, so a change in paper
                // count changes the key.
                val item = p1 as TestSubjectItem
                "${item.id}:${item.subject}:${item.name}:${item.totalCategories}:${item.totalTests}:${item.categories.joinToString(",") { category -> ExpressionRenderer(20).invoke(category) as CharSequence }}"
            }
            20 -> {
                val cat = p1 as TestCategory
                "${cat.name}:${cat.testPapers.size}"
            }
            21 -> {
                val cat = p1 as TestCategory
                cat.name
            }
            22 -> {
                val item = p1 as TestSubjectItem
                item.id
            }
            23 -> {
                // Every listed field goes into this key, so a change to any of them, such as
                // views, produces a different string. Type 24 keys the same item by id alone.
                val item = p1 as TextBookItem
                "${item.id}:${item.subject}:${item.author}:${item.category}:${item.details}:${item.rating}:${item.views}:${item.url}"
            }
            24 -> {
                val item = p1 as TextBookItem
                item.id
            }
            else -> {
                Unit
            }
        }
    }
}
