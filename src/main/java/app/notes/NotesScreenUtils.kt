package app.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.ClassLevel
import app.ui3.ItemListBuilder
import app.ui3.NavigationType
import app.ui3.SearchHeader
import app.ui3.SearchItem

/** Screens of the notes side of the app, and the app-wide search. */
object NotesScreenUtils {

    /** What the search finds: the class homes, Settings and the links ContextClickAction opens. */
    private fun searchItems(): List<Any?> {
        val classColor = Color(0xFF1565C0)
        val appColor = Color(0xFF2E7D32)
        val linkColor = Color(0xFFEF6C00)
        fun classItem(name: String, level: ClassLevel) = SearchItem(
            name, "$name notes, papers and quizzes", "Classes", r1.icon("Filled.School"), classColor,
            NavigationType.CATEGORY, classType = level, searchKeywords = listOf(name.removePrefix("Class "), "class")
        )
        return listOf(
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
        val items = remember { searchItems() }
        val query = remember { mutableStateOf("") }
        val results = remember { mutableStateOf<List<Any?>>(emptyList()) }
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
                SearchHeader(items, focusRequester, keyboard, query, results)()
            }
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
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
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick() },
            colors = CardDefaults.cardColors(containerColor = cardColor)
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(item.icon, contentDescription = null, tint = item.categoryColor)
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(item.title, color = titleColor, fontWeight = FontWeight.Bold)
                    Text(item.subtitle, color = subtitleColor)
                }
                Text(item.category, color = accentColor)
            }
        }
    }
}
