/*
 * Builds the test papers screen and the helpers it uses. The home screen keeps the user's class, a
 * load flag and a ScreenState2 in remembered state. One effect loads the class, and a second,
 * keyed on the flag and the class, hands a shared StoreLoadJob to SubjectCacheLoader; the top bar
 * and TestPapersScreen read and write the same states. Subject entries from the store become
 * sorted categories and papers through extractTestCategories. A chosen paper goes through
 * startTestPaperDownload, which checks the network and the link before building a title and
 * queueing the file.
 */
package app.testpapers

import androidx.compose.material.icons.filled.Download
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.unit.sp
import app.pdf.enqueueOrRetry
import app.theme.ActionButton
import app.ui3.AppColors
import app.ui3.DocumentCallbacks
import app.ui3.PdfDownloader
import app.ui3.ScreenState2
import app.ui3.Spacing
import app.ui3.StoreLoadJob
import app.ui3.SubjectCacheLoader
import app.ui3.TestCategory
import app.ui3.TestPaper
import app.ui3.TestPapersScreen
import app.ui3.TestSubjectItem
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import app.ui3.getTestPapersCollection
import com.google.firebase.firestore.FirebaseFirestore

/** Helpers of the test papers screen. */
object TestPaperUtils {
    // ─── test papers ────────────────────────────────────────────────────────

