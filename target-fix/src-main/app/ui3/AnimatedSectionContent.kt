package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sheet surface that passes every state holder unchanged to ChangePasswordSheetContent.
 */
class AnimatedSectionContent(
    val contentColor: Color,
    val isVisibleFlag: Boolean,
    val dialogParams: ChangePasswordParams,
    val onDismiss: () -> Unit,
    val accentColor: Color,
    val showingState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean?>,
    val messageState: MutableState<String?>,
    val titleState: MutableState<String?>,
    val buttonState: MutableState<Boolean?>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<String?>,
    val subjectState: MutableState<String?>,
    val enabledState: MutableState<Boolean?>
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // fillMaxHeight(0.75f) caps the sheet at three quarters of the parent, e.g. 600dp of an
        // 800dp parent. The no-op click lambda is remembered so it stays the same instance across
        // recompositions.
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.75f).clickable(enabled = false, onClick = remember { {} }),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = contentColor,
            shadowElevation = 16.dp
        ) {
            // Arguments are positional, so their order must match ChangePasswordSheetContent's
            // parameters.
            ChangePasswordSheetContent(
                isVisibleFlag,
                dialogParams,
                onDismiss,
                accentColor,
                showingState,
                loadingState,
                messageState,
                titleState,
                buttonState,
                errorState,
                resultState,
                subjectState,
                enabledState
            )
        }
    }
}
