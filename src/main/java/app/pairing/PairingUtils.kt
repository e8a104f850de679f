/*
 * Builds the pairing scheme screen and the parts it shares with other screens.
 * pairingDownloadScreen turns the screen size into a PairingResponsiveConfig and then runs two
 * effects. UserClassLoader receives classLoaded and userClass, and SubjectCacheLoader, keyed on
 * those two, loads the subjects through the one StoreLoadJob into screenState. The top bar, the
 * subject list and the error dialog all read that single screenState holder, and download progress
 * comes from PdfDownloader's downloads flow. startDownload checks the network before it queues a
 * PDF, the card composables draw a subject or a loading placeholder, and the icon helpers pass
 * through to ObneTroUtils.
 */
package app.pairing

import app.pdf.enqueueOrRetry
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.obnetro.ObneTroUtils
import app.parse.pairingExtraction
import app.ui3.AppColors2
import app.ui3.DownloadItem
import app.ui3.DownloadStatus
import app.ui3.PairingLayout
import app.ui3.PairingResponsiveConfig
import app.ui3.PairingScreenState
import app.ui3.PairingSubject
import app.ui3.PdfDownloader
import app.ui3.StateUpdater
import app.ui3.StoreLoadJob
import app.ui3.SubjectCacheLoader
import app.ui3.SubjectListContent2b
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope

/** Helpers of the pairing-scheme screens. */
object PairingUtils {
    // ─── pairing scheme ─────────────────────────────────────────────────────

