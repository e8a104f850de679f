package app.pairing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Helpers of the pairing-scheme screens and the support prompt. */
object PairingUtils {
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
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                if (!isPremium) {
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
}
