/*
 * Builds the Settings composable. Five remembered Boolean states decide which legal dialog is
 * open, and DrawerActionHandler receives those states with the context to handle list taps. A
 * scrolling column shows Clear Cache, the nine list items and, for a logged-in or guest session,
 * Logout. After the column, each document whose state is true draws a LegalDocumentDialog whose
 * dismiss sets that state back to false.
 */
package settingsui

import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportScreens
import app.ui3.DrawerActionHandler
import app.ui3.SettingItem

/**
 * The Settings screen: clear cache (reports the bytes [clearCache] freed), the links and documents
 * of DrawerActionHandler, and log out ([onLogout]) while a session is kept in [prefs].
 */
@Composable
fun SettingsScreen(
    prefs: SharedPreferences,
    onLogout: Function0<*>,
    clearCache: Function0<*>,
    composer: Composer? = null,
    changed: Int = 0
) {
    val context = LocalContext.current
    // Each flag is remembered, so an open dialog survives recomposition. It is not saved, so it is
    // lost when the screen leaves the composition or the activity is recreated.
    val privacy = remember { mutableStateOf(false) }
    val terms = remember { mutableStateOf(false) }
    val dmca = remember { mutableStateOf(false) }
    val disclaimer = remember { mutableStateOf(false) }
    val about = remember { mutableStateOf(false) }
    // The handler is remembered with no keys, so it keeps the first context and the five states
    // for the life of this composition.
    val onItem = remember { DrawerActionHandler(context, privacy, terms, dmca, disclaimer, about) }
    // The list is rebuilt on every recomposition, and its order is the order shown, after Clear
    // Cache.
    val items = listOf(
        SettingItem("Privacy Policy", r1.icon("Filled.Lock")),
        SettingItem("Terms and Conditions", r1.icon("Filled.Info")),
        SettingItem("Contact Us", r1.icon("Filled.Email")),
        SettingItem("About Us", r1.icon("Filled.Info")),
        SettingItem("Rate Us on Play Store", r1.icon("Filled.Star")),
        SettingItem("More Apps", r1.icon("Filled.Apps")),
        SettingItem("Disclaimer", r1.icon("Filled.Warning")),
        SettingItem("DMCA Policy", r1.icon("Filled.Policy")),
        SettingItem("Share App", r1.icon("Filled.Share"))
    )
    // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled content
    // and moves with the rows.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Settings", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        SettingRow(SettingItem("Clear Cache", r1.icon("Filled.Delete"))) {
            // clearCache must return a Long byte count, or the cast throws ClassCastException. The
            // KB figure uses integer division: 2,560,000 bytes shows "2500 KB freed", and 1500
            // bytes shows "1 KB freed".
            val freed = clearCache() as Long
            Toast.makeText(context, "Cache cleared: ${freed / 1024} KB freed", Toast.LENGTH_SHORT).show()
        }
        items.forEach { item -> SettingRow(item) { onItem(item) } }
        // prefs is read during composition and is not Compose state. A change to these keys shows
        // only after something else recomposes the screen.
        if (prefs.getBoolean("is_logged_in", false) || prefs.getBoolean("is_guest", false)) {
            SettingRow(SettingItem("Logout", r1.icon("Filled.ExitToApp"))) { onLogout() }
        }
    }
    // The theme colours are read outside the column and passed to each dialog as raw values.
    val scheme = MaterialTheme.colorScheme
    // Each Triple pairs a visibility state with its dialog title and body. If several states are
    // true, each of those dialogs is drawn.
    val documents = listOf(
        Triple(privacy, "Privacy Policy", "Your account details are kept with Firebase and your settings on this device."),
        Triple(terms, "Terms and Conditions", "The study material is for your own learning."),
        Triple(dmca, "DMCA Policy", "Write to us through Contact Us about any content you own."),
        Triple(disclaimer, "Disclaimer", "Check dates and results with your board."),
        Triple(about, "About Us", "Creative Taleem: notes, past papers and quizzes for classes 9 to 12.")
    )
    documents.forEach { (visible, title, body) ->
        if (visible.value) {
            // Dismissing sets only this document's flag to false, so its dialog is gone on the
            // next recomposition.
            SupportScreens.LegalDocumentDialog(
                title, body, { visible.value = false },
                scheme.surface.value, scheme.onSurface.value, scheme.primary.value, null, 0
            )
        }
    }
}

/** One settings row: the item's title, clickable. */
@Composable
private fun SettingRow(item: SettingItem, onClick: () -> Unit) {
    // This row draws only the item's title, at 16 sp, with its 14 dp vertical padding inside the
    // tap area; the item's icon is not drawn.
    Text(
        item.title,
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp),
        fontSize = 16.sp
    )
}