    /**
     * The pairing scheme screen: the user's class picks the collection; its subjects are listed
     * (cached for 24 hours), and a tap opens a downloaded scheme or downloads it.
     */
    @Composable
    @JvmStatic
    fun pairingDownloadScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val configuration = LocalConfiguration.current
        val width = configuration.screenWidthDp
        // Landscape means wider than tall in dp; a square screen counts as portrait.
        val isLandscape = width > configuration.screenHeightDp
        // Recomputed only when the width or orientation changes; for example, a 700 dp wide
        // portrait screen gets the 600 dp tier with 3 columns.
        val config = remember(width, isLandscape) { pairingConfig(width, isLandscape) }
        val scope = rememberCoroutineScope()
        // The downloader is fetched once and remembered for as long as the screen stays in
        // composition.
        val downloader = remember { PdfDownloader.getInstance(context) }
        val firestore = remember { FirebaseFirestore.getInstance() }
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        // Starts with an empty subject list; the loaders, the top bar and the list all read and
        // write this one holder.
        val screenState = remember { mutableStateOf(PairingScreenState(emptyList(), true, false, null, false, false)) }
        // Collected as Compose state, so every download update recomposes the list with new status
        // text.
        val downloads = downloader.downloads.collectAsState(initial = emptyList())
        val colors = remember(isDark) { AppColors2(isDark) }
        // Built once and passed to both SubjectCacheLoader and TopBarContent, so both use the same
        // loader.
        val loader = remember { StoreLoadJob(firestore, scope, pairingExtraction, 4) }
        val listState = rememberLazyListState()
        val gridState = rememberLazyStaggeredGridState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) {
            // Receives classLoaded and userClass, the keys of the next effect, so any write it
            // makes to them restarts the subject load.
            UserClassLoader(context, screenState as MutableState<Any?>, userClass, classLoaded, 4).load()
        }
        LaunchedEffect(classLoaded.value, userClass.value) {
            // Restarts when the class finishes loading or changes; LaunchedEffect cancels the
            // running load when its keys change.
            SubjectCacheLoader(context, loader, classLoaded, userClass, screenState, 4).load()
        }
        // The dialog is drawn only while showError is true, and a null message shows "Unknown
        // error".
        if (screenState.value.showError) {
            // Remembered once, so OK and an outside tap both call the same StateUpdater on
            // screenState.
            val onDismiss = remember { StateUpdater(screenState, 26) }
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
                title = { Text("Error") },
                text = { Text(screenState.value.errorMessage ?: "Unknown error") },
            )
        }
        // TopBarContent(...) returns a composable function that is called here with the current
        // composer; SubjectListContent2b likewise returns a function that is applied to the
        // Scaffold's padding.
        Scaffold(
            topBar = { TopBarContent(colors, config, onBack, context, scope, loader, userClass, screenState, 4)(currentComposer, 0) },
        ) { padding ->
            SubjectListContent2b(
                colors, PairingLayout(config), gridState, isDark, listState, downloads, context, scope, screenState, userClass
            )(padding)
        }
    }

    /** Layout sizes by screen width, widest first, as the guess papers screen has them. */
    private fun pairingConfig(width: Int, isLandscape: Boolean): PairingResponsiveConfig = when {
        // The tiers are checked widest first with >=, so exactly one matches: 840 and up, 600 to
        // 839, 360 to 599, and below 360. Landscape adds one column in each tier, for example 4 or
        // 5 at 840 and up.
        width >= 840 -> PairingResponsiveConfig(if (isLandscape) 5 else 4, 190f, 20f, 65f, 90f, v1.c_2.E(17), v1.c_2.E(10), v1.c_2.E(30), 28f, 18f, 50f, 22f, 9f, 4f, 22f, true, isLandscape, true)
        width >= 600 -> PairingResponsiveConfig(if (isLandscape) 4 else 3, 180f, 18f, 60f, 85f, v1.c_2.E(16), v1.c_2.E(9), v1.c_2.E(28), 24f, 16f, 48f, 20f, 8f, 3f, 20f, true, isLandscape, true)
        width >= 360 -> PairingResponsiveConfig(if (isLandscape) 3 else 2, 160f, 14f, 50f, 75f, v1.c_2.E(14), v1.c_2.E(7), v1.c_2.E(24), 18f, 12f, 44f, 16f, 6f, 2f, 16f, false, isLandscape, false)
        else -> PairingResponsiveConfig(if (isLandscape) 2 else 1, 140f, 10f, 40f, 65f, v1.c_2.E(12), v1.c_2.E(5), v1.c_2.E(20), 14f, 8f, 40f, 12f, 4f, 2f, 12f, false, isLandscape, false)
    }

    /** "Class 10th" and "Physics" give "10th Physics Pairing Scheme"; other classes lose "Class ". */
    @JvmStatic
    fun pairingSchemeTitle(userClass: String, subjectName: String): String {
        // Reuses AppUtils.shortClassName, so both screens strip "Class " the same way.
        val shortClass = app.notes.util.AppUtils.shortClassName(userClass)
        return "$shortClass $subjectName Pairing Scheme"
    }

    /** Starts the scheme's download after checking the network; a toast tells either way. */
    @JvmStatic
    fun startDownload(context: Context, scope: CoroutineScope, subject: PairingSubject, userClass: String) {
        // With no network only the toast is shown and nothing is queued.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
            return
        }
        val title = pairingSchemeTitle(userClass, subject.subjectName)
        Log.d("PairingDownload", "Starting download for: $title (Class: $userClass, Subject: ${subject.subjectName})")
        Toast.makeText(context, "Starting download for $title", Toast.LENGTH_SHORT).show()
        // The title, for example "10th Physics Pairing Scheme", is queued with the subject's URL
        // on the shared PdfDownloader through enqueueOrRetry.
        enqueueOrRetry(PdfDownloader.getInstance(context), subject.url, title)
    }

    /** One pairing scheme card: the subject and what its download is doing; a tap runs onClick. */
    @Composable
    @JvmStatic
    fun pairingSchemeCard(
        subject: PairingSubject,
        accent: Long,
        surface: Long,
        background: Long,
        border: Long,
        borderSelected: Long,
        pressed: Long,
        disabledText: Long,
        primaryText: Long,
        style: PairingResponsiveConfig,
        enabled: Boolean,
        download: DownloadItem?,
        modifier: Modifier,
        userClass: String,
        onClick: () -> Any?,
        composer: Composer? = null,
        changed: Int = 0,
        changed1: Int = 0,
    ) {
        // A null download, or any status not listed, shows "Tap to download"; DOWNLOADING at 42
        // shows "Downloading 42%".
        val status = when (download?.status) {
            DownloadStatus.COMPLETED -> "Downloaded"
            DownloadStatus.DOWNLOADING -> "Downloading ${download.progress}%"
            DownloadStatus.FAILED -> "Failed - tap to retry"
            DownloadStatus.PAUSED -> "Paused"
            else -> "Tap to download"
        }
        // Height and padding come from the responsive config, so each card matches its grid tier;
        // the card's only colour is surface.
        Card(
            modifier = modifier.height(style.cardHeight.dp).clickable { onClick() },
            colors = CardDefaults.cardColors(containerColor = Color(surface)),
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(style.cardPadding.dp)) {
                Text(subject.subjectName, color = Color(primaryText), fontWeight = FontWeight.Bold)
                Text(status, color = Color(accent))
            }
        }
    }

    /**
     * One loading card of the pairing scheme grid, a spinner in the middle; a border marks the
     * highlighted card, as in the guess papers' HighlightCard.
     */
    @Composable
    @JvmStatic
    fun progressIndicator(isHighlighted: Boolean, cardColor: Long, config: PairingResponsiveConfig, modifier: Modifier, composer: Composer? = null, changed: Int = 0) {
        val shape = RoundedCornerShape(config.cornerRadius.dp)
        // The highlight is a 1 dp black border at 15% alpha that follows the card's rounded shape;
        // otherwise the empty Modifier adds nothing.
        val border = if (isHighlighted) Modifier.border(1.dp, Color.Black.copy(alpha = 0.15f), shape) else Modifier
        Card(
            modifier = modifier.height(config.cardHeight.dp).then(border),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color(cardColor)),
        ) {
            // The box fills the card's fixed height, so the 24 dp spinner sits in the centre.
            Box(modifier = Modifier.fillMaxWidth().height(config.cardHeight.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            }
        }
    }

    /** The subject's icon, the same one the guess papers screen shows. */
    @JvmStatic
    fun subjectIcon(subjectName: String): r1.f_2 = ObneTroUtils.getSubjectIcon(subjectName)

    /** The name a subject icon is cached under (the guess papers screen's names). */
    @JvmStatic
    fun nameForIcon(icon: r1.f_2): String = ObneTroUtils.getIconName(icon)

    /** The icon cached under name. */
    @JvmStatic
    fun iconByName(name: String): r1.f_2 = ObneTroUtils.getIconByName(name)

    /**
     * Uses the qualified app.ui3 name, because an unqualified call would resolve to this method
     * and call itself.
     */
    @JvmStatic
    suspend fun fetchUserClass(): String = app.ui3.fetchUserClass()

    /**
     * Qualified for the same reason as fetchUserClass above.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)

    /** n as a font size in sp, packed as the Java callers read it. */
    @JvmStatic
    fun intToColorLong(n: Int): Long = v1.c_2.E(n)

    /**
     * MainActivity's Support prompt. [onConfirm] starts the support_donation purchase and
     * [onDismiss] closes the prompt; a user who already supports sees a thank-you instead.
     */
    @JvmStatic
    fun showPrompt(
        onDismiss: () -> Any?,
        onConfirm: () -> Any?,
        isDark: Boolean,
        isPremium: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // The container is a fixed dark grey in dark mode and white otherwise, and the texts
        // switch on isPremium.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                if (!isPremium) {
                    // For a premium user the confirm slot is left empty, so the only button is the
                    // dismiss button, labelled "Close" instead of "Not now".
                    TextButton(onClick = { onConfirm() }) { Text("Support") }
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) { Text(if (isPremium) "Close" else "Not now") }
            },
            title = { Text("Support Creative Taleem") },
            text = {
                Text(
                    if (isPremium) "You've already supported us. Thank you!"
                    else "Enjoying the app? A small contribution helps us keep adding notes and papers."
                )
            },
            containerColor = if (isDark) Color(0xFF1E1E1E) else Color(0xFFFFFFFF)
        )
    }

    /** The delete icon (Icons.Filled.Delete). */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Filled.Delete

    /** The school icon (Icons.Filled.School). */
    @JvmStatic
    fun schoolIcon(): ImageVector = Icons.Filled.School

    /** The visibility (eye) icon (Icons.Filled.Visibility). */
    @JvmStatic
    fun visibilityIcon(): ImageVector = Icons.Filled.Visibility
}
