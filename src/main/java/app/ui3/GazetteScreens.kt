/*
 * Builds the Gazette screens with Compose's composer-level calling convention, where each function
 * receives a Composer and a change bitmask and may skip its body when nothing changed.
 * GazetteScreen keeps a downloader, a FirebaseFirestore object, the user's class, a loading flag,
 * the screen state and the year-selection state in composition slots, so they survive
 * recomposition. It then starts effects keyed on those values, and passes everything to a scaffold
 * whose top bar and body lambdas read and write the same state holders. YearSelector, GazetteCard
 * and ToggleChip draw the grid and bordered cards, and downloadGazette checks connectivity before
 * handing a titled URL to the PdfDownloader queue.
 */
@file:JvmName("GazetteScreens")

package app.ui3

import app.pdf.enqueueOrRetry
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.renletec.notes.R
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import androidx.compose.runtime.MutableState
import app.parse.gazetteExtraction
import s0.Composer
import e1.q

// Board name to logo drawable.
val gazetteCities = mapOf(
    "Bahawalpur" to R.drawable.bwp,
    "Dera Ghazi Khan" to R.drawable.dgk,
    "Faisalabad" to R.drawable.fsd,
    "Gujranwala" to R.drawable.grw,
    "Lahore" to R.drawable.lhr,
    "Multan" to R.drawable.mtn,
    "Rawalpindi" to R.drawable.rwp,
    "Sargodha" to R.drawable.sar,
    "Sahiwal" to R.drawable.swl,
)

/**
 * Main Gazette screen.
 */
