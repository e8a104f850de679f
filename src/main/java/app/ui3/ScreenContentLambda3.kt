/*
 * A Compose content lambda whose invoke draws one of two layouts, chosen by kind. Kinds 0 and 1
 * draw a refresh button backed by a CacheRefreshAction. That button has an "Offline" marker and
 * label when offlineState is offline, and a progress indicator while it is refreshing. Every other
 * kind draws the study-task column: a stats header, filter tabs bound to listState, and a task
 * list. The list's callbacks write offlineState or run ContextStateAction on model. Every handler
 * is fetched with c.L() and is rebuilt only on Composer.Empty or when a keyed input changed, then
 * stored with c.g0.
 */
package app.ui3

import android.content.Context
import app.support.SupportScreens
import app.tasks.ui.TaskScreenHelpers
import app.theme.ActionButton

/**
 * The meaning of each field depends on kind. For kinds 0 and 1, source is a CoroutineScope, items
 * is a Function5 passed to CacheRefreshAction, and offlineState holds a ScreenState (kind 0) or a
 * ScreenState3 (kind 1). For any other kind, source is TaskStats, items is the subject List and
 * model is a MutableState. A field of the wrong type fails with ClassCastException only when
 * invoke casts it.
 */
class ScreenContentLambda3 private constructor(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val source: Any?,
    @JvmField val items: Any?,
    @JvmField val model: Any?,
    @JvmField val listState: s0.s0_2<Any?>,
    @JvmField val offlineState: s0.s0_2<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * For kind 0, model must be a ThemeColors5, and for kind 1 a ThemeColors6. Any other type
     * makes the cast in a throw a ClassCastException.
     */
    constructor(
        context: Context,
        scope: kotlinx.coroutines.CoroutineScope,
        items: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        model: Any?,
        listState: s0.s0_2<Any?>,
        offlineState: s0.s0_2<Any?>,
        kind: Int,
    ) : this(kind, context, scope, items, model, listState, offlineState)

    /**
     * Fixes kind at 2, so a() always takes the else branch: the study-task column. listState holds
     * the TaskFilter, offlineState the task being edited, and model the task list handed to
     * ContextStateAction.
     */
    constructor(
        taskStats: TaskStats,
        subjects: List<*>,
        context: Context,
        listState: androidx.compose.runtime.MutableState<*>,
        offlineState: androidx.compose.runtime.MutableState<*>,
        model: androidx.compose.runtime.MutableState<*>,
    ) : this(2, context, taskStats, subjects, model, listState as s0.s0_2<Any?>, offlineState as s0.s0_2<Any?>)

    /**
     * Uses the three arguments as a Compose content lambda would. Kinds 0 and 1 ignore scope,
     * while the task column treats it as PaddingValues. changed must be a Number, and every branch
     * returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val clickCallback = source as kotlinx.coroutines.CoroutineScope
                val c = composer as s0.o_2
                val flags = (changed as Number).toInt()
                val offline = model as ThemeColors5
                // Worked example: flags 16 or 18 masked with 0x11 give 16. When c.C() is also
                // true, only c.Q() runs and nothing below is drawn. Flags 1 give 1, so the content
                // is drawn whatever c.C() returns.
                if ((flags and 0x11) == 16 && c.C()) {
                    c.Q()
                } else {
                    c.W(1122563134)
                    // Because `or` does not short-circuit, all three c.h calls run on every pass,
                    // even when the first already returns true.
                    val changedKey = c.h(context) or c.h(clickCallback) or c.h(items as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                    val subjectRepo = items as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                    var handler: Any? = c.L()
                    // A new handler is built when any key changed or the stored value is the
                    // Composer.Empty sentinel. Otherwise the instance from c.L() is reused.
                    if (changedKey || handler === androidx.compose.runtime.Composer.Empty) {
                        // CacheRefreshAction gets code 0 here and code 3 in kind 1. listState is
                        // passed as a MutableState of String, so in these kinds it must hold a
                        // String.
                        handler = CacheRefreshAction(0, context, clickCallback, listState as androidx.compose.runtime.MutableState<String>, offlineState as androidx.compose.runtime.MutableState<Any>, subjectRepo)
                        c.g0(handler)
                    }
                    c.p(false)
                    // The cached handler must be a Function0 or this cast throws. The button
                    // content comes from RefreshButtonContent with the same ThemeColors5.
                    p0.o2_2.e(handler as Function0<Any?>, null, false, null, a1.i.b(-1266210971, RefreshButtonContent(offline, 0), c), c, 196608, 30)
                    c.W(1122610631)
                    // offlineState is read twice, here and for isRefreshing below. Each read casts
                    // the current value, so it must still be a ScreenState at both points.
                    val isOffline = (offlineState.value as ScreenState).isOffline
                    val spacerModifier = e1.n_2.a
                    // The marker and the "Offline" label both use an end padding of 8f. The marker
                    // uses primaryTextColor and the label uses secondaryTextColor.
                    if (isOffline) {
                        val endPadding = 8f
                        a0.n_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.b_2.l(spacerModifier, 0f, 0f, endPadding, 0f, 11),
                                    10f
                                ),
                                offline.primaryTextColor,
                                g0.e.a
                            ),
                            c,
                            0
                        )
                        val offlineColor = offline.secondaryTextColor
                        p0.y5_2.b(
                            "Offline",
                            androidx.compose.foundation.layout.b_2.l(spacerModifier, 0f, 0f, endPadding, 0f, 11),
                            offlineColor,
                            v1.c_2.E(12),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 3126, 0, 131056
                        )
                    }
                    c.p(false)
                    // The progress indicator does not depend on isOffline, so it can appear next
                    // to the "Offline" label or on its own.
                    if ((offlineState.value as ScreenState).isRefreshing) {
                        p0.e4_2.b(
                            androidx.compose.foundation.layout.c_2.m(spacerModifier, 24f),
                            offline.secondaryTextColor,
                            2f, 0L, 0, c, 390, 24
                        )
                    }
                }
                return Unit
            }
            // Same steps as kind 0 with these differences. The model is ThemeColors6 and the state
            // is ScreenState3. CacheRefreshAction gets code 3, and the button content is
            // RefreshIndicatorContent. The marker uses onSurfaceColor, while the label and the
            // progress indicator use surfaceColor.
            1 -> {
                val clickCallback = source as kotlinx.coroutines.CoroutineScope
                val c = composer as s0.o_2
                val flags = (changed as Number).toInt()
                val themeColors = model as ThemeColors6
                if ((flags and 0x11) == 16 && c.C()) {
                    c.Q()
                } else {
                    c.W(-652813540)
                    val changedKey = c.h(context) or c.h(clickCallback) or c.h(items as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                    val subjectRepo = items as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                    var handler: Any? = c.L()
                    if (changedKey || handler === androidx.compose.runtime.Composer.Empty) {
                        handler = CacheRefreshAction(3, context, clickCallback, listState as androidx.compose.runtime.MutableState<String>, offlineState as androidx.compose.runtime.MutableState<Any>, subjectRepo)
                        c.g0(handler)
                    }
                    c.p(false)
                    p0.o2_2.e(handler as Function0<Any?>, null, false, null, a1.i.b(1153080908, RefreshIndicatorContent(themeColors, 0), c), c, 196608, 30)
                    c.W(-652766818)
                    val isOffline = (offlineState.value as ScreenState3).isOffline
                    val spacerModifier = e1.n_2.a
                    if (isOffline) {
                        val endPadding = 8f
                        a0.n_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.layout.b_2.l(spacerModifier, 0f, 0f, endPadding, 0f, 11),
                                    10f
                                ),
                                themeColors.onSurfaceColor,
                                g0.e.a
                            ),
                            c,
                            0
                        )
                        val offlineColor = themeColors.surfaceColor
                        p0.y5_2.b(
                            "Offline",
                            androidx.compose.foundation.layout.b_2.l(spacerModifier, 0f, 0f, endPadding, 0f, 11),
                            offlineColor,
                            v1.c_2.E(12),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 3126, 0, 131056
                        )
                    }
                    c.p(false)
                    if ((offlineState.value as ScreenState3).isRefreshing) {
                        p0.e4_2.b(
                            androidx.compose.foundation.layout.c_2.m(spacerModifier, 24f),
                            themeColors.surfaceColor,
                            2f, 0L, 0, c, 390, 24
                        )
                    }
                }
                return Unit
            }
            else -> {
                val paddingValues = scope as androidx.compose.foundation.layout.PaddingValues
                val c = composer as s0.o_2
                val flags = (changed as Number).toInt()
                // Worked example: for changed 16, (16 and 6) is 0, so a bit is added. If
                // c.f(paddingValues) is false, dirty is 18, which matches 18 after masking with
                // 0x13, so c.Q() runs when c.C() is true. If c.f(paddingValues) is true, dirty is
                // 20, which masks to 16, so the column is drawn.
                val dirty = if ((flags and 6) == 0) flags or (if (c.f(paddingValues)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && c.C()) {
                    c.Q()
                } else {
                    val spacerModifier = e1.n_2.a
                    // The background follows SupportScreens.isDarkTheme. The paddingValues from
                    // scope are applied to the full-width background modifier.
                    val bg = if (SupportScreens.isDarkTheme(c)) ActionButton.backgroundDark else ActionButton.backgroundLight
                    val styled = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(spacerModifier, 1.0f),
                            bg,
                            l1.o0_2.a
                        ),
                        paddingValues
                    )
                    // listStateRef comes from model, so the three ContextStateAction handlers
                    // below act on model. listState keeps the TaskFilter.
                    val taskStats = source as TaskStats
                    val subjects = items as List<*>
                    val listStateRef = model as androidx.compose.runtime.MutableState<*>
                    val policy = a0.r_2.a(a0.i.c, e1.b_2.r, c, 0)
                    val compositeKeyHash = c.P
                    val localMap = c.m()
                    val composed = e1.a_2.c(styled, c)
                    val factory = d2.i.b
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    c.a0()
                    if (c.O) {
                        c.l(factory)
                    } else {
                        c.j0()
                    }
                    s0.d_2.U(policy, c, d2.i.e)
                    s0.d_2.U(localMap, c, d2.i.d)
                    val setKeyHash = d2.i.f
                    if (c.O || c.L() != compositeKeyHash) {
                        od.b_2.n(compositeKeyHash, c, compositeKeyHash, setKeyHash)
                    }
                    s0.d_2.U(composed, c, d2.i.c)
                    // The column's children are emitted in this order: stats header, a 16f spacer,
                    // filter tabs, another 16f spacer, then the task list.
                    TaskScreenHelpers.showStatsHeader(taskStats, c, 0)
                    val spacing = 16f
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(spacerModifier, spacing), c)
                    // listState must hold a TaskFilter here. The onLoad setter below writes
                    // whatever filterTabs passes back into the same state.
                    val value = listState.value as TaskFilter
                    c.W(301758229)
                    var loadHandler: Any? = c.L()
                    // No keys are checked, so the first setter stays for as long as c.L() returns it.
                    if (loadHandler === androidx.compose.runtime.Composer.Empty) {
                        loadHandler = { filter: Any? -> (listState as androidx.compose.runtime.MutableState<Any?>).value = filter }
                        c.g0(loadHandler)
                    }
                    val onLoad = loadHandler as Function1<Any?, Any?>
                    c.p(false)
                    TaskScreenHelpers.filterTabs(value, onLoad, taskStats, c, 48)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(spacerModifier, spacing), c)
                    c.W(301765908)
                    var refreshHandler: Any? = c.L()
                    if (refreshHandler === androidx.compose.runtime.Composer.Empty) {
                        // Like onLoad, this setter has no keys. It stores whatever showTaskList
                        // passes into offlineState, which in this kind holds the task being
                        // edited.
                        refreshHandler = { task: Any? -> (offlineState as androidx.compose.runtime.MutableState<Any?>).value = task }
                        c.g0(refreshHandler)
                    }
                    val onRefresh = refreshHandler as Function1<Any?, Any?>
                    c.p(false)
                    c.W(301767862)
                    // The three ContextStateAction handlers differ only in their codes: 6, 7 and
                    // 8. Each is keyed on context alone, so it is rebuilt only when c.h(context)
                    // reports a change or nothing is stored yet.
                    val openChanged = c.h(context)
                    var openHandler: Any? = c.L()
                    if (openChanged || openHandler === androidx.compose.runtime.Composer.Empty) {
                        openHandler = ContextStateAction(context, listStateRef, 6)
                        c.g0(openHandler)
                    }
                    val onOpen = openHandler as Function1<Any?, Any?>
                    c.p(false)
                    c.W(301776805)
                    val selectChanged = c.h(context)
                    var selectHandler: Any? = c.L()
                    if (selectChanged || selectHandler === androidx.compose.runtime.Composer.Empty) {
                        selectHandler = ContextStateAction(context, listStateRef, 7)
                        c.g0(selectHandler)
                    }
                    val onSelect = selectHandler as Function1<Any?, Any?>
                    c.p(false)
                    c.W(301781122)
                    val closeChanged = c.h(context)
                    var closeHandler: Any? = c.L()
                    if (closeChanged || closeHandler === androidx.compose.runtime.Composer.Empty) {
                        closeHandler = ContextStateAction(context, listStateRef, 8)
                        c.g0(closeHandler)
                    }
                    val onClose = closeHandler as Function1<Any?, Any?>
                    c.p(false)
                    TaskScreenHelpers.showTaskList(subjects, onRefresh, onOpen, onSelect, onClose, c, 48)
                    // This is the last composer call in the branch. It comes after showTaskList,
                    // so it follows every child emitted since c.a0().
                    c.p(true)
                }
                return Unit
            }
        }
    }
}
