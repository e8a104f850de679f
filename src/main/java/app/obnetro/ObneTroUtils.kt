/*
 * Gathers static helpers for the guess-papers screens and lower layers: packing and adjusting
 * layout size bounds into one Long, building and caching vector icons, reading Firestore sentinel
 * fields, checking connectivity, loading pages into a WebView, and two composable screens with
 * their cards. Almost everything lives in the companion; the only shared state is its cache
 * fields, and each icon slot is filled on its getter's first call and returned afterwards.
 * Constraint helpers go through makeConstraints, which checks the bounds and then calls
 * createConstraints, which sizes its bit layout with bitsNeededForSize. The screens keep their
 * state holders in the composer across passes and hand loading work to effect objects, while
 * downloads go through startDownload to the PdfDownloader singleton.
 */
package app.obnetro

import app.pdf.enqueueOrRetry
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui3.AppColors
import app.ui3.ComposableLambdas
import app.ui3.DialogIconContent
import app.ui3.DialogTextContent
import app.ui3.DismissDialogAction
import app.ui3.DownloadConfirmButton
import app.ui3.DownloadDismissButton
import app.ui3.DownloadItem
import app.ui3.ObneTroSubject
import app.ui3.PdfDownloader
import app.ui3.StoreLoadJob
import app.ui3.StateUpdater
import app.ui3.FormFieldContent
import app.ui3.ScreenInvoker
import app.ui3.AppColors2
import app.ui3.SubjectListContent
import app.ui3.ObneTroLayout
import app.ui3.DownloadStatusCardContent
import app.ui3.InvokeAction
import app.ui3.DownloadStatus
import app.parse.obneTroExtraction
import app.ui3.ObneTroScreenState
import app.ui3.PapersListContent
import app.ui3.PapersLoadEffect
import app.ui3.PapersScreenRestart
import app.ui3.PaperCardContent
import app.ui3.PlaceholderCardContent
import app.ui3.DispatchLambda22
import app.ui3.ScreenContentLambda2
import app.ui3.ResetFlagEffect
import app.ui3.ResponsiveConfig
import app.ui3.StateViewModel
import app.ui3.SubjectCacheLoader
import app.ui3.SortComparator
import app.dispatch.ElementFormatter
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import com.google.android.gms.internal.firebase_auth_api.zzahz
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.b2_2
import app.obnetro.j1_2
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.tasks.await
import app.billing.l4_2
import app.billing.o2_2
import app.billing.s1_2
import s0.c2_2

/**
 * Subclasses provide onError and onEvent. Every other member sits in the companion and is called
 * statically, so the helpers need no instance.
 */
abstract class ObneTroUtils {

    abstract fun onError(error: Throwable)

    abstract fun onEvent(event: xc.t_2)