fun GazetteScreen(onNavigateBack: () -> Unit, composer: Composer, changed: Int) {
    val policy = s0.n0.f
    composer.Y(-943178573)
    // The argument's bit is 4 when composer.h reports onNavigateBack as changed and 2 otherwise;
    // with changed = 0 and an unchanged callback this gives 2 and 3 = 2. In that case, if
    // composer.C() is also true, only composer.Q() runs and the whole body is skipped.
    if (((changed or (if (composer.h(onNavigateBack)) 4 else 2)) and 3) == 2 && composer.C()) {
        composer.Q()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val isDarkMode = u5.s_2.L(composer)

        // Responsive layout by screen width
        composer.W(-1485590894)
        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        val screenWidth = configuration.screenWidthDp
        val screenHeight = configuration.screenHeightDp
        // A width greater than the height counts as landscape, for example 800 by 400 dp; equal
        // sides count as portrait.
        val isLandscape = screenWidth > screenHeight
        (composer.k(e2.n1_2.f) as y2.b_2).c()

        // Branches are tested from the widest breakpoint down and the first match wins. For
        // example, a 700 dp portrait screen falls to the ">= 600" branch, giving a first argument
        // of 3 and a second of 200f. Between 320 and 359 dp the first argument is 2 in both
        // orientations. The first and last of the three trailing booleans are true only from 600
        // dp upward.
        val responsiveConfig = when {
            screenWidth >= 1200 -> GazetteLayoutConfig(if (isLandscape) 6 else 5, if (isLandscape) 200f else 220f, 24f, 80f, 105f, v1.c_2.E(18), v1.c_2.E(11), v1.c_2.E(32), 32f, 20f, 52f, 24f, 10f, 4f, 24f, true, isLandscape, true)
            screenWidth >= 840 -> GazetteLayoutConfig(if (isLandscape) 5 else 4, if (isLandscape) 190f else 210f, 20f, 75f, 100f, v1.c_2.E(17), v1.c_2.E(10), v1.c_2.E(30), 28f, 18f, 50f, 22f, 9f, 4f, 22f, true, isLandscape, true)
            screenWidth >= 600 -> GazetteLayoutConfig(if (isLandscape) 4 else 3, if (isLandscape) 180f else 200f, 18f, 70f, 95f, v1.c_2.E(16), v1.c_2.E(9), v1.c_2.E(28), 24f, 16f, 48f, 20f, 8f, 3f, 20f, true, isLandscape, true)
            screenWidth >= 480 -> GazetteLayoutConfig(if (isLandscape) 3 else 2, if (isLandscape) 170f else 190f, 16f, 65f, 90f, v1.c_2.E(15), v1.c_2.E(8), v1.c_2.E(26), 20f, 14f, 46f, 18f, 7f, 3f, 18f, false, isLandscape, false)
            screenWidth >= 360 -> GazetteLayoutConfig(if (isLandscape) 3 else 2, if (isLandscape) 160f else 180f, 14f, 60f, 85f, v1.c_2.E(14), v1.c_2.E(7), v1.c_2.E(24), 18f, 12f, 44f, 16f, 6f, 2f, 16f, false, isLandscape, false)
            screenWidth >= 320 -> GazetteLayoutConfig(2, if (isLandscape) 150f else 170f, 12f, 55f, 80f, v1.c_2.E(13), v1.c_2.E(6), v1.c_2.E(22), 16f, 10f, 42f, 14f, 5f, 2f, 14f, false, isLandscape, false)
            else -> GazetteLayoutConfig(if (isLandscape) 2 else 1, if (isLandscape) 140f else 160f, 10f, 50f, 75f, v1.c_2.E(12), v1.c_2.E(5), v1.c_2.E(20), 14f, 8f, 40f, 12f, 4f, 2f, 12f, false, isLandscape, false)
        }
        composer.p(false)

        val scopeHolder = composer.L()
        val empty = androidx.compose.runtime.Composer.Empty
        val scope = ((if (scopeHolder === empty) v.g_2.e(s0.d_2.y(composer), composer) else scopeHolder) as s0.v_2).a

        // Each remembered value below sits in its own W(key) … p(false) group. L() reads the slot,
        // and g0 stores a new value only when the slot holds Composer.Empty, so the object is
        // built on the first composition and reused afterwards.
        composer.W(1456666365)
        var remembered = composer.L()
        if (remembered === empty) {
            remembered = PdfDownloader.getInstance(context)
            composer.g0(remembered)
        }
        val pdfDownloader = remembered as PdfDownloader
        composer.p(false)
        composer.W(1456668755)
        remembered = composer.L()
        if (remembered === empty) {
            remembered = FirebaseFirestore.b()
            composer.g0(remembered)
        }
        val db = remembered as FirebaseFirestore
        composer.p(false)

        composer.W(1456671663)
        remembered = composer.L()
        if (remembered === empty) {
            // The class starts as "Class 9th" until the user-class loader below writes the stored
            // value into this holder.
            remembered = s0.d_2.M("Class 9th", policy)
            composer.g0(remembered)
        }
        val userClass = remembered as s0.s0_2<*>
        composer.p(false)
        composer.W(1456674185)
        remembered = composer.L()
        if (remembered === empty) {
            remembered = s0.d_2.M(false, policy)
            composer.g0(remembered)
        }
        val isLoading = remembered as s0.s0_2<*>
        composer.p(false)

        val listState = b0.e0_2.a(composer)
        val gridState = w6.a_2.A(composer)

        composer.W(1456681304)
        remembered = composer.L()
        if (remembered === empty) {
            // The screen starts with an empty list, the second flag set and the remaining flags
            // and the nullable field cleared.
            remembered = s0.d_2.M(GazetteScreenState(emptyList(), true, false, null, false, false), policy)
            composer.g0(remembered)
        }
        val screenState = remembered as s0.s0_2<*>
        composer.p(false)
        composer.W(1456683871)
        remembered = composer.L()
        if (remembered === empty) {
            remembered = s0.d_2.M(GazetteYearSelectionState(null, "", false, emptyMap(), false), policy)
            composer.g0(remembered)
        }
        val yearSelectionState = remembered as s0.s0_2<*>
        composer.p(false)

        s0.d_2.v(pdfDownloader.downloads, emptyList(), null, composer, 48, 2)

        composer.W(1456691482)
        // The colour set is rebuilt only when the dark-mode flag differs from the one seen on the
        // previous composition.
        val darkChanged = composer.g(isDarkMode)
        remembered = composer.L()
        if (darkChanged || remembered === empty) {
            remembered = ThemeColors5(isDarkMode)
            composer.g0(remembered)
        }
        val colors = remembered as ThemeColors5
        composer.p(false)
        composer.W(1456718051)
        remembered = composer.L()
        if (remembered === empty) {
            remembered = gazetteExtraction
            composer.g0(remembered)
        }
        val onUrlsFetched = remembered as Function2<*, *, *>
        composer.p(false)
        composer.W(1456763664)
        remembered = composer.L()
        if (remembered === empty) {
            // The fetch job captures the first db, scope and extraction function and is never
            // rebuilt, because it is created only when the slot is empty.
            remembered = StoreLoadJob(db, scope, onUrlsFetched, 1)
            composer.g0(remembered)
        }
        val fetchYearUrls = remembered as StoreLoadJob
        composer.p(false)

        // Loads the user's class once per context
        composer.W(1456886236)
        // The user-class loader is recreated when the Context instance changes, so it always
        // writes with the current context into the shared holders.
        val contextChanged = composer.h(context)
        remembered = composer.L()
        if (contextChanged || remembered === empty) {
            remembered = UserClassLoader(context, screenState as MutableState<Any?>, userClass as MutableState<String>, isLoading as MutableState<Boolean>, 1)
            composer.g0(remembered)
        }
        val loadUserClass = remembered as Function2<*, *, *>
        composer.p(false)
        // The effect is keyed on Unit, so the loader runs once when the screen enters composition,
        // not on later recompositions.
        s0.d_2.g(Unit, composer, loadUserClass)

        val loading = isLoading.value as Boolean
        val selectedClass = userClass.value as String
        composer.W(1456909872)
        val refreshChanged = composer.h(context) or composer.h(fetchYearUrls)
        remembered = composer.L()
        if (refreshChanged || remembered === empty) {
            remembered = SubjectCacheLoader(context, fetchYearUrls, isLoading as MutableState<Boolean>, userClass as MutableState<String>, screenState, 1)
            composer.g0(remembered)
        }
        val refreshUrls = remembered as Function2<*, *, *>
        composer.p(false)
        // Keyed on the loading flag and the selected class, this effect restarts refreshUrls
        // whenever either value changes, for example after the loader sets a new class.
        s0.d_2.e(loading, selectedClass, refreshUrls, composer)

        val selectedBoard = (yearSelectionState.value as GazetteYearSelectionState).selectedBoard
        val currentClass = userClass.value as String
        composer.W(1457066414)
        val boardChanged = composer.h(context) or composer.h(db)
        remembered = composer.L()
        if (boardChanged || remembered === empty) {
            val boardEffect = YearUrlLoader(context, db, yearSelectionState as MutableState<GazetteYearSelectionState>, userClass as MutableState<String>)
            composer.g0(boardEffect)
            remembered = boardEffect
        }
        val loadBoardUrls = remembered as Function2<*, *, *>
        composer.p(false)
        // Changing the selected board or the class restarts the year-URL loader, which writes its
        // results into yearSelectionState.
        s0.d_2.e(selectedBoard, currentClass, loadBoardUrls, composer)

        // Dialog shown while the screen state asks for it
        composer.W(1457115946)
        // The dialog group is emitted only while showError is set. Dismissing it goes through
        // StateUpdater on the same screenState holder, so the dialog disappears on the next
        // recomposition.
        if ((screenState.value as GazetteScreenState).showError) {
            composer.W(1457118104)
            remembered = composer.L()
            if (remembered === empty) {
                remembered = StateUpdater(screenState, 8)
                composer.g0(remembered)
            }
            val onDismiss = remembered as () -> Unit
            composer.p(false)
            p0.o2_2.a(onDismiss, a1.i.b(-933472570, FormFieldContent(screenState, 2), composer), null, null, null,
                    a1.i.b(-344192927, FormFieldContent(screenState, 3), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284)
        }
        composer.p(false)

        // The top bar and the body both receive the same state holders and scope, so a refresh
        // started from the top bar shows up in the body through screenState and userClass.
        p0.l4_2.a(null,
                a1.i.b(1312664439,
                        TopBarContent(colors, responsiveConfig, onNavigateBack, context, scope, fetchYearUrls, userClass, screenState, 1), composer),
                null, null, null, 0, 0L, 0L, null,
                a1.i.b(-1674999358, { _: Any?, _: Any?, _: Any? ->
                    GazetteScreen(colors, responsiveConfig, gridState, isDarkMode, listState, screenState as MutableState<GazetteScreenState>,
                            userClass as MutableState<String>, yearSelectionState as MutableState<GazetteYearSelectionState>, context, scope, pdfDownloader)
                }, composer),
                composer, 805306416, 509)
    }
    // When a recompose scope is returned, it receives a ScreenInvoker holding the same
    // onNavigateBack and changed values, so the screen can later be recomposed on its own.
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        scopeUpdate.d = ScreenInvoker(onNavigateBack, changed, 1)
    }
}

