package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.renletec.notes.R

/**
 * Button label for three kinds: 0 shows LOGIN, 1 shows SKIP, and any other value shows the Google
 * sign-in row.
 */
class AuthButtonContent(val isLoading: Boolean, val colors: ButtonColors3, val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> {
                // Kind 0 alone draws in onPrimary; the other kinds use primary.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(colors.onPrimary),
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("LOGIN", color = Color(colors.onPrimary), fontWeight = FontWeight.Bold)
                }
            }
            1 -> {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color(colors.primary),
                        strokeWidth = 2.dp
                    )
                } else {
                    Text("SKIP", color = Color(colors.primary), fontWeight = FontWeight.Bold)
                }
            }
            else -> {
                // This branch emits several children, so it depends on the caller's Row to place
                // them side by side with the 8dp gap.
                val a = Modifier
                // While loading, the 24dp logo becomes a 20dp spinner and the label becomes a
                // progress text.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = a.size(20.dp),
                        color = Color(colors.primary),
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = a.width(8.dp))
                    Text("Signing in...", color = Color(colors.primary))
                } else {
                    Image(
                        painter = painterResource(R.drawable.google),
                        contentDescription = "Google",
                        modifier = a.size(24.dp)
                    )
                    Spacer(modifier = a.width(8.dp))
                    Text("Continue with Google", color = Color(colors.primary))
                }
            }
        }
    }
}
