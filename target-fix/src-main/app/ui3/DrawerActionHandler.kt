package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Maps a drawer item to its action by exact title text. A title that matches no branch does
 * nothing, and the visibility flags are only ever set to true here.
 */
class DrawerActionHandler(
    val context: Context,
    val privacyPolicyVisible: androidx.compose.runtime.MutableState<Boolean>,
    val termsVisible: androidx.compose.runtime.MutableState<Boolean>,
    val dmcaVisible: androidx.compose.runtime.MutableState<Boolean>,
    val disclaimerVisible: androidx.compose.runtime.MutableState<Boolean>,
    val aboutVisible: androidx.compose.runtime.MutableState<Boolean>
) : Function1<SettingItem, Unit> {
    override fun invoke(item: SettingItem) {
        // Matching uses the displayed titles, so renaming an item's title unbinds it from its
        // action without any error.
        when (item.title) {
            "Privacy Policy" -> privacyPolicyVisible.value = true
            "Terms and Conditions" -> termsVisible.value = true
            "Contact Us" -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // SENDTO with a mailto: URI limits the handlers to email apps.
                    data = Uri.parse("mailto:support@studynest.example")
                    putExtra(Intent.EXTRA_SUBJECT, "Study Nest App Support")
                }
                // No mail app available: the action is silently ignored
                try { context.startActivity(intent) } catch (e: Exception) {}
            }
            "About Us" -> aboutVisible.value = true
            "Rate Us on Play Store" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
            "More Apps" -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")))
            "Disclaimer" -> disclaimerVisible.value = true
            "DMCA Policy" -> dmcaVisible.value = true
            "Share App" -> {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "Check out this amazing app: Study Nest\nDownload from Play Store: https://play.google.com/store/apps/details?id=${context.packageName}")
                    putExtra(Intent.EXTRA_SUBJECT, "Study Nest App")
                }
                // The chooser lists the share targets on every tap instead of reusing a remembered
                // default app.
                context.startActivity(Intent.createChooser(shareIntent, "Share App"))
            }
        }
    }
}
