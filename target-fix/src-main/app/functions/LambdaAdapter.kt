@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renletec.notes.Login
import com.renletec.notes.MainActivity
import com.renletec.notes.SplashScreen
import com.renletec.notes.ViewPastPapers
import app.ui3.TaskStats
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import listeners.DelegateListener
import app.tasks.ui.TaskScreenHelpers

// Two-argument function whose behaviour is selected by kind
class LambdaAdapter(private val captured: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used
    constructor(captured: Any?, unused: Int, kind: Int) : this(captured, kind)

    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> {
            val c = captured as CharArray
            val seq = p1 as CharSequence
            val start = p2 as Int
            val idx = seq.indexOfAny(c, start, false)
            if (idx >= 0) Pair(idx, 1) else null
        }
        1 -> {
            val list = captured as List<*>
            val input = p1 as CharSequence
            val start = p2 as Int
            val res = if (list.size == 1) {
                val delim = list.single() as String
                val i = input.indexOf(delim, start)
                if (i >= 0) Pair(i, delim) else null
            } else {
                // A negative start is clamped to 0.
                val pos = if (start < 0) 0 else start
                // The range runs to input.length inclusive, so the position just past the end is
                // also tried.
                val range = IntProgression.fromClosedRange(pos, input.length, 1)
                val isString = input is String
                val step = range.step
                val last = range.last
                // An empty range, such as start greater than the length, finds nothing.
                val prog = if ((step > 0 && pos <= last) || (step < 0 && last <= pos)) {
                    var p = pos
                    var result: Pair<Int, String>? = null
                    loop@ while (true) {
                        var elem: String? = null
                        for (item in list) {
                            val s = item as String
                            val seq2 = input as CharSequence
                            val matches = if (isString) s.regionMatches(0, seq2 as String, p, s.length, false) else s.regionMatches(0, seq2, p, s.length, false)
                            // At each position the first delimiter in list order wins, not the
                            // longest.
                            if (matches) { elem = s as String?; break }
                        }
                        val found = elem
                        if (found != null) { result = Pair(p, found); break }
                        if (p == last) break
                        p += step
                    }
                    result
                } else null
                prog
            }
            // The result is (index, length of the match); kind 0 always reports length 1.
            if (res != null) Pair(res.first, (res.second as String).length) else null
        }
        2 -> {
            var count = p1 as Int
            val ctx = p2 as CoroutineContext.Element
            val coll = captured as SafeCollector<*>
            val key = ctx.key
            val deleg = coll.collectContext[key]
            if (key === Job) {
                val orig = deleg as Job?
                var cur: Job? = ctx as Job?
                var last: Any? = null
                while (true) {
                    // The walk stops at null, at the expected job, or at any job that is not a
                    // ScopeCoroutine.
                    if (cur == null || cur === orig || cur !is ScopeCoroutine<*>) { last = cur; break }
                    val aj = cur.parent
                    if (aj != null) { cur = aj; continue }
                    last = null; break
                }
                // The job in the emitting context is followed up through ScopeCoroutine parents to
                // the first job that is not one. That job must be the collector's own job, or the
                // same null, otherwise emission is rejected.
                if (last !== orig) throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $last, expected child of $orig.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                // The Job key adds to the count only when the collector's context holds a Job.
                if (orig != null) count + 1 else count
            } else {
                // Any other element must be the same instance as in the collect context; a
                // mismatch returns Int.MIN_VALUE instead of a count.
                if (ctx !== deleg) Int.MIN_VALUE else count + 1
            }
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val activity = captured as Login
            val u = p1 as String
            val cl = p2 as String
            // An empty class stops here with a toast and no sign-in.
            if (cl.isEmpty()) { activity.showToast("Please select your class"); }
            else {
                activity.isGuestInProgress.value = true
                activity.auth.signInAnonymously().addOnCompleteListener(DelegateListener(activity, u, cl, 9))
            }
            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val activity = captured as MainActivity
            val comp = p1 as Composer
            p2 as Int
            // p2 is cast but unused; the changed flags are always updateChangedFlags(1).
            activity.StatusBarEffect(updateChangedFlags(1), comp as runtime.Composer)
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val context = captured as Context
            val url = p1 as String
            val title = p2 as String
            val intent = Intent(context, ViewPastPapers::class.java).apply { putExtra("PDF_URL", url); putExtra("PDF_TITLE", title) }
            context.startActivity(intent)
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val stats = captured as TaskStats
            val comp = p1 as Composer
            p2 as Int
            TaskScreenHelpers.showStatsHeader(stats, comp, updateChangedFlags(1))
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val screen = captured as SplashScreen
            val comp = p1 as Composer
            p2 as Int
            screen.SplashContent()
        }
    }
}
