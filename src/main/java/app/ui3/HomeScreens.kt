/*
 * Builds the class home screen and the offline file list in Compose. homeCategories turns a
 * ClassLevel into three categories of title-and-image cards. ClassHome puts a "header" marker
 * before them and hands the whole list to LazyColumnContent to draw. HomeCategory lays its cards
 * out three to a row, and HomeCard opens a card's screen through StatusActions. OfflineTab lists
 * the PDFs found in the app's downloads folder and opens one in the PDF viewer activity.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renletec.notes.R

/**
 * The class home of MainActivity's Home tab: the header (Search, Notifications, Settings, web
 * link), then the card categories. Each card opens its screen by title
 * (app.ui2.AppHelpers.openCardActivity).
 */
object HomeScreens {
    /** The home cards by category; a card's title picks the screen it opens. */
    @JvmStatic
    fun homeCategories(level: ClassLevel): List<SimpleCategory> = listOf(
        SimpleCategory(
            "${classLabel(level)} Study Material",
            listOf(
                SimpleCard("Notes", R.drawable.document),
                SimpleCard("Text Books", R.drawable.document),
                SimpleCard("Past Papers", R.drawable.document),
                SimpleCard("Test Papers", R.drawable.document),
                SimpleCard("Guess Papers", R.drawable.document),
                SimpleCard("Pairing Scheme", R.drawable.document)
            )
        ),
        SimpleCategory(
            "Exams & Results",
            listOf(
                SimpleCard("Date Sheet", R.drawable.document),
                SimpleCard("Roll No Slip", R.drawable.document),
                SimpleCard("Result", R.drawable.document),
                SimpleCard("Gazette", R.drawable.document)
            )
        ),
        SimpleCategory(
            "Practice",
            listOf(
                SimpleCard("Quiz", R.drawable.play),
                SimpleCard("Study Tasks", R.drawable.play)
            )
        )
    )

    /**
     * Maps the three higher levels to their labels; any other level falls back to "Class 9th". The
     * label also prefixes the first category's title, as in "Class 11th Study Material".
     */
    @JvmStatic
    fun classLabel(level: ClassLevel): String = when (level) {
        ClassLevel.CLASS_10TH -> "Class 10th"
        ClassLevel.CLASS_11TH -> "Class 11th"
        ClassLevel.CLASS_12TH -> "Class 12th"
        else -> "Class 9th"
    }

    /** The sizes the home list, header and cards use. */
    @JvmStatic
    fun homeDimensions(): ResponsiveDimensions = ResponsiveDimensions(
        104f, 112f, 16f, 8f,
        20.sp.packedValue, 16.sp.packedValue, 12.sp.packedValue,
        160f, 28f, 72f,
        14.sp.packedValue, 12.sp.packedValue
    )

