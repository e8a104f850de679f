/*
 * Gathers the notes and search screens and their helpers as static members. NotesScreen wires a
 * remembered Firestore instance, the downloader and the class state into loaders started from two
 * LaunchedEffects, then hands the shared uiState to the top bar and the content. extractNoteTypes,
 * buildDownloadTitle and startNoteDownload turn a chapter's data into note types and start a
 * titled download. NotesHomeScreen builds its search items once and shares the query and results
 * states between SearchHeader and ItemListBuilder. ItemCard and ClassCard each draw a single card.
 */
package app.notes

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.pdf.enqueueOrRetry
import app.ui3.NoteType
import app.ui3.NotesScreenColors
import app.ui3.NotesScreenContent
import app.ui3.PdfDownloader
import app.ui3.ResponsiveConfig
import app.ui3.ScreenState3
import app.ui3.StateCallback
import app.ui3.StoreLoadJob
import app.ui3.SubjectCacheLoader
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import app.ui3.getNotesCollection
import com.google.firebase.firestore.FirebaseFirestore
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.ClassLevel
import app.ui3.ItemListBuilder
import app.ui3.NavigationType
import app.ui3.SearchHeader
import app.ui3.SearchItem
import app.ui3.HomeScreens
import app.ui3.SimpleCard
import app.ui3.ChapterItem
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.School

/** Helpers of the notes screen. */
object NotesScreenUtils {
    // ─── notes ──────────────────────────────────────────────────────────────

    /**
     * The notes screen: the subjects of the user's class (cached for 24 hours), two to a row; a
     * subject opens its chapters, a chapter its note types, and a note type opens or downloads.
     */
    @JvmStatic
    @Composable
    fun NotesScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val configuration = LocalConfiguration.current
        // Only a width above 600 dp counts as large: 600 gives false, while 601 gives true.
        val isLarge = configuration.screenWidthDp > 600
        // A square screen is not landscape, since the width must be strictly greater than the
        // height.
        val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp
        val scope = rememberCoroutineScope()
        // remember keeps one Firestore instance and one downloader across recompositions instead
        // of fetching them on every pass.
        val firestore = remember { FirebaseFirestore.getInstance() }
        val downloader = remember { PdfDownloader.getInstance(context) }
        // The class starts as "Class 9th" and classLoaded as false; both states are handed to the
        // two loaders below, which can change them.
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        val uiState = remember { mutableStateOf(ScreenState3(emptyList(), true, false, null, false, false, null, false, null, false)) }
        // Downloads are collected from the downloader's flow, starting with an empty list before
        // the first emission.
        val downloads = downloader.downloads.collectAsState(initial = emptyList())
        @Suppress("UNCHECKED_CAST")
        val parser = remember { StateCallback(userClass as MutableState<Any?>, 14) }
        val loader = remember { StoreLoadJob(firestore, scope, { data: Map<String, Any?> -> parser(data) }, 3) }
        val listState = rememberLazyListState()
        // colors is rebuilt only when the theme changes, and config only when the size class or
        // the orientation changes.
        val colors = remember(isDark) { NotesScreenColors(isDark) }
        val config = remember(isLarge, isLandscape) {
            // There are two fixed presets. The first value is 4 or 3 on large screens, depending
            // on orientation, and 2 on all others.
            if (isLarge) {
                ResponsiveConfig(if (isLandscape) 4 else 3, 180f, 18f, 60f, 85f, v1.c_2.E(16), v1.c_2.E(9), v1.c_2.E(28), 24f, 16f, 48f, 20f, 8f, 3f, 20f, true, isLandscape, true)
            } else {
                ResponsiveConfig(2, 160f, 14f, 50f, 75f, v1.c_2.E(14), v1.c_2.E(7), v1.c_2.E(24), 16f, 12f, 44f, 16f, 6f, 2f, 16f, false, isLandscape, false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) {
            UserClassLoader(context, uiState as MutableState<Any?>, userClass, classLoaded, 3).load()
        }
        // This effect runs once at start with classLoaded false and the default class, then again
        // whenever either value changes.
        LaunchedEffect(classLoaded.value, userClass.value) {
            SubjectCacheLoader(context, loader, classLoaded, userClass, uiState, 3).load()
        }
        // Both OK and an outside dismissal only clear showError. errorMessage stays set, and a
        // null message shows as empty text.
        if (uiState.value.showError) {
            val onDismiss = { uiState.value = uiState.value.copy(showError = false) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
                title = { Text("Error") },
                text = { Text(uiState.value.errorMessage ?: "") },
            )
        }
        // The top bar and the content are built as objects and then invoked. Both share uiState,
        // userClass, scope and context with the loaders above.
        Scaffold(
            topBar = { TopBarContent(null, null, onBack, context, scope, loader, userClass, uiState, 3)(currentComposer, 0) },
        ) { padding ->
            NotesScreenContent(colors, config, listState, isDark, isLarge, uiState, userClass, downloads, context, scope)(padding)
        }
    }

    /**
     * The note types of a chapter's entry: each map with a "url" is one type, its key the type's
     * title; "count" is its number of notes (1 when absent).
     */
    @JvmStatic
    fun extractNoteTypes(data: Map<String, Any?>): List<NoteType> =
        data.entries.mapNotNull { (title, value) ->
            val entry = value as? Map<*, *> ?: return@mapNotNull null
            // An entry whose value is not a map, or whose map lacks a String url, is dropped
            // instead of failing the whole list.
            val url = entry["url"] as? String ?: return@mapNotNull null
            // Example: {"Short Notes": {url "u", count 3}, "MCQ": {url "v"}} gives ("mcq", "MCQ",
            // 1, "v") then ("short_notes", "Short Notes", 3, "u"). A fractional count is truncated
            // by toInt.
            NoteType(title.lowercase().replace(" ", "_"), title, (entry["count"] as? Number)?.toInt() ?: 1, url)
        }.sortedBy { it.title }

    /** "Class 10th", "Physics", "Ch 1" and "Notes" give "10th Physics Ch 1 Notes". */
    @JvmStatic
    fun buildDownloadTitle(userClass: String, subject: String, topic: String, type: String): String {
        // The four parts are joined by single spaces exactly as given, so an empty part leaves a
        // double space.
        val shortClass = app.notes.util.AppUtils.shortClassName(userClass)
        return "$shortClass $subject $topic $type"
    }

    /** Downloads a note after checking the network; a toast tells either way. */
    @JvmStatic
    fun startNoteDownload(
        context: Context,
        downloadService: PdfDownloader,
        selectedCourse: MutableState<String>,
        course: String,
        subject: String,
        topic: String,
        type: String,
        url: String,
    ) {
        // With no network the method returns here, before any title is built or any download is
        // queued.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
            return
        }
        // The same title is used for the log line, the toast and the name passed to
        // enqueueOrRetry.
        val title = buildDownloadTitle(course, subject, topic, type)
        Log.d("NoteDownload", "Starting download for: $title")
        Toast.makeText(context, "Starting download for $title", Toast.LENGTH_SHORT).show()
        // enqueueOrRetry decides between a new download and a retry for this url.
        enqueueOrRetry(downloadService, url, title)
    }

