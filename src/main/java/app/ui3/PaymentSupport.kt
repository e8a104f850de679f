/*
 * Shared pieces of the payment screens: fixed colours, a dialog layout figure, the
 * tutorial-opening action, the manual-verification footer and the dialog's state record. The
 * action reads the chosen method from its MutableState at the moment of the tap, not when it is
 * built. PaymentState's fields are all vals, so a change means building a new instance (for
 * example with copy) and storing it in place of the old one.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The payment screens' accent colour. */
val ThemeColor1 = Color(0xFF1E3A8A)

/** The payment flow's step-indicator colours. */
object PaymentColors {
    val primary = Color(0xFF111827)
    // The accent reuses ThemeColor1, so changing the theme colour also changes the step indicator.
    val accent = ThemeColor1
}

/** Layout figures of the payment dialog. */
object Theme {
    /** Space kept free for the status bar above the dialog, in dp. */
    const val statusBarHeight = 24
}

/** Opens the chosen payment method's tutorial video (ACTION_VIEW). */
class PaymentTutorialAction(val context: Context, val methodState: MutableState<PaymentMethod?>) : () -> Unit {
    override fun invoke() {
        // Does nothing while no method is chosen. Otherwise the tutorialUrl is handed to whatever
        // app handles ACTION_VIEW, and startActivity throws ActivityNotFoundException if no app
        // does.
        val method = methodState.value ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(method.tutorialUrl)))
    }
}

/** The payment flow's footer: how a manual payment is verified. */
@Composable
fun PaymentFooterContent() {
    // Fixed wording and sizes; no state is read, so the footer never changes.
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Manual verification", fontSize = 14.sp, color = PaymentColors.primary)
        Text(
            "After you submit the transaction ID, your subscription is activated within 24 hours of verification.",
            fontSize = 12.sp,
            color = Color(0xFF6B7280)
        )
    }
}

/**
 * The payment dialog's state (StateUpdateAction 19/20 close the dialog and keep the rest): the
 * chosen plan, whether the dialog shows, the method, the entered transaction, whether it is being
 * sent, and the last error and success messages.
 */
data class PaymentState(
    @JvmField val selectedPlan: SubscriptionPlan?,
    @JvmField val showDialog: Boolean,
    @JvmField val selectedMethod: PaymentMethod?,
    @JvmField val transactionId: String?,
    @JvmField val isProcessing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val successMessage: String?
)
