/*
 * Maps a fixed index to one piece of Compose UI: hint and label texts, greeting calls, full-size
 * surfaces, themed wrappers, an offline notice, an action bar and a support-screen fallback. Each
 * instance is a two-argument function that switches on its index when invoked and returns Unit, so
 * callers can use it as a content lambda. Several indices chain: 4 hands the index-3 instance to
 * AppTheme, 3 calls the index-2 instance, and 2 shows ClassGreeting. The companion object keeps
 * one shared instance for each index from 0 to 29.
 */
package app.ui3

import android.support.v4.media.session.MediaSessionUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.asContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.QuizUtils
import app.support.SupportScreens
import app.theme.ActionButton

// Shared composable content pieces, selected by index. Callers wrap them in composable lambdas,
// which call them with the composer and the changed flags.
class ComposeSlots(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The changed argument is never read. Only indices 3, 4, 7, 10 and 13 read composer, and the
     * casts in 4, 7, 10 and 13 throw ClassCastException unless it is a Composer.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (index) {
            0 -> Text("Write your message")
            1 -> Text("Describe your issue or question...")
            2 -> ClassGreeting()
            // Indices 3, 6, 9 and 12 fill the available space with the theme background behind the
            // slot content. Indices 4, 7, 10 and 13 wrap a paired slot in AppTheme with both flags
            // false.
            // The slots of 3 and 4 are ThemeLambdas' themeLambda1/2 (keys 2005371249 and
            // -1611790100); the contents they hold are called here.
            3 -> Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = { SectionBody(composer, 0) })
            4 -> ActionButton.AppTheme(false, false, ThemedText, composer as Composer, 384)
            5 -> ClassGreeting()
            // Index 3 calls a slot directly, but 6, 9 and 12 convert a stored slot with
            // asContent() and pass the result as the surface content.
            6 -> Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = ContentSlots.headerSlot.asContent())
            7 -> ActionButton.AppTheme(false, false, ContentSlots.bodySlot, composer as Composer, 384)
            8 -> ClassGreeting()
            9 -> Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = CardSlots.cardSlot.asContent())
            10 -> ActionButton.AppTheme(false, false, CardSlots.listSlot, composer as Composer, 384)
            11 -> ClassGreeting()
            12 -> Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = ComposeTransitions.fadeTransition.asContent())
            13 -> ActionButton.AppTheme(false, false, ComposeTransitions.slideTransition, composer as Composer, 384)
            14 -> Text("Error")
            15 -> {
                // Index 15 stacks an icon, an 8 dp gap and a message in a centered column with 8
                // dp padding, and tints the icon and the text with one shared gray.
                val contentColor = Color.Gray
                Column(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(imageVector = QuizUtils.getSignalWifiOffIcon(), contentDescription = null, tint = contentColor)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = "You are viewing offline content", color = contentColor, fontWeight = FontWeight.Medium)
                }
            }
            16 -> Text("Email")
            17 -> Text("Error")
            18 -> Text("Error")
            19 -> Text("Name (Optional)")
            20 -> Text("Guest")
            21 -> Text("Select Class *")
            22 -> Text("Email")
            23 -> Text("Password")
            // Indices 24 to 27 render the same ClassGreeting as 2, 5, 8 and 11, so four pairs of
            // indices give identical output.
            24 -> ClassGreeting()
            25 -> ClassGreeting()
            26 -> ClassGreeting()
            27 -> ClassGreeting()
            // Index 28 passes null to actionBar. Every index not matched above falls to
            // SupportContent, including 29 and any negative value.
            28 -> MediaSessionUtils.actionBar(null)
            else -> SupportScreens.SupportContent()
        }
        // Whatever branch ran, the result is Unit, so callers get no value back from a slot.
        return Unit
    }

    /**
     * Each companion value only fixes an index, and the when branch for that index decides what
     * appears. For example, LoadingIndicator (4) renders AppTheme around ThemedText, which in turn
     * shows a background surface holding SectionBody.
     */
    companion object {
        val WriteMessageHint = ComposeSlots(0)
        val DescribeIssueHint = ComposeSlots(1)
        val SectionBody = ComposeSlots(2)
        val ThemedText = ComposeSlots(3)
        val LoadingIndicator = ComposeSlots(4)
        val StatusBody = ComposeSlots(5)
        val ThemedTextSecondary = ComposeSlots(6)
        val ProgressCheck = ComposeSlots(7)
        val OutlineSection = ComposeSlots(8)
        val ThemedTextTertiary = ComposeSlots(9)
        val ProgressSpinner = ComposeSlots(10)
        val ContentBlock = ComposeSlots(11)
        val ThemedTextAccent = ComposeSlots(12)
        val ToggleSection = ComposeSlots(13)
        val ErrorMessage = ComposeSlots(14)
        val OfflineNotice = ComposeSlots(15)
        val EmailHint = ComposeSlots(16)
        val ErrorDialogText = ComposeSlots(17)
        val ErrorToast = ComposeSlots(18)
        val NameOptionalHint = ComposeSlots(19)
        val GuestLabel = ComposeSlots(20)
        val SelectClassHint = ComposeSlots(21)
        val EmailLabel = ComposeSlots(22)
        val PasswordHint = ComposeSlots(23)
        val ContentBlockB = ComposeSlots(24)
        val SectionBodyB = ComposeSlots(25)
        val StatusBodyB = ComposeSlots(26)
        val OutlineSectionB = ComposeSlots(27)
        val ActionBarContent = ComposeSlots(28)
        /**
         * No branch names 29, so FallbackContent always shows SupportContent.
         */
        val FallbackContent = ComposeSlots(29)
    }
}