    /**
     * This member and the two below forward unchanged to top-level functions in app.ui3.
     */
    @JvmStatic
    fun getNotesFileForClass(userClass: String): String = getNotesCollection(userClass)

    @JvmStatic
    suspend fun fetchUserClass(): String = app.ui3.fetchUserClass()

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)

    // ─── search ────────────────────────────────────────────────────────────

    /** What the search finds: the home cards, the class homes, Settings and the links ContextClickAction opens. */
    private fun searchItems(): List<Any?> {
        // Three fixed colours group the items: one for the classes, one for app screens, one for
        // links.
        val classColor = Color(0xFF1565C0)
        val appColor = Color(0xFF2E7D32)
        val linkColor = Color(0xFFEF6C00)
        // Keywords drop the "Class " prefix: "Class 10th" gives ["10th", "class"].
        fun classItem(name: String, level: ClassLevel) = SearchItem(
            name, "$name notes, papers and quizzes", "Classes", r1.icon("Filled.School"), classColor,
            NavigationType.CATEGORY, classType = level, searchKeywords = listOf(name.removePrefix("Class "), "class")
        )
        // Each card is cast to SimpleCard, so a card of any other type throws here.
        fun cardItem(card: Any?) = (card as SimpleCard).title.let {
            SearchItem(it, "Open $it", "Screens", r1.icon("Filled.Description"), appColor, NavigationType.CLASS_SELECT, cardTitle = it, searchKeywords = emptyList())
        }
        // Cards come only from the Class 9th home and are listed first, followed by the four class
        // homes and then the app and link entries in fixed order.
        return HomeScreens.homeCategories(ClassLevel.CLASS_9TH).flatMap { it.cards }.map(::cardItem) + listOf(
            classItem("Class 9th", ClassLevel.CLASS_9TH),
            classItem("Class 10th", ClassLevel.CLASS_10TH),
            classItem("Class 11th", ClassLevel.CLASS_11TH),
            classItem("Class 12th", ClassLevel.CLASS_12TH),
            SearchItem("Settings", "Cache, links and logout", "App", r1.icon("Filled.Settings"), appColor,
                NavigationType.SETTINGS, searchKeywords = listOf("logout", "cache")),
            SearchItem("Share App", "Tell your friends", "App", r1.icon("Filled.Share"), appColor,
                NavigationType.SETTINGS, searchKeywords = listOf("share")),
            SearchItem("Rate Us", "Rate the app on Play Store", "Links", r1.icon("Filled.Star"), linkColor,
                NavigationType.LINKS, searchKeywords = listOf("review", "play store")),
            SearchItem("Privacy Policy", "How your data is used", "Links", r1.icon("Filled.Lock"), linkColor,
                NavigationType.LINKS, searchKeywords = listOf("privacy")),
            SearchItem("Tutorial", "How to use the app", "Links", r1.icon("Filled.PlayArrow"), linkColor,
                NavigationType.LINKS, searchKeywords = listOf("help", "video")),
            SearchItem("Terms & Conditions", "Terms of use", "Links", r1.icon("Filled.Info"), linkColor,
                NavigationType.LINKS, searchKeywords = listOf("terms")),
            SearchItem("Contact Support", "Email the support team", "Links", r1.icon("Filled.Email"), linkColor,
                NavigationType.LINKS, searchKeywords = listOf("help", "email"))
        )
    }

    /**
     * The Search screen: a back button and SearchHeader over the list ItemListBuilder fills from
     * the query (a hint while it is empty, "No results found", or the matching items).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun NotesHomeScreen(onBack: Function0<*>, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val dark = isSystemInDarkTheme()
        val scheme = MaterialTheme.colorScheme
        // The item list is built once per composition and then reused for every query.
        val items = remember { searchItems() }
        // The same query and results states go to both SearchHeader and ItemListBuilder, which is
        // how the two share them.
        val query = remember { mutableStateOf("") }
        val results = remember { mutableStateOf<List<Any?>>(emptyList()) }
        // The keyboard controller may be null where none is available, and it is passed on as it
        // is.
        val focusRequester = remember { FocusRequester() }
        val keyboard = LocalSoftwareKeyboardController.current
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().background(scheme.primary).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                }
                // SearchHeader is built as an object and its content invoked at once, inside the
                // top row.
                SearchHeader(items, focusRequester, keyboard, query, results)()
            }
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // The casts keep the same state objects. The colours go in as their raw packed
                // values, taken from the current scheme.
                ItemListBuilder(
                    query as s0.s0_2<String>, scheme.onBackground.value, scheme.onSurfaceVariant.value,
                    results as s0.s0_2<List<Any?>>, scheme.surface.value, scheme.primary.value, dark, context
                ).invoke(this)
            }
        }
    }

    /** One search result: icon, title, subtitle and category; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun ItemCard(
        item: SearchItem,
        cardColor: Color,
        titleColor: Color,
        subtitleColor: Color,
        accentColor: Color,
        isDarkTheme: Boolean,
        onClick: () -> Unit
    ) {
        // The whole card is the tap target, and onClick takes no argument, so the caller decides
        // which item it handles.
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick() },
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is tinted with the item's own category colour, while accentColor tints
                // only the category label.
                Icon(item.icon, contentDescription = null, tint = item.categoryColor)
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the text column all the spare width, which keeps the category
                // label at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, color = titleColor, fontWeight = FontWeight.Bold)
                    Text(item.subtitle, color = subtitleColor)
                }
                Text(item.category, color = accentColor)
            }
        }
    }

    /**
     * The chapter's card in the class sheet: subject and chapter on top, then one row per class
     * of [classList]; the selected class shows in [accent], a tap on a row hands its name to
     * [onClassSelected].
     */
    @JvmStatic
    @Composable
    fun ClassCard(
        chapter: ChapterItem,
        subjectName: String,
        background: Long,
        foreground: Long,
        accent: Long,
        cardPadding: Float,
        cardHeight: Float,
        iconSize: Float,
        isCompactVertical: Boolean,
        classList: List<*>,
        selectedClass: String,
        onClassSelected: (String) -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // heightIn sets only a minimum, so a long classList grows the card past cardHeight.
        Card(
            modifier = Modifier.fillMaxWidth().heightIn(min = cardHeight.dp),
            colors = CardDefaults.cardColors(containerColor = Color(background))
        ) {
            Column(modifier = Modifier.padding(cardPadding.dp)) {
                Text(subjectName, color = Color(foreground), fontWeight = FontWeight.Bold)
                Text("Chapter ${chapter.chapterNumber}: ${chapter.title}", color = Color(foreground))
                // Compact vertical layouts halve both this gap and the row padding, from 8 dp to 4
                // dp.
                Spacer(modifier = Modifier.height(if (isCompactVertical) 4.dp else 8.dp))
                // Each entry is shown and compared by its toString, so any entry type works as
                // long as its text matches selectedClass.
                for (item in classList) {
                    val name = item.toString()
                    // The match is exact and case-sensitive: "class 10th" does not select "Class
                    // 10th".
                    val isSelected = name == selectedClass
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onClassSelected(name) }
                            .padding(vertical = if (isCompactVertical) 4.dp else 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is half of iconSize: an iconSize of 48 gives a 24 dp icon.
                        Icon(
                            if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.School,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize.dp / 2),
                            tint = Color(if (isSelected) accent else foreground)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(name, color = Color(if (isSelected) accent else foreground))
                    }
                }
            }
        }
    }
}