    companion object {
        // Both callback slots are @Volatile, so a value written on one thread is visible to reads
        // on another. Each starts as null.
        @JvmField
        @Volatile
        var cachedPendingCallback: com.google.android.gms.common.api.internal.k0_2? = null

        @JvmField
        @Volatile
        var cachedCallback: com.google.android.gms.common.api.internal.k0_2? = null

        // Each icon slot starts null and is filled by its getter on the first call, and later
        // calls return that same instance. Unlike the callback slots, these are not @Volatile.
        @JvmField
        var cachedAssessmentIcon: r1.f_2? = null

        @JvmField
        var cachedChevronRightIcon: r1.f_2? = null

        @JvmField
        var cachedFlagIcon: r1.f_2? = null

        @JvmField
        var cachedMenuBookIcon: r1.f_2? = null

        @JvmField
        var cachedPsychologyIcon: r1.f_2? = null

        @JvmField
        var cachedStarIcon: r1.f_2? = null

        // Builds new bounds from other's four values. Each one is passed to ea.b_2.D together with
        // the matching pair read from constraints: j and h for the first two, i and g for the last
        // two. The result goes through makeConstraints, so its ordering and non-negative checks
        // apply to the combined values.
        @JvmStatic
        fun constrain(constraints: Long, other: Long): Long {
            return makeConstraints(
                ea.b_2.D(y2.a_2.j(other), y2.a_2.j(constraints), y2.a_2.h(constraints)),
                ea.b_2.D(y2.a_2.h(other), y2.a_2.j(constraints), y2.a_2.h(constraints)),
                ea.b_2.D(y2.a_2.i(other), y2.a_2.i(constraints), y2.a_2.g(constraints)),
                ea.b_2.D(y2.a_2.g(other), y2.a_2.i(constraints), y2.a_2.g(constraints))
            )
        }

        // Makes the same call as the third value in constrain, for a single Int. constrainWidth
        // below does the same with the j and h values of constraints.
        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            return ea.b_2.D(height, y2.a_2.i(constraints), y2.a_2.g(constraints))
        }

        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return ea.b_2.D(width, y2.a_2.j(constraints), y2.a_2.h(constraints))
        }

        @JvmStatic
        fun containsPoint(rect: k1.d_2, x: Float, y: Float): Boolean {
            // Every edge is inclusive. With a_3 at 0 and c at 10, x = 0 and x = 10 both pass,
            // while x = 10.01 fails; the y test works the same way against b and d.
            val left = rect.a_3
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        // Packs the four bounds into one Long; the low two bits tell how many bits the width takes.
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum (Int.MAX_VALUE) cannot size the field, so the minimum is
            // measured instead. For example, maxHeight MAX with minHeight 500 needs 13 bits.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthValue)
            // The two field widths must fit in the 31 bits left after the tag. Width 100000 needs
            // 18 bits and height 20000 needs 15, giving 33, which throws. bitsNeededForSize
            // returns 255 for sizes of 262143 and up, so those sizes always fail here.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // Maxima are stored plus one so that a stored 0 can stand for unbounded. maxWidth 100
            // is stored as 101. Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE; its sign shift gives -1,
            // the inverted mask is 0, and the stored value becomes 0.
            val maxWidthPlusOne = maxWidth + 1
            val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // The tag maps the width's bit count to 0..3: 13 bits gives 0, 15 gives 1, 16 gives 2
            // and 18 gives 3. A count of 255 never reaches this point, because the size check
            // above has already thrown.
            var focus = 0
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits == 16) {
                            focus = 2
                        }
                    } else {
                        focus = 1
                    }
                } else {
                    focus = 3
                }
            }
            // Turns the tag into the extra shift for the height fields, which equals the width bit
            // count minus 13. Tag 0 gives 0, tag 1 gives 2, tag 2 gives 3, and tag 3 gives 3 + 2 =
            // 5.
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // From the low end, the layout is: tag in bits 0-1, minWidth from bit 2, minHeight
            // right after minWidth's field, maxWidth from bit 33, and maxHeight right after
            // maxWidth's field. With a 13-bit width, minHeight starts at bit 15 and maxHeight at
            // bit 46; with 18 bits they start at 20 and 51.
            return (maxWidthValue.toLong() shl 33) or (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or (maxHeightValue.toLong() shl (heightOffset + 46))
        }

        // Helper function to get correct title based on user class
        @JvmStatic
        fun getObneTroTitle(userClass: String, subject: String): String {
            // Known classes map to their short form. Any other value just has "Class " removed, so
            // "Class 8th" becomes "8th" and a value without that prefix is kept as it is.
            val classDisplay = when (userClass) {
                "Class 10th" -> "10th"
                "Class 11th" -> "11th"
                "Class 12th" -> "12th"
                "Class 9th" -> "9th"
                else -> userClass.replace("Class ", "")
            }
            // For "Class 10th" and "Physics" this gives "10th Physics Guess Papers". startDownload
            // uses this same string as the download title.
            return "$classDisplay $subject Guess Papers"
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getAssessmentIcon(): r1.f_2 {
            // Returns the instance built on the first call; the build below runs only while the
            // slot is still null.
            val cached = cachedAssessmentIcon
            if (cached != null) {
                return cached
            }
            // Starts a 24 by 24 vector named Filled.Assessment. The path commands that follow are
            // added to it as one filled path.
            val builder = r1.e("Filled.Assessment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val fill = l1.v0_2(l1.v_2.b)
            val path = be.e(2)
            path.j(19.0f, 3.0f)
            path.h(5.0f, 3.0f)
            path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.p(14.0f)
            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.g(14.0f)
            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.h(21.0f, 5.0f)
            path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.c()
            path.j(9.0f, 17.0f)
            path.h(7.0f, 17.0f)
            path.p(-7.0f)
            path.g(2.0f)
            path.p(7.0f)
            path.c()
            path.j(13.0f, 17.0f)
            path.g(-2.0f)
            path.h(11.0f, 7.0f)
            path.g(2.0f)
            path.p(10.0f)
            path.c()
            path.j(17.0f, 17.0f)
            path.g(-2.0f)
            path.p(-4.0f)
            path.g(2.0f)
            path.p(4.0f)
            path.c()
            // Adds the finished path with the fill created above. The value from builder.b() is
            // then stored in the cache slot and returned.
            r1.e.a(builder, path.a, fill)
            return builder.b().also { cachedAssessmentIcon = it }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getChevronRightIcon(): r1.f_2 {
            val cached = cachedChevronRightIcon
            if (cached != null) {
                return cached
            }
            // Built with the same cache-then-build pattern, but the path nodes are added to a list
            // directly instead of through a path helper.
            val builder = r1.e("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val fill = l1.v0_2(l1.v_2.b)
            val nodes = ArrayList<Any>(32)
            nodes.add(r1.n_2(10.0f, 6.0f))
            nodes.add(r1.m_2(8.59f, 7.41f))
            nodes.add(r1.m_2(13.17f, 12.0f))
            nodes.add(r1.u_2(-4.58f, 4.59f))
            nodes.add(r1.m_2(10.0f, 18.0f))
            nodes.add(r1.u_2(6.0f, -6.0f))
            nodes.add(r1.j_2.c)
            // The list holds mixed node objects, so it is cast to List<Nothing> to match the
            // call's parameter type. The cast is unchecked, and only the suppression annotation
            // silences the warning.
            r1.e.a(builder, nodes as List<Nothing>, fill)
            return builder.b().also { cachedChevronRightIcon = it }
        }

        @JvmStatic
        fun getFlagIcon(): r1.f_2 {
            val cached = cachedFlagIcon
            if (cached != null) {
                return cached
            }
            // Same cache-then-build pattern as getAssessmentIcon, for a single closed path named
            // Filled.Flag.
            val builder = r1.e("Filled.Flag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val fill = l1.v0_2(l1.v_2.b)
            val path = be.e(2)
            path.j(14.4f, 6.0f)
            path.h(14.0f, 4.0f)
            path.f(5.0f)
            path.p(17.0f)
            path.g(2.0f)
            path.p(-7.0f)
            path.g(5.6f)
            path.i(0.4f, 2.0f)
            path.g(7.0f)
            path.o(6.0f)
            path.c()
            r1.e.a(builder, path.a, fill)
            return builder.b().also { cachedFlagIcon = it }
        }

        // Only the three listed classes get their own collection. Every other value, including
        // "Class 9th", an empty class or a misspelled one, falls back to the 9th-class collection.
        @JvmStatic
        fun getPaperCollectionName(userClass: String): String = when (userClass) {
            "Class 10th" -> "Punjab10thGuessPapers"
            "Class 11th" -> "Punjab11thGuessPapers"
            "Class 12th" -> "Punjab12thGuessPapers"
            else -> "Punjab9thGuessPapers"
        }

        // Matching uses the lowercased name, so "Physics" and "PHYSICS" both match. Several
        // subjects share an icon: "computer" and "computer science", "maths" and "mathematics",
        // "pe" and "physical education", "pak studies" and "pakistan studies", and "physics" with
        // "general science". Unmatched names get vf.a_2.A().
        @JvmStatic
        fun getSubjectIcon(subjectName: String): r1.f_2 = when (subjectName.lowercase()) {
            "computer science" -> t5.y_2.E()
            "social studies" -> qd.l_2.w()
            "english" -> a.a_2.K()
            "general science" -> vf.a_2.D()
            "pakistan studies" -> getFlagIcon()
            "accounting" -> vf.a_2.w()
            "physical education" -> ea.b_2.O()
            "computer" -> t5.y_2.E()
            "physics" -> vf.a_2.D()
            "mathematics" -> w6.a_2.r()
            "biology" -> q9.e.r()
            "statistics" -> t5.y_2.D()
            "pe" -> ea.b_2.O()
            "arts" -> vf.a_2.C()
            "urdu" -> getMenuBookIcon()
            "maths" -> w6.a_2.r()
            "islamiat" -> q9.e.s()
            "chemistry" -> u5.s_2.y()
            "history" -> u5.s_2.C()
            "pak studies" -> getFlagIcon()
            "geography" -> ea.b_2.Q()
            "economics" -> t5.y_2.M()
            else -> vf.a_2.A()
        }

        @JvmStatic
        fun getLocalWriteTime(value: j1_2): b2_2 {
            // Reads the "__local_write_time__" entry from the map that value.M() returns, and
            // returns what P() gives for it.
            return value.M().z("__local_write_time__").P()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getMenuBookIcon(): r1.f_2 {
            val cached = cachedMenuBookIcon
            if (cached != null) {
                return cached
            }
            // MenuBook is drawn as four filled parts: the outline from the path helper, then three
            // node lists. Each part is added with its own fill, built from the same color value.
            val builder = r1.e("Filled.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val black = l1.v_2.b
            val fill = l1.v0_2(black)
            val path = d3.a_2.o(21.0f, 5.0f)
            path.e(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
            path.e(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
            path.e(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
            path.k(2.45f, 4.9f, 1.0f, 6.0f)
            path.p(14.65f)
            path.e(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
            path.e(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
            path.d(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
            path.e(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
            path.e(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
            path.e(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
            path.e(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
            path.e(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
            path.o(6.0f)
            path.d(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
            path.c()
            path.j(21.0f, 18.5f)
            path.e(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
            path.e(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
            path.o(8.0f)
            path.e(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
            path.e(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
            path.o(18.5f)
            path.c()
            r1.e.a(builder, path.a, fill)
            val fill1 = l1.v0_2(black)
            val nodes = ArrayList<Any>(32)
            nodes.add(r1.n_2(17.5f, 10.5f))
            nodes.add(r1.s_2(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
            nodes.add(r1.a0_2(9.24f))
            nodes.add(r1.k_2(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
            nodes.add(r1.s_2(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
            nodes.add(r1.z_2(1.66f))
            nodes.add(r1.k_2(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
            // The node stored as close ends this list and both lists after it.
            val close = r1.j_2.c
            nodes.add(close)
            r1.e.a(builder, nodes as List<Nothing>, fill1)
            val fill2 = l1.v0_2(black)
            val nodes1 = ArrayList<Any>(32)
            nodes1.add(r1.n_2(13.0f, 12.49f))
            nodes1.add(r1.z_2(1.66f))
            nodes1.add(r1.s_2(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
            nodes1.add(r1.s_2(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
            nodes1.add(r1.a0_2(11.9f))
            nodes1.add(r1.s_2(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
            nodes1.add(r1.k_2(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
            nodes1.add(close)
            r1.e.a(builder, nodes1 as List<Nothing>, fill2)
            val fill3 = l1.v0_2(black)
            val nodes2 = ArrayList<Any>(32)
            nodes2.add(r1.n_2(17.5f, 14.33f))
            nodes2.add(r1.s_2(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
            nodes2.add(r1.z_2(1.66f))
            nodes2.add(r1.s_2(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
            nodes2.add(r1.s_2(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
            nodes2.add(r1.z_2(-1.52f))
            nodes2.add(r1.k_2(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
            nodes2.add(close)
            r1.e.a(builder, nodes2 as List<Nothing>, fill3)
            return builder.b().also { cachedMenuBookIcon = it }
        }

        // Walks the node chain for the first semantics node whose flag check passes.
        @JvmStatic
        fun findFlaggedSemanticsNode(layoutNode: d2.e0_2): d2.p1_2? {
            // The walk starts from the node at layoutNode.B.f, and the cast assumes it is an
            // e1.p_2.
            val head = layoutNode.B.f as e1.p_2
            // Bit 8 of the head's d value is checked first. When it is clear, the chain is not
            // walked at all and null is returned.
            val aggregate = head.d and 8
            var found: e1.p_2? = null
            if (aggregate != 0) {
                var node: e1.p_2? = head
                // The outer loop follows the chain through f. The labeled break leaves both loops
                // as soon as a match is found.
                outer@ while (node != null) {
                    // Only nodes with bit 8 in their own c value are searched. For each one, a
                    // depth-first search runs over that node and the children it delegates to.
                    if ((node.c and 8) != 0) {
                        var current: e1.p_2? = node
                        var stack: u0.d_2? = null
                        while (current != null) {
                            // A d2.p1_2 counts as a match only when Y() returns true. Otherwise
                            // the search moves on to the next stacked node, and that node's
                            // children are never examined.
                            if (current is d2.p1_2) {
                                if (current.Y()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.c and 8) != 0 && current is d2.m_2) {
                                var child = current.t
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        // The first matching child is followed directly, with no
                                        // stack. A second match allocates the stack; then the
                                        // first child, still held in current, and every later
                                        // child are pushed, so all of them get visited.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            // The stack is created lazily with room for 16
                                            // entries, so a chain where each node has at most one
                                            // matching child never allocates it.
                                            if (stack == null) {
                                                stack = u0.d_2(arrayOfNulls<e1.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.f
                                }
                                // With exactly one matching child, current already points at it
                                // and the loop continues from there. With none or several, the
                                // next node is taken from the stack instead.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next candidate comes from d2.f_2.f(stack), and the inner loop
                            // ends once that yields null.
                            current = d2.f_2.f(stack)
                        }
                    }
                    // The walk stops at the first node whose d value lacks bit 8, even if later
                    // nodes in the chain have it.
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // The result is null when the head check fails or when no d2.p1_2 with Y() true was
            // reached.
            return found as d2.p1_2?
        }

        @JvmStatic
        fun getPreviousValueRoot(value: j1_2): j1_2? {
            // Reads "__previous_value__" from the map. If that value is itself a server timestamp,
            // the lookup repeats on it, so nested timestamps resolve to the first value that is
            // not one. If y returns null, that null is returned.
            val previous = value.M().y("__previous_value__")
            return if (isServerTimestamp(previous)) getPreviousValueRoot(previous!!) else previous
        }

        @JvmStatic
        fun getPsychologyIcon(): r1.f_2 {
            val cached = cachedPsychologyIcon
            if (cached != null) {
                return cached
            }
            // Built in two filled parts: a small node list first, then the main outline from the
            // path helper, each with its own fill.
            val builder = r1.e("Filled.Psychology", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val black = l1.v_2.b
            val fill = l1.v0_2(black)
            val nodes = ArrayList<Any>(32)
            nodes.add(r1.n_2(13.0f, 8.57f))
            nodes.add(r1.s_2(-0.79f, 0.0f, -1.43f, 0.64f, -1.43f, 1.43f))
            nodes.add(r1.x_2(0.64f, 1.43f, 1.43f, 1.43f))
            nodes.add(r1.x_2(1.43f, -0.64f, 1.43f, -1.43f))
            nodes.add(r1.p_2(13.79f, 8.57f, 13.0f, 8.57f))
            nodes.add(r1.j_2.c)
            @Suppress("UNCHECKED_CAST")
            r1.e.a(builder, nodes as List<Nothing>, fill)
            val fill1 = l1.v0_2(black)
            val path = d3.a_2.o(13.0f, 3.0f)
            path.d(9.25f, 3.0f, 6.2f, 5.94f, 6.02f, 9.64f)
            path.h(4.1f, 12.2f)
            path.d(3.85f, 12.53f, 4.09f, 13.0f, 4.5f, 13.0f)
            path.f(6.0f)
            path.p(3.0f)
            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.g(1.0f)
            path.p(3.0f)
            path.g(7.0f)
            path.p(-4.68f)
            path.e(2.36f, -1.12f, 4.0f, -3.53f, 4.0f, -6.32f)
            path.d(20.0f, 6.13f, 16.87f, 3.0f, 13.0f, 3.0f)
            path.c()
            path.j(16.0f, 10.0f)
            path.e(0.0f, 0.13f, -0.01f, 0.26f, -0.02f, 0.39f)
            path.i(0.83f, 0.66f)
            path.e(0.08f, 0.06f, 0.1f, 0.16f, 0.05f, 0.25f)
            path.i(-0.8f, 1.39f)
            path.e(-0.05f, 0.09f, -0.16f, 0.12f, -0.24f, 0.09f)
            path.i(-0.99f, -0.4f)
            path.e(-0.21f, 0.16f, -0.43f, 0.29f, -0.67f, 0.39f)
            path.h(14.0f, 13.83f)
            path.e(-0.01f, 0.1f, -0.1f, 0.17f, -0.2f, 0.17f)
            path.g(-1.6f)
            path.e(-0.1f, 0.0f, -0.18f, -0.07f, -0.2f, -0.17f)
            path.i(-0.15f, -1.06f)
            path.e(-0.25f, -0.1f, -0.47f, -0.23f, -0.68f, -0.39f)
            path.i(-0.99f, 0.4f)
            path.e(-0.09f, 0.03f, -0.2f, 0.0f, -0.25f, -0.09f)
            path.i(-0.8f, -1.39f)
            path.e(-0.05f, -0.08f, -0.03f, -0.19f, 0.05f, -0.25f)
            path.i(0.84f, -0.66f)
            path.d(10.01f, 10.26f, 10.0f, 10.13f, 10.0f, 10.0f)
            path.e(0.0f, -0.13f, 0.02f, -0.27f, 0.04f, -0.39f)
            path.h(9.19f, 8.95f)
            path.e(-0.08f, -0.06f, -0.1f, -0.16f, -0.05f, -0.26f)
            path.i(0.8f, -1.38f)
            path.e(0.05f, -0.09f, 0.15f, -0.12f, 0.24f, -0.09f)
            path.i(1.0f, 0.4f)
            path.e(0.2f, -0.15f, 0.43f, -0.29f, 0.67f, -0.39f)
            path.i(0.15f, -1.06f)
            path.d(12.02f, 6.07f, 12.1f, 6.0f, 12.2f, 6.0f)
            path.g(1.6f)
            path.e(0.1f, 0.0f, 0.18f, 0.07f, 0.2f, 0.17f)
            path.i(0.15f, 1.06f)
            path.e(0.24f, 0.1f, 0.46f, 0.23f, 0.67f, 0.39f)
            path.i(1.0f, -0.4f)
            path.e(0.09f, -0.03f, 0.2f, 0.0f, 0.24f, 0.09f)
            path.i(0.8f, 1.38f)
            path.e(0.05f, 0.09f, 0.03f, 0.2f, -0.05f, 0.26f)
            path.i(-0.85f, 0.66f)
            path.d(15.99f, 9.73f, 16.0f, 9.86f, 16.0f, 10.0f)
            path.c()
            r1.e.a(builder, path.a, fill1)
            return builder.b().also { cachedPsychologyIcon = it }
        }

        @JvmStatic
        fun getStarIcon(): r1.f_2 {
            val cached = cachedStarIcon
            if (cached != null) {
                return cached
            }
            // Same cache-then-build pattern, drawing Filled.Star as one closed path.
            val builder = r1.e("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r1.h0_2.a
            val fill = l1.v0_2(l1.v_2.b)
            val path = be.e(2)
            path.j(12.0f, 17.27f)
            path.h(18.18f, 21.0f)
            path.i(-1.64f, -7.03f)
            path.h(22.0f, 9.24f)
            path.i(-7.19f, -0.61f)
            path.h(12.0f, 2.0f)
            path.h(9.19f, 8.63f)
            path.h(2.0f, 9.24f)
            path.i(5.46f, 4.73f)
            path.h(5.82f, 21.0f)
            path.c()
            r1.e.a(builder, path.a, fill)
            return builder.b().also { cachedStarIcon = it }
        }

        @JvmStatic
        suspend fun fetchUserClass(): String {
            return try {
                // With no signed-in user, the Firestore read is skipped and the default "Class
                // 9th" is returned at once.
                val currentUser = FirebaseAuth.getInstance().currentUser
                if (currentUser == null) {
                    Log.w("ObneTro", "User not authenticated, using default class")
                    return "Class 9th"
                }
                // Reads the Users document named by the user's uid and suspends on await until the
                // task completes. A failed task throws and lands in the catch below.
                val document = FirebaseFirestore.getInstance()
                    .collection("Users")
                    .document(currentUser.uid)
                    .get()
                    .await()
                // A document without a "class" string, including a document that does not exist,
                // also yields "Class 9th".
                val userClass = document.getString("class") ?: "Class 9th"
                Log.d("ObneTro", "User class fetched: $userClass")
                userClass
            } catch (e: Exception) {
                Log.e("ObneTro", "Error fetching user class", e)
                "Class 9th"
            }
        }

        @JvmStatic
        fun hasSubjectsChanged(context: Context, userClass: String, newSubjects: List<*>): Boolean {
            // Reads from a private preferences file. This method reads the saved version but never
            // writes one back.
            val sharedPref = context.getSharedPreferences("quiz_subjects_cache_v3", Context.MODE_PRIVATE)
            // The key includes the class with spaces replaced by underscores, so "Class 10th"
            // reads "quiz_data_version_Class_10th". A missing key returns the "" default.
            val savedVersion = sharedPref.getString("quiz_data_version_${userClass.replace(" ", "_")}", "")

            // Sorting with SortComparator(14) before joining makes the signature independent of
            // the list's order. Each element is turned into text by ElementFormatter(24), and the
            // pieces are joined with "|".
            val newSubjectsVersion = (newSubjects as List<Any>).sortedWith(SortComparator(14)).joinToString("|", transform = ElementFormatter(24) as (Any) -> CharSequence)
            // The version compared is the decimal hashCode of that joined text. String.hashCode is
            // deterministic, so equal lists give equal strings on every call.
            val newVersion = newSubjectsVersion.hashCode().toString()

            // True whenever the saved string differs, which includes the case where nothing has
            // been saved yet.
            val changed = savedVersion != newVersion
            Log.d("QuizSubjectsCache", "Data version check for $userClass: $changed (cached: $savedVersion, new: $newVersion)")
            return changed
        }

        @JvmStatic
        fun isNetworkValidated(context: Context): Boolean {
            // Returns false when there is no active network, or when the system gives no
            // capabilities for it.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork ?: return false
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            // Requires both INTERNET and VALIDATED. isInternetAvailable below checks INTERNET
            // only, so a network that has not passed validation passes that check but fails this
            // one. Unlike that method, this one does not catch exceptions.
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        @JvmStatic
        fun isServerTimestamp(value: j1_2?): Boolean {
            // A null value, or one whose map has no "__type__" entry, is not a server timestamp.
            // Otherwise the O() result of that entry must equal "server_timestamp".
            val type = if (value == null) null else value.M().y("__type__")
            return type != null && "server_timestamp" == type.O()
        }

        // Fills each %s with the next argument; arguments left over are appended in brackets.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // Every argument is first replaced in place by its text, so the append loop below only
            // handles strings.
            val values = args as Array<Any?>
            // A null template becomes the text "null", through Kotlin's toString on a nullable
            // receiver.
            val templateText = template.toString()
            var argIndex = 0
            for (index in values.indices) {
                val arg = values[index]
                // A null argument becomes the text "null".
                val text: Any = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
                values[index] = text
            }
            // The initial capacity allows about 16 characters per argument plus the template;
            // StringBuilder grows beyond that if needed.
            val builder = StringBuilder(values.size * 16 + templateText.length)
            var templateStart = 0
            // Each pass copies the text before the next %s, then the next argument. Template "a %s
            // b %s" with the single argument 1 gives "a 1 b %s"; the second %s stays because the
            // arguments ran out.
            while (argIndex < values.size) {
                val placeholderStart = templateText.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateText, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // The rest of the template after the last %s used is copied unchanged.
            builder.append(templateText, templateStart, templateText.length)
            // Example: template "x %s" with arguments 1, 2, 3 gives "x 1 [2, 3]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun loadUrl(view: WebView, url: String, context: Context, attempt: Int) {
            try {
                // Without a validated network, loading is refused with a toast: no request is made
                // and no retry is scheduled.
                if (!isNetworkValidated(context)) {
                    Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
                    return
                }
                // Allows https URLs, and plain http only when the parsed host is exactly
                // localhost. Any other http URL, or any other scheme, is refused with a toast.
                if (!url.startsWith("https://") && !(url.startsWith("http://") && Uri.parse(url).host == "localhost")) {
                    Toast.makeText(context, "Only secure HTTPS websites are allowed", Toast.LENGTH_SHORT).show()
                    return
                }
                // Each load sends a fixed User-Agent plus three headers that ask every cache along
                // the way not to reuse a stored copy.
                view.loadUrl(
                    url,
                    mapOf(
                        "User-Agent" to "Mozilla/5.0 (Linux; Android 13; SM-G998B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
                        "Cache-Control" to "no-cache, no-store, must-revalidate",
                        "Pragma" to "no-cache",
                        "Expires" to "0"
                    )
                )
                Log.d("WebView", "Loading URL attempt $attempt: $url")
            } catch (e: Exception) {
                // Only exceptions thrown while this call runs, by the checks or by loadUrl itself,
                // reach this catch. Errors the WebView reports later while loading the page are
                // not caught here.
                a0.u_2.A("Error loading URL: ", e.message, "WebView")
                // Retry a few times with a growing delay while the network is still up.
                if (attempt < 3 && isNetworkValidated(context)) {
                    // The retry is posted to the main looper, so it runs on the UI thread with the
                    // same view, url and context.
                    Handler(Looper.getMainLooper()).postDelayed({ loadUrl(view, url, context, attempt + 1) }, (attempt * 1000).toLong())
                }
            }
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be the same length as second or exactly one character longer; any other
            // pair throws.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(second.length + first.length)
            // Alternates characters starting with first: "ace" and "bd" give "abcde", and "ab" and
            // "cd" give "acbd".
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun offset(constraints: Long, horizontal: Int = 0, vertical: Int = 0): Long {
            // Shifts every bound by the given amounts. Minimums that end up below zero become 0.
            var minWidth = y2.a_2.j(constraints) + horizontal
            var maxHeightResult = 0
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = y2.a_2.h(constraints)
            // An unbounded maximum stays Int.MAX_VALUE instead of being shifted. A bounded one is
            // shifted and floored at 0: maxWidth 50 with horizontal -20 gives 30, and with -80
            // gives 0.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = y2.a_2.i(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            // maxHeightResult starts at 0, so a shifted maxHeight that goes negative is simply not
            // copied and stays 0, matching the width rule.
            var maxHeight = y2.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight += vertical
                if (maxHeight >= 0) {
                    maxHeightResult = maxHeight
                }
            } else {
                maxHeightResult = maxHeight
            }
            // The shifted values go through makeConstraints, so its checks run on them.
            return makeConstraints(minWidth, maxWidth, minHeight, maxHeightResult)
        }

        // The defaults leave both minimums at 0 and both maximums unbounded.
        @JvmStatic
        fun makeConstraints(
            minWidth: Int = 0,
            maxWidth: Int = Int.MAX_VALUE,
            minHeight: Int = 0,
            maxHeight: Int = Int.MAX_VALUE
        ): Long {
            // Each rule that fails is reported through qd.l_2.I with a message naming the values
            // involved. The packing call comes after all three checks.
            if (!(maxWidth >= minWidth)) {
                qd.l_2.I("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (!(maxHeight >= minHeight)) {
                qd.l_2.I("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                qd.l_2.I("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun ObneTroScreen(onBack: Function0<Any?>, composer: s0.o_2, changed: Int) {
            // policy is the value from s0.n0.f, and it is handed to every state holder this screen
            // creates.
            val policy = s0.n0.f
            composer.Y(-1534217613)
            // When the changed flags masked with 3 equal 2 and composer.C() is true, only
            // composer.Q() runs and the body is skipped. The restart hook at the end is set in
            // both cases.
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                // The Context and the Configuration come from the Android composition locals.
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val isDark = u5.s_2.L(composer)
                composer.W(-1490110156)
                val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                val screenWidthDp = configuration.screenWidthDp
                // Landscape here means the width in dp is greater than the height.
                val isLandscape = screenWidthDp > configuration.screenHeightDp
                (composer.k(e2.n1_2.f) as y2.b_2).c()
                // Layout dimensions grow with the screen width.
                val config: ResponsiveConfig = if (screenWidthDp >= 1200) {
                    // The first branch whose lower bound the width reaches wins. A portrait phone
                    // 411 dp wide falls in the 360 branch and gets 2 for the first value and 160f
                    // for the second; in landscape it gets 3 and 140f.
                    ResponsiveConfig(
                        if (isLandscape) 6 else 5, if (isLandscape) 180f else 200f, 24f, 70f, 95f,
                        v1.c_2.E(18), v1.c_2.E(11), v1.c_2.E(32), 32f, 20f, 52f, 24f, 10f, 4f, 24f,
                        true, isLandscape, true
                    )
                } else if (screenWidthDp >= 840) {
                    ResponsiveConfig(
                        if (isLandscape) 5 else 4, if (isLandscape) 170f else 190f, 20f, 65f, 90f,
                        v1.c_2.E(17), v1.c_2.E(10), v1.c_2.E(30), 28f, 18f, 50f, 22f, 9f, 4f, 22f,
                        true, isLandscape, true
                    )
                } else if (screenWidthDp >= 600) {
                    // From 600 dp up, the last three values are true, isLandscape, true. Narrower
                    // branches pass false, isLandscape, false.
                    ResponsiveConfig(
                        if (isLandscape) 4 else 3, if (isLandscape) 160f else 180f, 18f, 60f, 85f,
                        v1.c_2.E(16), v1.c_2.E(9), v1.c_2.E(28), 24f, 16f, 48f, 20f, 8f, 3f, 20f,
                        true, isLandscape, true
                    )
                } else if (screenWidthDp >= 480) {
                    ResponsiveConfig(
                        if (isLandscape) 3 else 2, if (isLandscape) 150f else 170f, 16f, 55f, 80f,
                        v1.c_2.E(15), v1.c_2.E(8), v1.c_2.E(26), 20f, 14f, 46f, 18f, 7f, 3f, 18f,
                        false, isLandscape, false
                    )
                } else if (screenWidthDp >= 360) {
                    ResponsiveConfig(
                        if (isLandscape) 3 else 2, if (isLandscape) 140f else 160f, 14f, 50f, 75f,
                        v1.c_2.E(14), v1.c_2.E(7), v1.c_2.E(24), 18f, 12f, 44f, 16f, 6f, 2f, 16f,
                        false, isLandscape, false
                    )
                } else if (screenWidthDp >= 320) {
                    // The 320 branch passes 2 for the first value in both orientations, while
                    // every other branch gives landscape one more than portrait.
                    ResponsiveConfig(
                        2, if (isLandscape) 130f else 150f, 12f, 45f, 70f,
                        v1.c_2.E(13), v1.c_2.E(6), v1.c_2.E(22), 16f, 10f, 42f, 14f, 5f, 2f, 14f,
                        false, isLandscape, false
                    )
                } else {
                    ResponsiveConfig(
                        if (isLandscape) 2 else 1, if (isLandscape) 120f else 140f, 10f, 40f, 65f,
                        v1.c_2.E(12), v1.c_2.E(5), v1.c_2.E(20), 14f, 8f, 40f, 12f, 4f, 2f, 12f,
                        false, isLandscape, false
                    )
                }
                composer.p(false)
                val scopeHolder = composer.L()
                val empty = androidx.compose.runtime.Composer.Empty
                // The scope object is created only when the composer slot is empty, and later
                // passes reuse the stored one.
                val coroutineScope = ((if (scopeHolder === empty) v.g_2.e(s0.d_2.y(composer), composer) else scopeHolder) as s0.v_2).a
                composer.W(-523226821)
                // Each value below follows the same pattern. The slot read by composer.L() is
                // compared with Composer.Empty; only an empty slot gets a new object, which is
                // stored back with composer.g0, so later passes reuse it.
                var repositoryValue = composer.L()
                if (repositoryValue === empty) {
                    // The downloader comes from PdfDownloader.getInstance and is kept in the slot,
                    // so this screen reads downloads from that same object on every pass.
                    repositoryValue = PdfDownloader.getInstance(context)
                    composer.g0(repositoryValue)
                }
                val repository = repositoryValue as PdfDownloader
                var firestoreValue = od.b_2.e(composer, false, -523224431)
                if (firestoreValue === empty) {
                    firestoreValue = FirebaseFirestore.getInstance()
                    composer.g0(firestoreValue)
                }
                val firestore = firestoreValue as FirebaseFirestore
                composer.p(false)
                composer.W(-523221523)
                var userClassValue = composer.L()
                if (userClassValue === empty) {
                    // userClassState starts at "Class 9th" and isLoadedState starts at false. Both
                    // are handed to the two loader objects below.
                    userClassValue = s0.d_2.M("Class 9th", policy)
                    composer.g0(userClassValue)
                }
                val userClassState = userClassValue as s0.s0_2<Any?>
                var loadedValue = od.b_2.e(composer, false, -523219001)
                if (loadedValue === empty) {
                    loadedValue = s0.d_2.M(false, policy)
                    composer.g0(loadedValue)
                }
                val isLoadedState = loadedValue as s0.s0_2<Any?>
                composer.p(false)
                val listState = b0.e0_2.a(composer)
                val scrollState = w6.a_2.A(composer)
                composer.W(-523211878)
                var screenStateValue = composer.L()
                val emptyList = emptyList<Nothing>()
                if (screenStateValue === empty) {
                    screenStateValue = s0.d_2.M(ObneTroScreenState(emptyList, true, false, null, false, false), policy)
                    composer.g0(screenStateValue)
                }
                val screenState = screenStateValue as s0.s0_2<Any?>
                composer.p(false)
                // subjectsState comes from s0.d_2.v, built from repository.downloads with
                // emptyList passed alongside it.
                val subjectsState = s0.d_2.v(repository.downloads, emptyList, null, composer, 48, 2)
                composer.W(-523204360)
                // Colors are rebuilt whenever isDark is reported changed, as well as on the first
                // pass, so a theme switch takes effect on the next pass.
                val darkChanged = composer.g(isDark)
                var colorsValue = composer.L()
                if (darkChanged || colorsValue === empty) {
                    colorsValue = AppColors2(isDark)
                    composer.g0(colorsValue)
                }
                val colors = colorsValue as AppColors2
                var mapperValue = od.b_2.e(composer, false, -523177723)
                if (mapperValue === empty) {
                    // The mapper, and the StoreLoadJob built from it, are created once. The job
                    // holds the Firestore instance, the stored coroutine scope and this mapper.
                    mapperValue = obneTroExtraction
                    composer.g0(mapperValue)
                }
                val paperMapper = mapperValue as Function2<*, *, *>
                var loadValue = od.b_2.e(composer, false, -523140843)
                if (loadValue === empty) {
                    loadValue = StoreLoadJob(firestore, coroutineScope, paperMapper, 2)
                    composer.g0(loadValue)
                }
                val loadPapers = loadValue as StoreLoadJob
                composer.p(false)
                composer.W(-522987290)
                val contextChanged = composer.h(context)
                var classEffect = composer.L()
                // UserClassLoader is rebuilt when context is reported changed. It receives
                // screenState, userClassState and isLoadedState.
                if (contextChanged || classEffect === empty) {
                    classEffect = UserClassLoader(context, screenState as androidx.compose.runtime.MutableState<Any?>, userClassState as androidx.compose.runtime.MutableState<String>, isLoadedState as androidx.compose.runtime.MutableState<Boolean>, 2)
                    composer.g0(classEffect)
                }
                composer.p(false)
                // The class loader is handed to s0.d_2.g with Unit as its first argument.
                s0.d_2.g(Unit, composer, classEffect as Function2<Any?, Any?, Any?>)
                // loaded and userClass are read here and passed to s0.d_2.e together with
                // SubjectCacheLoader.
                val loaded = isLoadedState.value as Boolean
                val userClass = userClassState.value as String
                composer.W(-522963124)
                val loaderChanged = composer.h(context) or composer.h(loadPapers)
                var cacheEffect = composer.L()
                // SubjectCacheLoader is rebuilt when either context or loadPapers is reported
                // changed. It shares the same state holders as the class loader.
                if (loaderChanged || cacheEffect === empty) {
                    cacheEffect = SubjectCacheLoader(context, loadPapers, isLoadedState as androidx.compose.runtime.MutableState<Boolean>, userClassState as androidx.compose.runtime.MutableState<String>, screenState, 2)
                    composer.g0(cacheEffect)
                }
                composer.p(false)
                s0.d_2.e(loaded, userClass, cacheEffect as Function2<Any?, Any?, Any?>, composer)
                composer.W(-522806456)
                // The error dialog is composed only while screenState's showError is true. Its
                // dismiss action is a StateUpdater over screenState, created once.
                if ((screenState.value as ObneTroScreenState).showError) {
                    composer.W(-522804298)
                    var dismissValue = composer.L()
                    if (dismissValue === empty) {
                        dismissValue = StateUpdater(screenState, 12)
                        composer.g0(dismissValue)
                    }
                    composer.p(false)
                    o2_2.a(
                        dismissValue as Function0<Any?>, a1.i.b(-981726842, FormFieldContent(screenState, 4), composer), null, null,
                        null, a1.i.b(1875505185, FormFieldContent(screenState, 5), composer), null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284
                    )
                }
                composer.p(false)
                // l4_2.a receives TopBarContent, which holds the back action, the loader and the
                // states. It also receives a body lambda that builds SubjectListContent for the
                // padding it is given.
                l4_2.a(
                    null,
                    a1.i.b(
                        -770040521,
                        TopBarContent(colors, config, onBack, context, coroutineScope, loadPapers, userClassState, screenState, 2),
                        composer
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    a1.i.b(
                        -850100094,
                        { padding: Any?, _: Any?, _: Any? ->
                            SubjectListContent(
                                colors, ObneTroLayout(config), scrollState, isDark, listState, subjectsState, context, coroutineScope,
                                screenState as androidx.compose.runtime.MutableState<ObneTroScreenState>,
                                userClassState as androidx.compose.runtime.MutableState<String>
                            )(padding as androidx.compose.foundation.layout.PaddingValues)
                        },
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            // After either the body or the skip, the slot from composer.t() gets a ScreenInvoker
            // holding onBack and changed, so the function can be invoked again with the same
            // arguments.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ScreenInvoker(onBack, changed, 2)
            }
        }

        @JvmStatic
        fun addProducedCount(requested: AtomicLong, produced: Long) {
            // Lock-free update: the loop retries until compareAndSet succeeds against the value it
            // read, so concurrent callers never lose a subtraction.
            var initialRequest: Long
            var updatedRequest: Long
            do {
                initialRequest = requested.get()
                // Long.MAX_VALUE is left untouched, so a count at that value stays there however
                // much is produced.
                if (initialRequest == Long.MAX_VALUE) {
                    return
                }
                updatedRequest = initialRequest - produced

                // Producing more than was requested is passed to
                // android.support.v4.media.session.a_2.L, and the count is stored as 0. For
                // example, requested 5 and produced 7 gives -2, which is reported, and then 0 is
                // stored.
                if (updatedRequest < 0L) {
                    android.support.v4.media.session.a_2.L(IllegalStateException("More produced than requested: $updatedRequest"))
                    updatedRequest = 0L
                }
            } while (!requested.compareAndSet(initialRequest, updatedRequest))
        }

        @JvmStatic
        fun PaperCard(
            subject: ObneTroSubject,
            cardColor: Long,
            titleColor: Long,
            subtitleColor: Long,
            iconColor: Long,
            secondaryColor: Long,
            tertiaryColor: Long,
            badgeColor: Long,
            accentColor: Long,
            config: ResponsiveConfig,
            isHighlighted: Boolean,
            downloadItem: DownloadItem?,
            modifier: e1.q_2,
            userClass: String,
            onClick: Function0<Any?>,
            composer: s0.o_2,
            changed: Int,
            changed1: Int
        ) {
            // The corner radius from config is used both for the card's shape and for the
            // highlight border.
            val cornerRadius = config.cornerRadius
            composer.Y(1297440894)
            // Each parameter adds one of two bit patterns to the flags, depending on whether the
            // composer reports it as changed. The skip test below compares the combined flags
            // against fixed patterns.
            var dirty = changed or (if (composer.f(subject)) 4 else 2)
            dirty = dirty or (if (composer.e(cardColor)) 32 else 16)
            dirty = dirty or (if (composer.e(titleColor)) 256 else 128)
            val dirtyColors = dirty or (if (composer.e(iconColor)) 16384 else 8192) or
                (if (composer.e(secondaryColor)) 131072 else 65536) or
                (if (composer.e(tertiaryColor)) 1048576 else 524288) or
                (if (composer.e(badgeColor)) 8388608 else 4194304) or
                (if (composer.e(accentColor)) 67108864 else 33554432) or
                (if (composer.f(config)) 536870912 else 268435456)
            val dirtyState = changed1 or (if (!composer.g(isHighlighted)) 2 else 4) or (if (composer.f(downloadItem)) 32 else 16)
            // The modifier is checked only when the caller's changed1 bits for it are clear;
            // otherwise those caller bits are kept as given.
            val dirtyRest = (if ((changed1 and 0x180) == 0) dirtyState or (if (composer.f(modifier)) 256 else 128) else dirtyState) or
                (if (composer.h(onClick)) 16384 else 8192)
            // The body is skipped, with only composer.Q() run, when the flags match those patterns
            // and composer.C() is true.
            if ((dirtyColors and 0x12492093) == 306782354 && (dirtyRest and 0x2093) == 8338 && composer.C()) {
                composer.Q()
            } else {
                // A highlighted card gets its border color from l1.v_2.c(0.15f, accentColor),
                // while other cards get l1.v_2.g. The border modifier is attached only when the
                // card is highlighted.
                val borderColor = if (isHighlighted) l1.v_2.c(0.15f, accentColor) else l1.v_2.g
                val status = downloadItem?.status
                val progressValue = downloadItem?.progress
                composer.W(336238530)
                // status and progress are read once here, and their change checks decide whether
                // the status selector below is rebuilt.
                val statusChanged = composer.f(status)
                val keysChanged = composer.f(progressValue) or statusChanged
                var derivedValue = composer.L()
                val empty = androidx.compose.runtime.Composer.Empty
                // The first selector is rebuilt when status or progress changes; the second is
                // rebuilt when downloadItem itself is reported changed.
                if (keysChanged || derivedValue === empty) {
                    // Status maps to a fixed label: COMPLETED gives "completed", FAILED gives
                    // "failed", DOWNLOADING gives "downloading", and any other status or a null
                    // item gives "none".
                    derivedValue = s0.d_2.D {
                        when (downloadItem?.status) {
                            DownloadStatus.COMPLETED -> "completed"
                            DownloadStatus.FAILED -> "failed"
                            DownloadStatus.DOWNLOADING -> "downloading"
                            else -> "none"
                        }
                    }
                    composer.g0(derivedValue)
                }
                val statusDerived = derivedValue as c2_2<*>
                composer.p(false)
                composer.W(336262298)
                val itemChanged = (dirtyRest and 0x70) == 32
                var itemValue = composer.L()
                if (itemChanged || itemValue === empty) {
                    // A null item, or an item with null progress, gives 0.
                    itemValue = s0.d_2.D { downloadItem?.progress ?: 0 }
                    composer.g0(itemValue)
                }
                val itemDerived = itemValue as c2_2<*>
                composer.p(false)
                // The card height from config.cardHeight is applied to the caller's modifier
                // before the click handling is added.
                val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, config.cardHeight)
                composer.W(336268534)
                // The click wrapper InvokeAction(onClick, 3) is rebuilt only on the first pass or
                // when onClick's flag bits show a change.
                val clickChanged = (0xe000 and dirtyRest) == 16384
                var clickValue = composer.L()
                if (clickChanged || clickValue === empty) {
                    clickValue = InvokeAction(onClick, 3)
                    composer.g0(clickValue)
                }
                composer.p(false)
                // The clickable layer wraps the sized modifier, and the border, when there is one,
                // is added after it.
                val clickableModifier = androidx.compose.foundation.a_2.d(sizedModifier, false, null, clickValue as Function0<Any?>, 7)
                val baseModifier = e1.n_2.a
                // The card content receives both selectors rather than their current values,
                // together with config, subject and the colors it uses.
                o2_2.c(
                    clickableModifier.j(if (isHighlighted) o9.b_2.m(baseModifier, 1f, borderColor, g0.e.a(cornerRadius)) else baseModifier),
                    g0.e.a(cornerRadius),
                    o2_2.i(cardColor, composer, (dirtyColors shr 3) and 0xe),
                    o2_2.j(config.elevation, 0.0f, 62),
                    null,
                    a1.i.b(
                        -854777908,
                        DownloadStatusCardContent(config, iconColor, subject, titleColor, itemDerived, tertiaryColor, secondaryColor, badgeColor, statusDerived, accentColor, 0),
                        composer
                    ),
                    composer, 196608, 16
                )
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart slot gets every parameter, with onClick cast to Function0<Unit>,
                // plus both sets of changed flags.
                restartScope.d = ScreenContentLambda2(
                    subject, cardColor, titleColor, subtitleColor, iconColor, secondaryColor, tertiaryColor, badgeColor,
                    accentColor, config, isHighlighted, downloadItem, modifier, userClass, onClick as Function0<Unit>, changed, changed1, 0
                )
            }
        }

        @JvmStatic
        fun pushIntArgument(operations: t0.d0_2, index: Int, value: Int) {
            // Each argument index owns one bit in operations.o, so index must lie in 0..31. For
            // example, index 2 uses mask 4.
            val mask = 1 shl index
            val pushed = operations.o
            // Pushing the same index twice while its bit is still set is reported through
            // s0.d_2.X, with text from R().b(index).
            if ((pushed and mask) != 0) {
                s0.d_2.X("Already pushed argument " + operations.R().b(index))
            }
            operations.o = mask or pushed
            // The value is written into the int array k at offset l - R().a + index, so the slot
            // depends on the current l and on R().a.
            operations.k[operations.l - operations.R().a + index] = value
        }

        @JvmStatic
        fun buildSemanticsNode(layoutNode: d2.e0_2, mergingEnabled: Boolean): k2.m_2 {
            // Uses the same walk as findFlaggedSemanticsNode, except that the first d2.p1_2
            // reached is taken without calling Y().
            val head = layoutNode.B.f as e1.p_2
            val aggregate = head.d and 8
            var found: e1.p_2? = null
            if (aggregate != 0) {
                var node: e1.p_2? = head
                outer@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: e1.p_2? = node
                        var stack: u0.d_2? = null
                        while (current != null) {
                            if (current is d2.p1_2) {
                                found = current
                                break@outer
                            }
                            if ((current.c and 8) != 0 && current is d2.m_2) {
                                var child = current.t
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = u0.d_2(arrayOfNulls<e1.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = d2.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // found must be non-null here. If the head lacks bit 8, or no d2.p1_2 is reached, the
            // !! throws NullPointerException. The same happens when layoutNode.o() returns null.
            val outerNode = found!!.a_3
            val semanticsConfig = layoutNode.o()
            // The result is built from the found node's a_3 value, the merging flag, the layout
            // node and its configuration.
            return k2.m_2(outerNode, mergingEnabled, layoutNode, semanticsConfig!!)
        }

        @JvmStatic
        fun pushObjectArgument(operations: t0.d0_2, index: Int, value: Any?) {
            // Same scheme as pushIntArgument, but for object arguments: it uses the p bits, the m
            // array and the offset n - R().b + index. A repeated index is reported with text from
            // R().c(index).
            val mask = 1 shl index
            val pushed = operations.p
            if ((pushed and mask) != 0) {
                s0.d_2.X("Already pushed argument " + operations.R().c(index))
            }
            operations.p = mask or pushed
            operations.m[operations.n - operations.R().b + index] = value
        }

        @JvmStatic
        fun HighlightCard(
            isHighlighted: Boolean,
            cardColor: Long,
            config: ResponsiveConfig,
            modifier: e1.q_2,
            composer: s0.o_2,
            changed: Int
        ) {
            val cornerRadius = config.cornerRadius
            composer.Y(114685983)
            // Same change-flag scheme as PaperCard, with four inputs. The modifier is checked only
            // when the caller's bits for it are clear.
            var dirty = (if (composer.g(isHighlighted)) 4 else 2) or changed or (if (composer.e(cardColor)) 32 else 16) or
                (if (composer.f(config)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
            } else {
                // The highlighted border uses l1.v_2.c(0.15f, l1.v_2.d) rather than a
                // caller-supplied color. No click handling is attached, and the content is
                // PlaceholderCardContent.
                val borderColor = if (isHighlighted) l1.v_2.c(0.15f, l1.v_2.d) else l1.v_2.g
                val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, config.cardHeight)
                val baseModifier = e1.n_2.a
                o2_2.c(
                    sizedModifier.j(if (isHighlighted) o9.b_2.m(baseModifier, 1f, borderColor, g0.e.a(cornerRadius)) else baseModifier),
                    g0.e.a(cornerRadius),
                    o2_2.i(cardColor, composer, (dirty shr 3) and 0xe),
                    o2_2.j(config.elevation, 0.0f, 62),
                    null,
                    a1.i.b(802130029, PlaceholderCardContent(1, config, isHighlighted), composer),
                    composer, 196608, 16
                )
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart slot gets a DispatchLambda22 holding the same inputs and changed.
                restartScope.d = DispatchLambda22(isHighlighted, cardColor, config, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun mapMfaInfo(mfaInfo: zzahz?): com.google.firebase.auth.MultiFactorInfo? {
            if (mfaInfo != null) {
                // A non-empty zze() value takes precedence: such an entry becomes cb.v_2 even if
                // zzb() is also set.
                if (!TextUtils.isEmpty(mfaInfo.zze())) {
                    val enrollmentId = mfaInfo.zzd()
                    val displayName = mfaInfo.zzc()
                    val enrolledAt = mfaInfo.zza()
                    val phoneNumber = mfaInfo.zze()
                    com.google.android.gms.common.internal.h0_2.d(phoneNumber)
                    return cb.v_2(enrolledAt, enrollmentId, displayName, phoneNumber)
                }
                // Otherwise a non-null zzb() gives the second kind of entry. An entry with neither
                // value, or a null input, gives null.
                if (mfaInfo.zzb() != null) {
                    val enrollmentId = mfaInfo.zzd()
                    val displayName = mfaInfo.zzc()
                    val enrolledAt = mfaInfo.zza()
                    val totpInfo = mfaInfo.zzb()
                    com.google.android.gms.common.internal.h0_2.h(totpInfo, "totpInfo cannot be null.")
                    // cb.y_2 takes enrollmentId, displayName and enrolledAt in that order, whereas
                    // cb.v_2 above takes enrolledAt first. Keep each order when changing either
                    // call.
                    return cb.y_2(enrollmentId, displayName, enrolledAt, totpInfo)
                }
            }
            return null
        }

        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Both ends must be non-negative. Nothing here checks their order, so start may be
            // greater than end.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            val emptyRange = m2.i0_2.c
            // start goes in the high 32 bits and end in the low 32. For example, start 3 and end 7
            // give 0x0000000300000007.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @JvmStatic
        fun mapMfaInfoList(mfaInfoList: List<zzahz>?): ArrayList<com.google.firebase.auth.MultiFactorInfo> {
            // A null or empty input gives a new empty list. Entries that mapMfaInfo turns into
            // null are dropped, so the result can be shorter than the input.
            return if (mfaInfoList.isNullOrEmpty()) {
                ArrayList()
            } else {
                ArrayList<com.google.firebase.auth.MultiFactorInfo>().apply {
                    mfaInfoList.forEach { mfaInfo ->
                        mapMfaInfo(mfaInfo)?.let { add(it) }
                    }
                }
            }
        }

        @JvmStatic
        fun PapersListScreen(
            title: String,
            subtitle: String,
            onBack: Function0<Any?>,
            context: Context,
            composer: s0.o_2,
            changed: Int
        ) {
            val policy = s0.n0.f
            composer.Y(360608509)
            // All four parameters feed the change flags. The body is skipped only when the masked
            // flags equal the fixed pattern and composer.C() is true.
            if (((changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or
                    (if (composer.h(onBack)) 256 else 128) or (if (composer.h(context)) 2048 else 1024)) and 0x493) == 1170 &&
                composer.C()
            ) {
                composer.Q()
            } else {
                val isDark = u5.s_2.L(composer)
                // Only widths above 600 dp count as wide; exactly 600 does not.
                val isWide = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp > 600
                val scopeHolder = composer.L()
                val empty = androidx.compose.runtime.Composer.Empty
                val coroutineScope = ((if (scopeHolder === empty) v.g_2.e(s0.d_2.y(composer), composer) else scopeHolder) as s0.v_2).a
                // Throws IllegalStateException when no ViewModelStoreOwner is present. The
                // creation extras come from the owner when it is an androidx.lifecycle.k_2, and
                // from w4.a_2.b otherwise.
                val owner = x4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.k_2) owner.e() else w4.a_2.b
                val viewModel = u5.s_2.T(StateViewModel::class, owner, extras, composer) as StateViewModel
                // The downloader is assigned on every pass through this branch, not only when the
                // view model is created.
                viewModel.downloader = PdfDownloader.getInstance(context)
                val backgroundColor = if (isDark) app.theme.ActionButton.darkBackground else app.theme.ActionButton.lightBackground
                val topBarColor = if (isDark) l1.o0_2.d(4279252250L) else app.theme.ActionButton.lightPrimary
                // Wide screens get a title height of 44 and a text size of 24; other screens get
                // 40 and 22.
                val titleHeight = if (isWide) 44f else 40f
                val titleSize = v1.c_2.E(if (isWide) 24 else 22)
                composer.W(-1173253047)
                // Eight holders follow, each created once per composer slot: search flag, query,
                // selected item, selected index, dialog flag, pending download, loading flag and
                // online flag. Loading and online start true, the query starts as an empty string,
                // and the two nullable holders start null.
                var searchActiveValue = composer.L()
                if (searchActiveValue === empty) {
                    searchActiveValue = s0.d_2.M(false, policy)
                    composer.g0(searchActiveValue)
                }
                val isSearchActive = searchActiveValue as s0.s0_2<Any?>
                var queryValue = od.b_2.e(composer, false, -1173251162)
                if (queryValue === empty) {
                    queryValue = s0.d_2.M("", policy)
                    composer.g0(queryValue)
                }
                val searchQuery = queryValue as s0.s0_2<Any?>
                var selectedValue = od.b_2.e(composer, false, -1173249503)
                if (selectedValue === empty) {
                    selectedValue = s0.d_2.M(null, policy)
                    composer.g0(selectedValue)
                }
                val selectedItem = selectedValue as s0.s0_2<Any?>
                var indexValue = od.b_2.e(composer, false, -1173246872)
                if (indexValue === empty) {
                    indexValue = s0.d_2.L(0)
                    composer.g0(indexValue)
                }
                val selectedIndex = indexValue as s0.w0_2
                var dialogValue = od.b_2.e(composer, false, -1173244823)
                if (dialogValue === empty) {
                    dialogValue = s0.d_2.M(false, policy)
                    composer.g0(dialogValue)
                }
                val showDownloadDialog = dialogValue as s0.s0_2<Any?>
                var pendingValue = od.b_2.e(composer, false, -1173242822)
                if (pendingValue === empty) {
                    pendingValue = s0.d_2.M(null, policy)
                    composer.g0(pendingValue)
                }
                val pendingDownload = pendingValue as s0.s0_2<Any?>
                var loadingValue = od.b_2.e(composer, false, -1173240216)
                if (loadingValue === empty) {
                    loadingValue = s0.d_2.M(true, policy)
                    composer.g0(loadingValue)
                }
                val isLoading = loadingValue as s0.s0_2<Any?>
                var onlineValue = od.b_2.e(composer, false, -1173238392)
                if (onlineValue === empty) {
                    onlineValue = s0.d_2.M(true, policy)
                    composer.g0(onlineValue)
                }
                val isOnline = onlineValue as s0.s0_2<Any?>
                composer.p(false)
                composer.W(-1173235133)
                val contextChanged = composer.h(context)
                var loadEffect = composer.L()
                // PapersLoadEffect is rebuilt when context is reported changed, then handed to
                // s0.d_2.g with Unit. It receives the online, search, query and loading holders.
                if (contextChanged || loadEffect === empty) {
                    loadEffect = PapersLoadEffect(context, isOnline, isSearchActive, searchQuery, isLoading, null, 2)
                    composer.g0(loadEffect)
                }
                composer.p(false)
                s0.d_2.g(Unit, composer, loadEffect as Function2<Any?, Any?, Any?>)
                // The top bar receives the title, the back action and the search and selection
                // holders. The body receives the subtitle, the dialog holders and the same shared
                // holders, so both parts read and write the same state objects.
                l4_2.a(
                    null,
                    a1.i.b(
                        1965504705,
                        PaperCardContent(
                            topBarColor, title, titleSize, selectedIndex, titleHeight, onBack, context, selectedItem,
                            isSearchActive, isLoading, isOnline, searchQuery
                        ),
                        composer
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    a1.i.b(
                        1073887820,
                        PapersListContent(
                            backgroundColor, isDark, subtitle, isOnline, isSearchActive, selectedItem, pendingDownload,
                            showDownloadDialog, selectedIndex, isLoading, searchQuery, context
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
                // isLoading's current value is read after the layout call and passed to s0.d_2.g
                // with ResetFlagEffect, which is created once and holds isLoading.
                val loadingNow = isLoading.value as Boolean
                composer.W(-1172542132)
                var resetEffect = composer.L()
                if (resetEffect === empty) {
                    resetEffect = ResetFlagEffect(isLoading, null, 5)
                    composer.g0(resetEffect)
                }
                composer.p(false)
                s0.d_2.g(loadingNow, composer, resetEffect as Function2<Any?, Any?, Any?>)
                // The download dialog is composed only while showDownloadDialog is true. Its
                // confirm content gets the scope, the view model and the pending download. Its
                // dismiss action is DismissDialogAction over the dialog flag and the pending
                // download.
                if (showDownloadDialog.value as Boolean) {
                    val dialogColor = if (isDark) app.theme.ActionButton.darkSurface else app.theme.ActionButton.lightSurface
                    composer.W(-1172533368)
                    var dismissValue = composer.L()
                    if (dismissValue === empty) {
                        dismissValue = DismissDialogAction(showDownloadDialog, pendingDownload, 3)
                        composer.g0(dismissValue)
                    }
                    composer.p(false)
                    o2_2.a(
                        dismissValue as Function0<Any?>,
                        a1.i.b(715476560, DownloadConfirmButton(coroutineScope, viewModel, context, isDark, pendingDownload, showDownloadDialog), composer),
                        null,
                        a1.i.b(1662514446, DownloadDismissButton(showDownloadDialog, pendingDownload, isDark), composer),
                        a1.i.b(-1685414964, DialogIconContent(7, isDark), composer),
                        a1.i.b(-1211896021, DialogTextContent(pendingDownload, isDark), composer),
                        null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16020
                    )
                }
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart slot keeps title, subtitle, onBack, context and changed.
                restartScope.d = PapersScreenRestart(title, subtitle, onBack, context, changed)
            }
        }

        @JvmStatic
        fun setStateValue(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
            // Writes the value into the Compose state holder. setStateValue and updateStateValue
            // do the same thing.
            state.value = value
        }

        @JvmStatic
        fun updateStateValue(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        // Waits until an event arrives in which every change is pressed, unconsumed and not flagged.
        @JvmStatic
        suspend fun awaitAllPressed(scope: x1.y_2): Any? {
            while (true) {
                // Each pass suspends in ub.j_2.h(scope) until the next event arrives. Events whose
                // c value shares no bit with 0x42 are ignored without checking their changes.
                val event = ub.j_2.h(scope) as x1.h_2
                val type = event.c
                val changes = event.a as List<*>
                if ((type and 0x42) != 0) {
                    var allPressed = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as x1.q_2
                        // A single change that fails the test disqualifies the whole event, and
                        // the loop then waits for the next one.
                        if (change.b() || change.h || !change.d) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        // Returns the first change of the qualifying event.
                        return changes[0]
                    }
                }
            }
        }

        // The keys are the names that getIconName produces. Any other key, including
        // "description", gets vf.a_2.A().
        @JvmStatic
        fun getIconByName(name: String): r1.f_2 = when (name) {
            "barchart" -> t5.y_2.D()
            "language" -> a.a_2.K()
            "accountbalance" -> vf.a_2.w()
            "calculate" -> w6.a_2.r()
            "mosque" -> q9.e.s()
            "palette" -> vf.a_2.C()
            "menubook" -> getMenuBookIcon()
            "computer" -> t5.y_2.E()
            "biotech" -> u5.s_2.y()
            "map" -> ea.b_2.Q()
            "flag" -> getFlagIcon()
            "grass" -> q9.e.r()
            "group" -> qd.l_2.w()
            "trendingup" -> t5.y_2.M()
            "fitnesscenter" -> ea.b_2.O()
            "science" -> vf.a_2.D()
            "historyedu" -> u5.s_2.C()
            else -> vf.a_2.A()
        }

        // Compares icon with each branch value in order, using equality, and calls each getter as
        // it goes. getMenuBookIcon and getFlagIcon return their cached instances, so an icon
        // obtained from them matches. Icons that match nothing give "description".
        @JvmStatic
        fun getIconName(icon: r1.f_2): String = when (icon) {
            a.a_2.K() -> "language"
            getMenuBookIcon() -> "menubook"
            w6.a_2.r() -> "calculate"
            vf.a_2.D() -> "science"
            u5.s_2.y() -> "biotech"
            q9.e.r() -> "grass"
            t5.y_2.E() -> "computer"
            q9.e.s() -> "mosque"
            getFlagIcon() -> "flag"
            t5.y_2.M() -> "trendingup"
            vf.a_2.w() -> "accountbalance"
            t5.y_2.D() -> "barchart"
            qd.l_2.w() -> "group"
            u5.s_2.C() -> "historyedu"
            ea.b_2.Q() -> "map"
            vf.a_2.C() -> "palette"
            ea.b_2.O() -> "fitnesscenter"
            else -> "description"
        }

        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            // Pairs with bitsNeededForSize. A size below 8191 needs 13 bits, leaving 18 for the
            // other field, whose largest value stored plus one is 262142. Likewise, below 32767
            // gives 65534, below 65535 gives 32766, and below 262143 gives 8190. Larger sizes
            // throw.
            if (size < 8191) {
                return 262142
            }
            if (size < 32767) {
                return 65534
            }
            if (size < 65535) {
                return 32766
            }
            if (size >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
            return 8190
        }

        @JvmStatic
        fun startDownload(
            context: Context,
            scope: kotlinx.coroutines.CoroutineScope,
            guessPaperSubject: ObneTroSubject,
            userClass: String
        ) {
            // Uses isInternetAvailable, which does not require a validated network, unlike the
            // check in loadUrl.
            if (!isInternetAvailable(context)) {
                Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
                return
            }

            // The title also names the download passed to enqueueOrRetry, for example "12th
            // Chemistry Guess Papers".
            val title = getObneTroTitle(userClass, guessPaperSubject.subjectName)
            Log.d("ObneTroDownload", "Starting download for: $title (Class: $userClass, Subject: ${guessPaperSubject.subjectName})")
            Toast.makeText(context, "Starting download for $title", Toast.LENGTH_SHORT).show()

            // The request goes to the PdfDownloader singleton with the subject's url. The toast
            // above has already been shown, whatever enqueueOrRetry does.
            enqueueOrRetry(PdfDownloader.getInstance(context), guessPaperSubject.url, title)
        }

        @JvmStatic
        fun addRequested(requested: AtomicLong, n: Long): Long {
            // Returns the value from before the addition: with 10 requested and n of 5, it stores
            // 15 and returns 10. The sum goes through addCapped, so a large n makes the count
            // Long.MAX_VALUE instead of negative. Once the count is MAX_VALUE it stays there, and
            // MAX_VALUE is returned.
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCapped(current, n)))
            return current
        }

        @JvmStatic
        fun c.l0_2.addCallback(owner: androidx.activity.ComponentActivity, onBackPressed: Function1<Any?, Any?>) {
            // Passes owner, along with the c.m0 wrapper of onBackPressed, to the receiver's a
            // method.
            a(owner, c.m0(onBackPressed))
        }

        // Adds two non-negative counts, saturating at Long.MAX_VALUE.
        @JvmStatic
        fun addCapped(first: Long, second: Long): Long {
            // Example: (Long.MAX_VALUE - 1) + 5 wraps to a negative sum, so MAX_VALUE is returned.
            val sum = first + second
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        @JvmStatic
        fun Throwable.addSuppressedSafely(exception: Throwable) {
            // Adding an exception to itself is skipped.
            if (this !== exception) {
                val version = pf.a_2.a
                // When pf.a_2.a is set and below 19, the method held in of.a_2.a is invoked if it
                // is present; if it is null, nothing is recorded. When pf.a_2.a is null or 19 or
                // more, addSuppressed is called directly.
                if (version != null && version < 19) {
                    val addSuppressedMethod = of.a_2.a
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(this, exception)
                        return
                    }
                } else {
                    addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            // Each limit is one below a power of two because maxima are stored plus one: 8190
            // needs 13 bits, while 8191 needs 15. Sizes of 262143 or more give 255, which always
            // fails the 31-bit check in createConstraints.
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            return 255
        }

        @JvmStatic
        fun isInternetAvailable(context: Context): Boolean {
            // Any exception while querying connectivity counts as no connection.
            return try {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork ?: return false
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
                // Only INTERNET is required here; validation is not checked.
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun checkNotNullFromComponent(value: Any?) {
            // Throws NullPointerException with a fixed message when value is null, and returns
            // normally otherwise.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            // Same check as checkNotNullFromComponent, with the message used for provider methods.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun constrainRange(maxValue: Int, range: Long): Long {
            val emptyRange = m2.i0_2.c
            // Unpacks the layout used by packRange: start from the high half, end from the low
            // half.
            val start = (range shr 32).toInt()
            // Each end is passed to ea.b_2.D together with 0 and maxValue.
            val coercedStart = ea.b_2.D(start, 0, maxValue)
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = ea.b_2.D(end, 0, maxValue)
            // When neither end changed, the original Long is returned as it is, without repacking.
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun collectInteractionState(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, composer: s0.o_2, changed: Int): s0.s0_2<Any?> {
            // The returned Boolean state starts false and is stored in the composer, so the same
            // holder comes back on every pass.
            var stateValue = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateValue === empty) {
                stateValue = s0.d_2.M(false, s0.n0.f)
                composer.g0(stateValue)
            }
            val state = stateValue as s0.s0_2<Any?>
            // The source counts as changed in two cases: when the caller's bits for it are
            // unsettled and composer.f reports a change, or when changed and 6 equals 4.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.f(interactionSource)) || (changed and 6) == 4
            var effectValue = composer.L()
            if (sourceChanged || effectValue === empty) {
                // s1_2 receives the source and the state. It is rebuilt only when the source
                // counts as changed, and it is handed to s0.d_2.g with the source as the first
                // argument.
                effectValue = s1_2(interactionSource, state, null, 12)
                composer.g0(effectValue)
            }
            s0.d_2.g(interactionSource, composer, effectValue as Function2<Any?, Any?, Any?>)
            return state
        }

        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // Passes the high 32 bits of size to ea.b_2.D with constraints' j and h values, and
            // the low 32 bits with its i and g values, then repacks the two results with ua.b_2.c.
            return ua.b_2.c(
                ea.b_2.D((size shr 32).toInt(), y2.a_2.j(constraints), y2.a_2.h(constraints)),
                ea.b_2.D((size and 0xffffffffL).toInt(), y2.a_2.i(constraints), y2.a_2.g(constraints))
            )
        }
    }
}