/**
 * Year selection grid for a board.
 */
fun YearSelector(
    board: GazetteBoard, title: String, onYearSelected: (String) -> Unit, availableUrls: Map<*, *>, isLoading: Boolean,
    config: GazetteLayoutConfig, colors: Any, context: Context, scope: CoroutineScope, pdfDownloader: PdfDownloader,
    userClass: String, onDismiss: () -> Unit, composer: Composer, changed: Int
) {
    composer.Y(-840636516)
    // Each parameter sets one bit of a pair: the higher bit when the composer reports a change and
    // the lower bit when it does not. The mask below tests these pairs together.
    val dirty = changed or (if (composer.h(board)) 4 else 2) or (if (composer.h(availableUrls)) 2048 else 1024) or
            (if (composer.g(isLoading)) 16384 else 8192) or (if (composer.f(config)) 131072 else 65536) or
            (if (composer.h(context)) 8388608 else 4194304) or (if (composer.h(scope)) 67108864 else 33554432) or
            (if (composer.h(pdfDownloader)) 536870912 else 268435456)
    // userClass uses a second mask: bit 4 if changed and 2 if not, with 0x30 always set.
    val dirty1 = 0x30 or (if (composer.f(userClass)) 4 else 2)
    // The body is skipped only when every tested parameter has its "unchanged" bit set, userClass
    // is unchanged and composer.C() allows skipping.
    if ((0x12412483 and dirty) == 306259074 && (dirty1 and 3) == 2 && composer.C()) {
        composer.Q()
    } else {
        val isDark = u5.s_2.L(composer)
        composer.W(1928813492)
        val darkChanged = composer.g(isDark)
        var remembered = composer.L()
        val empty = androidx.compose.runtime.Composer.Empty
        if (darkChanged || remembered === empty) {
            remembered = ThemeColors8(isDark)
            composer.g0(remembered)
        }
        val baseColors = remembered as ThemeColors8
        composer.p(false)
        val mutableSet = s0.d_2.v(pdfDownloader.downloads, emptyList(), null, composer, 48, 2)
        val modifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0f), config.layoutPadding, 0.0f, 2)
        a0.i.a
        val spacing = a0.f_2(12)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(1, 16)
        composer.W(1928848869)
        // The grid content is rebuilt if any input it captures has changed. (dirty and 0x70000) ==
        // 131072 means config changed, (dirty and 0xe000) == 16384 means isLoading changed and
        // (dirty1 and 0xe) == 4 means userClass changed.
        val invalid = composer.h(board) or ((dirty and 0x70000) == 131072) or composer.f(baseColors) or
                ((dirty and 0xe000) == 16384) or composer.h(availableUrls) or ((dirty1 and 0xe) == 4) or
                composer.f(mutableSet) or composer.h(context) or composer.h(scope)
        remembered = composer.L()
        if (invalid || remembered === empty) {
            // The year callback is adapted from Any? to String, because the content hands the year
            // over untyped.
            val content = DownloadListContent2(isLoading, board, config, baseColors, availableUrls, userClass, context, { year: Any? -> onYearSelected(year as String) }, scope, mutableSet)
            composer.g0(content)
            remembered = content
        }
        val onYearClick = remembered as Function1<*, *>
        composer.p(false)
        ua.b_2.d(24960, 234, spacing, contentPadding, null, null, modifier, composer, onYearClick, null, false)
    }
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        // The restart lambda captures all original arguments and the raw changed mask, so a later
        // recomposition calls YearSelector with the same inputs.
        scopeUpdate.d = ContentLambda5(board, title, onYearSelected, availableUrls, isLoading, config, colors, context, scope,
                pdfDownloader, userClass, onDismiss, changed)
    }
}