    /** The home of one class: the header entry, then each category (LazyColumnContent kind 4). */
    @Composable
    fun ClassHome(level: ClassLevel) {
        val context = LocalContext.current
        // The string "header" is a marker item placed first; the list is rebuilt only when level
        // changes.
        val items: List<Any?> = remember(level) { listOf<Any?>("header") + homeCategories(level) }
        // The dimensions are fixed values, so they are built once and kept.
        val dimensions = remember { homeDimensions() }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // invoke(this) adds the header and the category items to this lazy list scope.
            LazyColumnContent(items, context, dimensions, true).invoke(this)
        }
    }

    /** The Offline tab: the PDFs in the downloads folder; a tap opens one in PdfViewer. */
    @Composable
    fun OfflineTab() {
        val context = LocalContext.current
        // The folder is read once, when the tab enters composition, and files are sorted by name.
        // If the folder is missing, listFiles returns null, which is shown as an empty list.
        val files = remember {
            (java.io.File(context.filesDir, "downloads").listFiles(DocumentFileFilter()) ?: emptyArray())
                .sortedBy { it.name }
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = "Downloads", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // An empty folder shows a notice in place of rows.
            if (files.isEmpty()) {
                Text(text = "No downloads yet")
            }
            files.forEach { file ->
                val title = file.nameWithoutExtension.replace('_', ' ')
                // The title is the file name without its extension, with underscores turned into
                // spaces: "Physics_Chapter_1.pdf" becomes "Physics Chapter 1".
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(0.dp, 8.dp).clickable {
                        // The viewer activity is named by a class-name string and gets the
                        // absolute path and the title as extras.
                        val intent = android.content.Intent()
                            .setClassName(context, "com.renletec.notes.PdfViewer")
                            .putExtra("PDF_PATH", file.absolutePath)
                            .putExtra("PDF_TITLE", title)
                        context.startActivity(intent)
                    }
                )
            }
        }
    }

    /** The home header: app title and the Search, Notifications, Settings and website actions. */
    @JvmStatic
    @Composable
    fun HomeHeader(
        onSearch: () -> Any?,
        onNotifications: () -> Any?,
        onSettings: () -> Any?,
        onWebsite: () -> Any?,
        dimensions: ResponsiveDimensions,
        modifier: Modifier?,
        title: String?,
        composer: Composer?,
        changed: Int
    ) {
        // One modifier serves all four icons: headerIconSize with 4 dp of padding inside, so each
        // drawn image is 8 dp smaller than its slot.
        val iconModifier = Modifier.size(dimensions.headerIconSize.dp).padding(4.dp)
        // A null modifier falls back to a plain Modifier. The row fills the width, with
        // horizontalPadding on the sides and 12 dp above and below.
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(dimensions.horizontalPadding.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all the width the icons leave; a null title shows the
            // default name.
            Text(
                text = title ?: "Creative Taleem",
                modifier = Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Each icon runs its own callback on tap; the icon order is search, notifications,
            // settings, website.
            Image(painterResource(R.drawable.ic_search), "Search", iconModifier.clickable { onSearch() })
            Image(painterResource(R.drawable.ic_notification), "Notifications", iconModifier.clickable { onNotifications() })
            Image(painterResource(R.drawable.ic_settings), "Settings", iconModifier.clickable { onSettings() })
            Image(painterResource(R.drawable.ic_web), "Website", iconModifier.clickable { onWebsite() })
        }
    }

    /** One category: its title, then its cards in rows of three. */
    @JvmStatic
    @Composable
    fun HomeCategory(
        category: SimpleCategory,
        dimensions: ResponsiveDimensions,
        context: Context,
        enabled: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // The padding comes from dimensions, so a category lines up with the header's
        // horizontalPadding.
        Column(modifier = Modifier.fillMaxWidth().padding(dimensions.horizontalPadding.dp, dimensions.verticalPadding.dp)) {
            Text(text = category.title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.size(8.dp))
            // Entries that are not SimpleCard are dropped, then the cards go in rows of three. The
            // six study cards make two full rows; the four exam cards make a row of three and a
            // row of one.
            category.cards.filterIsInstance<SimpleCard>().chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // enabled is passed to every card, so either all cards in the category take
                    // taps or none do.
                    row.forEach { card -> HomeCard(card, dimensions, context, enabled, Modifier, null, 0) }
                }
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }

    /** One card: image and title; a tap opens the card's screen (StatusActions default kind). */
    @JvmStatic
    @Composable
    fun HomeCard(
        card: SimpleCard,
        dimensions: ResponsiveDimensions,
        context: Context,
        enabled: Boolean,
        modifier: Modifier,
        composer: Composer?,
        changed: Int
    ) {
        // The click action is remembered per card, as StatusActions kind 11 holding the context
        // and the card.
        val onClick = remember(card) { StatusActions(11, context, card) }
        // Each card is dimensions.cardWidth wide; with enabled false, clickable ignores taps.
        Card(
            modifier = modifier
                .width(dimensions.cardWidth.dp)
                .clickable(enabled = enabled) { onClick.invoke() }
        ) {
            // The card content sits on opaque white with 8 dp of padding.
            Column(
                modifier = Modifier.background(Color(0xFFFFFFFF)).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The card title doubles as the image's content description, and the text wraps to
                // at most two lines.
                Image(painterResource(card.imageRes), card.title, Modifier.size(40.dp))
                Text(text = card.title, fontSize = 12.sp, maxLines = 2)
            }
        }
    }
}
