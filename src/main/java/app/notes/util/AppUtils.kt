/*
 * Builds the past papers screen and a few small helpers. PapersScreen keeps all of its state in
 * remembered MutableState holders and passes those same holders to three LaunchedEffect loaders.
 * SubjectLoader fills the boards for the tapped subject, ClassListLoader fills the years for the
 * picked board, and LookupCoroutine fills the paper URL. Each effect reruns when its keys change,
 * so the tap handlers reset the later picks (board, year, years, lookupEnabled) before the loaders
 * rerun. pastPaperSubjects and shortClassName turn the class string into the subject list and the
 * label. saveTasks writes the study tasks to shared preferences.
 */
package app.notes.util

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functions.LambdaAdapter
import app.theme.ActionButton
import app.ui3.ClassListLoader
import app.ui3.ConnectivityCheckedAction
import app.ui3.LookupCoroutine
import app.ui3.SubjectData
import app.ui3.SubjectLoader
import app.ui3.fetchUserClass
import com.google.firebase.firestore.FirebaseFirestore
import app.ui3.Task
import org.json.JSONArray
import org.json.JSONObject

/** Helpers of the past papers screen. */
object AppUtils {
    // ─── past papers ────────────────────────────────────────────────────────

    /**
     * The past papers screen: the subjects of the user's class; a subject opens a sheet where a
     * board and a year of that subject's papers are picked, and "View Past Paper" opens the paper
     * online (ViewPastPapers). A pick with no paper says "Paper URL not found".
     */
    @Composable
    @JvmStatic
    fun PapersScreen(onBack: () -> Any?, composer: Composer?, changed: Int, default: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        val firestore = remember { FirebaseFirestore.getInstance() }
        // Starts as "Class 9th" until the first effect writes the fetched class, so the grid first
        // shows the 9th class subjects and redraws when the fetched class arrives.
        val userClass = remember { mutableStateOf("Class 9th") }
        val selected = remember { mutableStateOf<SubjectData?>(null) }
        val boards = remember { mutableStateOf<List<String>>(emptyList()) }
        // Null means the picked board's years are not loaded yet; it is typed List<*> and each
        // entry is cast to String when the chips are drawn, so a non-String entry throws there.
        val years = remember { mutableStateOf<List<*>?>(null) }
        // An empty string means no board is picked; year uses the same convention, and both are
        // reset on every subject tap.
        val board = remember { mutableStateOf("") }
        val year = remember { mutableStateOf("") }
        val sheetOpen = remember { mutableStateOf(false) }
        // A key of the lookup effect and passed to LookupCoroutine; only a year tap sets it true,
        // and a subject or board tap sets it back to false.
        val lookupEnabled = remember { mutableStateOf(false) }
        val paperUrl = remember { mutableStateOf<String?>(null) }
        val isLoading = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // Keyed on Unit, so it runs once while the screen stays in composition; the fetched class
        // changes the subject list and restarts the loader effect keyed on userClass.
        LaunchedEffect(Unit) { userClass.value = fetchUserClass() }
        // The paper of the picked board and year (LookupCoroutine: the cache, else the network).
        LaunchedEffect(selected.value, board.value, year.value, lookupEnabled.value) {
            // Clears the last result before each lookup, so the View button (enabled only for a
            // non-null URL) stays off until the new pick resolves.
            paperUrl.value = null
            error.value = null
            // The holders are passed as objects, so LookupCoroutine's writes to paperUrl,
            // isLoading and error recompose the dialog directly.
            LookupCoroutine(context, firestore, selected, board, year, lookupEnabled, userClass, paperUrl, isLoading, error).invoke(this)
        }
        // The boards of the subject's document (SubjectLoader), then the years of the picked board
        // (ClassListLoader): each from the cache, else the network.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(selected.value, userClass.value) {
            // The casts only change the static type; the same holder objects are shared, so
            // SubjectLoader's writes land in the boards, isLoading and error that the dialog
            // reads.
            SubjectLoader(context, firestore, selected as MutableState<Any?>, sheetOpen as MutableState<Any?>, userClass as MutableState<Any?>, boards as MutableState<Any?>, isLoading as MutableState<Any?>, error as MutableState<Any?>).invoke(this)
        }
        // Keyed on board as well as subject, so picking a board chip reloads the years; the chip
        // handler has already set years to null, so old years are not shown meanwhile.
        LaunchedEffect(selected.value, board.value) {
            ClassListLoader(context, firestore, selected, board, sheetOpen, userClass, years, isLoading, error).load()
        }
        // Both colours follow the system dark theme and are read on every recomposition.
        val background = Color(if (isDark) ActionButton.darkBackground else ActionButton.lightBackground)
        val text = Color(if (isDark) ActionButton.textPrimaryDark else ActionButton.textPrimaryLight)
        Scaffold(
            topBar = {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onBack() }) { Text("Back") }
                    Text("Past Papers", color = text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            },
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Two fixed columns whatever the screen width.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Rebuilt from the class string on each recomposition: for "Class 11th" or
                    // "Class 12th" it has 7 entries, otherwise 9.
                    items(pastPaperSubjects(userClass.value)) { subject ->
                        Card(
                            modifier = Modifier.fillMaxWidth().clickable {
                                // A tap opens the dialog for this subject and clears every later
                                // pick, so the boards, years and URL shown come only from the new
                                // subject's loaders.
                                selected.value = subject
                                sheetOpen.value = true
                                boards.value = emptyList()
                                years.value = null
                                board.value = ""
                                year.value = ""
                                lookupEnabled.value = false
                            },
                            colors = CardDefaults.cardColors(containerColor = Color(if (isDark) ActionButton.cardDark else ActionButton.cardLight)),
                        ) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(subject.displayName, color = text, fontWeight = FontWeight.Bold)
                                // For "Class 10th" and Physics this reads "10th Physics".
                                Text(shortClassName(userClass.value) + " " + subject.subject, color = text, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
        // With no subject picked the function returns here and no dialog is drawn; both dismiss
        // paths set selected to null, which closes the dialog on the next recomposition.
        val subject = selected.value ?: return
        AlertDialog(
            onDismissRequest = { selected.value = null; sheetOpen.value = false },
            title = { Text(subject.displayName) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Choose a Board")
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (name in boards.value) {
                            // A board tap clears years and year and turns the lookup off, so the
                            // years effect reloads and a year must be picked again before a URL is
                            // looked up.
                            FilterChip(selected = board.value == name, onClick = { board.value = name; years.value = null; year.value = ""; lookupEnabled.value = false }, label = { Text(name) })
                        }
                    }
                    Text("Choose a Year")
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Null years draw no chips.
                        for (value in years.value.orEmpty().map { it as String }) {
                            // Only here does the lookup get enabled; the changed year and
                            // lookupEnabled keys restart the lookup effect.
                            FilterChip(selected = year.value == value, onClick = { year.value = value; lookupEnabled.value = true }, label = { Text(value) })
                        }
                    }
                    // One spinner and one error line are shared by all three loaders, since they
                    // all write the same isLoading and error holders.
                    if (isLoading.value) CircularProgressIndicator()
                    error.value?.let { Text(it, color = Color(ActionButton.error)) }
                }
            },
            confirmButton = {
                val url = paperUrl.value
                Button(
                    onClick = {
                        if (url != null) {
                            // The button is enabled only for a non-null URL, and the click checks
                            // again before building ConnectivityCheckedAction from the current
                            // class, subject, board, year and URL and invoking it.
                            ConnectivityCheckedAction(context, userClass.value, subject, board.value, year.value, LambdaAdapter(context, 5), url, 0).invoke()
                        }
                    },
                    enabled = url != null,
                ) { Text("View Past Paper") }
            },
            dismissButton = { TextButton(onClick = { selected.value = null; sheetOpen.value = false }) { Text("Cancel") } },
        )
    }

    /** The subjects offered for a class; each id names its document in the papers collection. */
    @JvmStatic
    fun pastPaperSubjects(userClass: String): List<SubjectData> {
        // Only the exact strings "Class 11th" and "Class 12th" drop Islamiat and Pak Studies; any
        // other string, including an unknown class, gets all nine subjects.
        val names = if (userClass == "Class 11th" || userClass == "Class 12th") {
            listOf("phy" to "Physics", "chem" to "Chemistry", "bio" to "Biology", "math" to "Mathematics", "eng" to "English", "urdu" to "Urdu", "cs" to "Computer Science")
        } else {
            listOf("phy" to "Physics", "chem" to "Chemistry", "bio" to "Biology", "math" to "Mathematics", "eng" to "English", "urdu" to "Urdu", "cs" to "Computer Science", "isl" to "Islamiat", "pak" to "Pak Studies")
        }
        // The full name is passed twice, and the two zero counts, the icon and the accent colour
        // are the same for every subject; only the id and name differ.
        return names.map { (id, name) -> SubjectData(id, name, name, 0, 0, Icons.Filled.MenuBook, Color(ActionButton.accentColor)) }
    }

    /** The papers collection of a class, after the pattern of the others ("Punjab10thPastPapers"). */
    @JvmStatic
    fun getPastPapersFolder(userClass: String): String = when (userClass) {
        "Class 10th" -> "Punjab10thPastPapers"
        "Class 11th" -> "Punjab11thPastPapers"
        "Class 12th" -> "Punjab12thPastPapers"
        else -> "Punjab9thPastPapers"
    }

    /** "Class 10th" gives "10th"; other text only loses "Class ". */
    @JvmStatic
    fun shortClassName(userClass: String): String = userClass.replace("Class ", "")

    /**
     * A subject card's count line (SubjectCard: "Years Available", "Boards Available"): a small
     * icon in the subject's colour, the count in bold, then the label.
     */
    @Composable
    @JvmStatic
    fun LabelWithIcon(count: String, label: String, iconColor: Color, labelColor: Color, fontSize: TextUnit, countColor: Color) {
        // The three parts sit in one row, 4 dp apart and centred vertically; only the count is
        // bold, and both texts share fontSize.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.MenuBook, contentDescription = null, modifier = Modifier.size(16.dp), tint = iconColor)
            Text(count, color = countColor, fontSize = fontSize, fontWeight = FontWeight.Bold)
            Text(label, color = labelColor, fontSize = fontSize)
        }
    }

    /**
     * Shows a short toast; Toast needs a thread with a Looper, so call it from the main thread.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Writing the value makes any composable that reads this state recompose.
     */
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Uses the qualified app.ui3 name, because an unqualified call would resolve to this method
     * and call itself.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)

    /**
     * Stores the study tasks in prefs `simple_tasks`, key `tasks_data`, in the JSON form that
     * loadTasks reads (a null completedAt is stored as -1).
     */
    @JvmStatic
    fun saveTasks(context: Context, tasks: List<*>) {
        val array = JSONArray()
        // Each element is cast to Task, so a list holding anything else throws ClassCastException
        // before anything is written.
        tasks.forEach { item ->
            val task = item as Task
            // Priority is stored by its enum name, and a null completedAt is written as -1,
            // because JSONObject.put with null would remove the key instead of storing it.
            array.put(
                JSONObject()
                    .put("id", task.id)
                    .put("title", task.title)
                    .put("description", task.description)
                    .put("isCompleted", task.isCompleted)
                    .put("isImportant", task.isImportant)
                    .put("createdAt", task.createdAt)
                    .put("completedAt", task.completedAt ?: -1L)
                    .put("category", task.category)
                    .put("priority", task.priority.name)
            )
        }
        // The whole array replaces the previous tasks_data string; apply() updates memory at once
        // and writes to disk in the background without reporting failure.
        context.getSharedPreferences("simple_tasks", Context.MODE_PRIVATE).edit()
            .putString("tasks_data", array.toString())
            .apply()
    }
}