/**
 * Clickable board card; a border marks the selected one.
 */
fun GazetteCard(
    board: GazetteBoard, containerColor: Long, contentColor: Long, secondaryColor: Long, accentColor: Long,
    config: GazetteLayoutConfig, isSelected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int
) {
    val cornerRadius = config.cornerRadius
    composer.Y(72050658)
    val dirty = changed or (if (composer.h(board)) 4 else 2) or (if (composer.e(containerColor)) 32 else 16) or
            (if (composer.e(contentColor)) 256 else 128) or (if (composer.e(accentColor)) 16384 else 8192) or
            (if (composer.f(config)) 131072 else 65536) or (if (composer.g(isSelected)) 1048576 else 524288)
    // The modifier bit is computed only when the caller's 0xc00000 bits are clear. Otherwise the
    // caller's own bits for that parameter are kept.
    val dirty1 = (if ((changed and 0xc00000) == 0) dirty or (if (composer.f(modifier)) 8388608 else 4194304) else dirty) or
            (if (composer.h(onClick)) 67108864 else 33554432)
    if ((0x2492093 and dirty1) == 38346898 && composer.C()) {
        composer.Q()
    } else {
        // A selected card gets a 1-unit border in the 0.15-alpha colour, and an unselected card
        // gets no border modifier at all.
        val borderColor = if (isSelected) l1.v_2.c(0.15f, l1.v_2.d) else l1.v_2.g
        val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, config.cardHeight)
        composer.W(692457528)
        // The click wrapper is rebuilt only when onClick's bit reads "changed" (67108864). An
        // unchanged callback keeps the stored wrapper.
        val clickChanged = (0xe000000 and dirty1) == 67108864
        var remembered = composer.L()
        if (clickChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = InvokeAction(onClick, 3)
            composer.g0(remembered)
        }
        val onCardClick = remembered as () -> Unit
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(sizedModifier, false, null, onCardClick, 7)
        val base = e1.n_2.a
        // The border and the card shape share config.cornerRadius, so the outline follows the
        // card's rounded corners.
        p0.o2_2.c(clickableModifier.j(if (isSelected) o9.b_2.m(base, 1f, borderColor, g0.e.a(cornerRadius)) else base),
                g0.e.a(cornerRadius), p0.o2_2.i(containerColor, composer, (dirty1 shr 3) and 0xe),
                p0.o2_2.j(config.elevation, 0.0f, 62), null,
                a1.i.b(1125514160, CardComposables(0, accentColor, contentColor, config, board), composer), composer, 196608, 16)
    }
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        // The restart lambda ORs 1 into changed, which sets the lowest bit of the mask on
        // re-invocation.
        scopeUpdate.d = { c: Any?, _: Any? ->
            GazetteCard(board, containerColor, contentColor, secondaryColor, accentColor, config, isSelected, modifier, onClick, c as Composer, changed or 1)
        }
    }
}