    /**
     * The test papers screen: the subjects of the user's class (cached for 24 hours), two to a
     * row; a subject opens its categories, a category its papers, and a paper opens or downloads.
     */
    @JvmStatic
    @Composable
    fun TestPaperHomeScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val configuration = LocalConfiguration.current
        // Wider than 600 dp counts as a tablet, and exactly 600 does not. The flag picks the
        // spacing below, and its negation tells TestPapersScreen that the layout is compact.
        val isTablet = configuration.screenWidthDp > 600
        // Landscape means wider than tall, so a square screen counts as portrait.
        val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp
        val scope = rememberCoroutineScope()
        val firestore = remember { FirebaseFirestore.getInstance() }
        // Starts at "Class 9th" and stays there until UserClassLoader writes the stored class; the
        // effect keyed on it then loads again.
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        // Only showError and errorMessage are read here. The dialog below clears showError without
        // touching the message.
        val uiState = remember { mutableStateOf(ScreenState2(emptyList(), true, false, null, false, false, null, false, null, false)) }
        val launcher = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val parser = remember { DocumentCallbacks(userClass as MutableState<Any>, 3) }
        // Remembered once, so SubjectCacheLoader and the top bar share one loader. Every document
        // map it reads goes through parser.
        val loader = remember { StoreLoadJob(firestore, scope, { data: Map<String, Any?> -> parser(data) }, 6) }
        val listState = rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) {
            // Runs once when the screen enters composition, and is cancelled if the screen leaves.
            UserClassLoader(context, uiState as MutableState<Any?>, userClass, classLoaded, 9).load()
        }
        // Keyed on both values, so it runs at first composition with the default class and again
        // whenever the class loader changes either of them.
        LaunchedEffect(classLoaded.value, userClass.value) {
            SubjectCacheLoader(context, loader, classLoaded, userClass, uiState, 6).load()
        }
        if (uiState.value.showError) {
            // Copies the state with only showError cleared, so the list and the other fields stay
            // as they were.
            val onDismiss = { uiState.value = uiState.value.copy(showError = false) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
                title = { Text("Error") },
                text = { Text(uiState.value.errorMessage ?: "") },
            )
        }
        // Recomputed only when isTablet changes: 20 and 12 dp on a tablet, 16 and 8 dp otherwise.
        val spacing = remember(isTablet) { Spacing(if (isTablet) 20.dp else 16.dp, if (isTablet) 12.dp else 8.dp) }
        // TopBarContent and TestPapersScreen are objects that get invoked. The first is invoked
        // with the current composer, the second with the Scaffold's inner padding.
        Scaffold(
            topBar = { TopBarContent(null, null, onBack, context, scope, loader, userClass, uiState, 6)(currentComposer, 0) },
        ) { padding ->
            TestPapersScreen(
                Color(if (isDark) ActionButton.darkBackground else ActionButton.lightBackground),
                Color(if (isDark) ActionButton.cardDark else ActionButton.cardLight),
                Color(if (isDark) ActionButton.textPrimaryDark else ActionButton.textPrimaryLight),
                spacing, listState, !isTablet, isLandscape,
                Color(if (isDark) ActionButton.textSecondaryDark else ActionButton.textSecondaryLight),
                Color(ActionButton.accentColor),
                Color(if (isDark) ActionButton.hintDark else ActionButton.hintLight),
                uiState, userClass, launcher, context, scope,
            )(padding)
        }
    }

    /** The test papers screen as a tab of the main screen: the home screen with no back step, in [modifier]. */
    @JvmStatic
    @Composable
    fun TestPaperScreen(modifier: Modifier?, composer: Composer?, changed: Int) {
        // Passes an empty back action, so the top bar's back step does nothing here. A null
        // modifier falls back to plain Modifier.
        Column(modifier ?: Modifier) { TestPaperHomeScreen({}, composer, 0) }
    }

    /** One subject card: the subject, its author line, and its category and paper counts. */
    @JvmStatic
    @JvmName("SubjectCard")
    @Composable
    fun SubjectCard(
        subject: TestSubjectItem,
        titleColor: Color,
        iconColor: Color,
        textColor: Color,
        dividerColor: Color,
        highlightColor: Color,
        isCompact: Boolean,
        isExpanded: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        composer: Composer? = null,
        changed: Int = 0,
    ) {
        // The whole card is the tap target. The colour passed as titleColor fills the card,
        // iconColor colours the subject line, textColor the name and highlightColor the counts.
        Card(modifier = modifier.clickable { onClick() }, colors = CardDefaults.cardColors(containerColor = titleColor)) {
            Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(subject.subject, color = iconColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subject.name, color = textColor, fontSize = 12.sp)
                Text("${subject.totalCategories} categories, ${subject.totalTests} tests", color = highlightColor, fontSize = 12.sp)
            }
        }
    }

    /**
     * The categories of a subject's entry: each map under "Categories" is one category; in it,
     * "Description" (or "description") describes it and every map with a "url" is a paper, its
     * key the paper's title.
     */
    @JvmStatic
    fun extractTestCategories(subjectData: Map<*, *>): List<TestCategory> {
        // A missing or non-map "Categories" gives an empty list rather than an error.
        val categories = subjectData["Categories"] as? Map<*, *> ?: return emptyList()
        return categories.entries.mapNotNull { (name, value) ->
            val categoryData = value as? Map<*, *> ?: return@mapNotNull null
            val categoryName = name.toString()
            // A category's description strings are not maps, so this pass skips them. It keeps
            // only the map entries that carry a string "url". Titles sort as plain strings, so
            // "Test 10" comes before "Test 2".
            val papers = categoryData.entries.mapNotNull { (paperTitle, paperValue) ->
                val paper = paperValue as? Map<*, *> ?: return@mapNotNull null
                val url = paper["url"] as? String ?: return@mapNotNull null
                // The id joins the category and the title, lowercased, with spaces turned to
                // underscores: "Ch 1" and "Test 1" give "ch_1_test_1". A missing or non-string
                // year or description becomes empty.
                TestPaper(
                    "${categoryName}_$paperTitle".lowercase().replace(" ", "_"),
                    paperTitle.toString(),
                    url,
                    paper["year"] as? String ?: "",
                    paper["description"] as? String ?: "",
                )
            }.sortedBy { it.title }
            // Every category gets the same colour, and the capitalised "Description" wins over
            // "description". Categories are then sorted by name as plain strings, so upper case
            // sorts before lower case.
            TestCategory(
                categoryName.lowercase().replace(" ", "_"),
                categoryName,
                categoryData["Description"] as? String ?: categoryData["description"] as? String ?: "",
                Color(AppColors.categoryColor),
                papers,
            )
        }.sortedBy { it.name }
    }

    /** "Class 10th", "Physics", "Ch 1" and "Test 1" give "10th Physics Ch 1 Test 1". */
    @JvmStatic
    fun buildDownloadTitle(userClass: String, subject: String, category: String, title: String?): String {
        val shortClass = app.notes.util.AppUtils.shortClassName(userClass)
        // A null title adds nothing, and trim drops the space it would leave: "Class 10th",
        // "Physics", "Ch 1" and null give "10th Physics Ch 1".
        return "$shortClass $subject $category ${title ?: ""}".trim()
    }

    /** Downloads a paper after checking the network; a toast tells either way. */
    @JvmStatic
    fun startTestPaperDownload(
        context: Context,
        downloader: PdfDownloader,
        url: String?,
        userClass: String,
        subject: String,
        category: String,
        title: String?,
    ) {
        // The network is checked first, so with no connection and no link only the connection
        // toast shows.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
            return
        }
        // Null and empty links both stop here, before any title is built.
        if (url.isNullOrEmpty()) {
            Toast.makeText(context, "Download link not available", Toast.LENGTH_SHORT).show()
            return
        }
        val downloadTitle = buildDownloadTitle(userClass, subject, category, title)
        Log.d("TestDownload", "Starting download for: $downloadTitle")
        Toast.makeText(context, "Starting download for $downloadTitle", Toast.LENGTH_SHORT).show()
        // The link and the built title go to enqueueOrRetry. The toast above shows before the
        // download is queued.
        enqueueOrRetry(downloader, url, downloadTitle)
    }

    @JvmStatic
    fun getTestNameForClass(userClass: String): String = getTestPapersCollection(userClass)

    /**
     * Delegates to app.ui3.fetchUserClass, so it must be called from a coroutine.
     */
    @JvmStatic
    suspend fun fetchUserClass(): String = app.ui3.fetchUserClass()

    /**
     * Delegates to app.ui3.isNetworkAvailable; startTestPaperDownload calls it before anything
     * else.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)

    /** The download icon (Icons.Filled.Download). */
    @JvmStatic
    fun downloadIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Download
}
