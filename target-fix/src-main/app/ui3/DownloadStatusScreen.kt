package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

/**
 * Screen body given the scaffold padding. Every state holder is passed by reference, so the web
 * view and the retry action write the same values this content reads.
 */
class DownloadStatusScreen(
    private val backgroundColor: Color,
    private val isDark: Boolean,
    private val url: String,
    private val isVisible: MutableState<Boolean>,
    private val isConnecting: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val onRetry: MutableState<() -> Unit>,
    private val onCancel: MutableState<() -> Unit>,
    private val progress: MutableIntState,
    private val isPaused: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val context: Context
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    private fun invoke1(paddingValues: PaddingValues) {
        // Box draws its children in order, each later one on top. The background is set before the
        // padding, so it also fills the padded edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor)
                .padding(paddingValues)
        ) {
            // Page content, recreated only when the theme or the address changes
            if (isVisible.value && !isConnecting.value) {
                // The state holders go in as objects, not values, so the view can update them
                // without being keyed on them.
                val factory = remember(isDark, url) {
                    WebViewFactory(
                        isDark,
                        url,
                        isFocused,
                        onRetry,
                        onCancel,
                        isConnecting,
                        progress,
                        isPaused,
                        statusText
                    )
                }
                // This leaves composition whenever connecting starts or visibility drops, so the
                // view is discarded and built again once the condition holds.
                AndroidView(
                    factory = factory,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Drawn after the page with an opaque background, so while paused it hides the page
            // completely.
            if (isPaused.value && isVisible.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = if (isDark) Color(AppColors.primary) else Color(AppColors.accent),
                            strokeWidth = 3.dp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            "Connecting...",
                            color = if (isDark) Color(AppColors.accent) else Color(AppColors.muted),
                            fontSize = 14.sp
                        )
                    }
                }
            }

            // Thin bar at the top while the page is partly loaded
            if (progress.intValue > 0 && progress.intValue < 100 && !isPaused.value && isVisible.value) {
                // Remembered without keys, so one instance lives as long as the bar is shown. It
                // holds the progress state object itself.
                val progressFraction = remember { { progress.intValue / 100f } }
                // The bounds 0 and 100 are both excluded, so no bar shows before loading starts or
                // after it ends.
                LinearProgressIndicator(
                    progress = progressFraction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                    color = if (isDark) Color(AppColors.primary) else Color(AppColors.accent),
                    trackColor = l1.v_2.g
                )
            }

            // These are the same conditions that remove the page, so this panel takes its place.
            // The 0.95 alpha lets a little of the background through.
            if (isConnecting.value || !isVisible.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor.copy(alpha = 0.95f)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = l1.v_2.e
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // When both flags apply, the missing connection takes precedence over the
                        // connection problem.
                        Text(
                            text = if (!isVisible.value) "No Internet Connection" else "Connection Problem",
                            color = if (isDark) Color(AppColors.accent) else Color(AppColors.muted),
                            fontSize = 20.sp,
                            fontWeight = r2.j_2.f,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = statusText.value,
                            color = if (isDark) Color(AppColors.neutral) else Color(AppColors.muted),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // Keyed only on context and url. The other arguments are state holders
                        // whose identity does not change.
                        val onClick = remember(context, url) {
                            RetryAction(context, isConnecting, isVisible, progress, isPaused, isFocused, url)
                        }
                        TextButton(
                            onClick = onClick,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (isDark) Color(AppColors.primary) else Color(AppColors.accent)
                            )
                        ) {
                            Text("Retry")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only paddingValues reaches the content. The composer and int arguments are not used.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        this.invoke1(paddingValues)
    }
}