/**
 * Non-clickable card; a border marks the checked state.
 */
fun ToggleChip(isChecked: Boolean, containerColor: Long, config: GazetteLayoutConfig, modifier: Modifier, composer: Composer, changed: Int) {
    val cornerRadius = config.cornerRadius
    composer.Y(1457422585)
    var dirty = (if (composer.g(isChecked)) 4 else 2) or changed or (if (composer.e(containerColor)) 32 else 16) or
            (if (composer.f(config)) 256 else 128)
    // The modifier is compared only when the caller left its 0xc00 bits at zero. Otherwise those
    // bits pass through from changed.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    // If all four parameters read as unchanged (0x493 masked to 1170) and composer.C() is true,
    // drawing is skipped.
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.Q()
    } else {
        val borderColor = if (isChecked) l1.v_2.c(0.15f, l1.v_2.d) else l1.v_2.g
        val sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, config.cardHeight)
        val base = e1.n_2.a
        p0.o2_2.c(sizedModifier.j(if (isChecked) o9.b_2.m(base, 1f, borderColor, g0.e.a(cornerRadius)) else base),
                g0.e.a(cornerRadius), p0.o2_2.i(containerColor, composer, (dirty shr 3) and 0xe),
                p0.o2_2.j(config.elevation, 0.0f, 62), null,
                a1.i.b(1944294983, ToggleChipContent(0, config, isChecked), composer), composer, 196608, 16)
    }
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        // The restart lambda receives modifier.q() rather than the modifier itself, together with
        // the original changed mask.
        scopeUpdate.d = DispatchLambda22(isChecked, containerColor, config, modifier.q(), changed, 0)
    }
}

/**
 * Starts a gazette download after checking the network.
 */
fun downloadGazette(context: Context, scope: CoroutineScope, board: String, year: String, url: String, userClass: String) {
    // Without a usable network, the user gets a short toast and nothing is enqueued.
    if (!isNetworkAvailable(context)) {
        Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
        return
    }
    // The same title appears in the log line, the toast and the queued download, so all three name
    // the file identically.
    val gazetteTitle = buildGazetteTitle(userClass, board, year)
    Log.d("GazetteDownload", "Starting download for: $gazetteTitle (Class: $userClass, Board: $board, Year: $year)")
    Toast.makeText(context, "Starting download for $gazetteTitle", Toast.LENGTH_SHORT).show()
    // The URL is passed through unchanged; enqueueOrRetry decides whether to queue it or retry.
    enqueueOrRetry(PdfDownloader.getInstance(context), url, gazetteTitle)
}

fun isNetworkAvailable(context: Context): Boolean {
    try {
        // A missing network, missing capabilities or any exception while querying them all lead to
        // false, so callers treat every failure as offline.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            return false
        }
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities == null) {
            return false
        }
        return networkCapabilities.hasCapability(12)
    } catch (e: Exception) {
        // Catching every Exception means a failed service cast or lookup reports "no network"
        // instead of crashing the download path.
        return false
    }
}

fun buildGazetteTitle(userClass: String, board: String, year: String): String {
    // Known classes map directly. For any other value the text "Class " is removed, so "Class 8th"
    // becomes "8th" and a string without that prefix is kept as it is.
    val shortClass = when (userClass) {
        "Class 9th" -> "9th"
        "Class 10th" -> "10th"
        "Class 11th" -> "11th"
        "Class 12th" -> "12th"
        else -> userClass.replace("Class ", "")
    }
    // For example, ("Class 10th", "Multan", "Y") gives "10th Multan Gazette Y".
    return "$shortClass $board Gazette $year"
}

fun gazetteFileName(userClass: String): String {
    // Any class outside the four listed, including an empty string, falls back to
    // "Punjab9thGazette", the same name used for "Class 9th".
    return when (userClass) {
        "Class 10th" -> "Punjab10thGazette"
        "Class 11th" -> "Punjab11thGazette"
        "Class 12th" -> "Punjab12thGazette"
        "Class 9th" -> "Punjab9thGazette"
        else -> "Punjab9thGazette"
    }
}
