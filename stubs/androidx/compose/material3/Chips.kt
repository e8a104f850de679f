// Stand-in for Material 3's FilterChip (androidx.compose.material3): a button in the secondary colour
// while selected, outlined otherwise, showing its leading icon and label; a click runs onClick
// while enabled.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val scheme = MaterialTheme.colorScheme
    // Selected chips use secondary and onSecondary here. Material 3's FilterChip uses
    // secondaryContainer and onSecondaryContainer when selected.
    val colors = if (selected) ButtonDefaults.buttonColors(scheme.secondary, scheme.onSecondary)
    else ButtonDefaults.outlinedButtonColors(Color.Transparent, scheme.onSurfaceVariant)
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(8.dp), colors = colors,
        elevation = null, border = if (selected) null else ButtonDefaults.outlinedButtonBorder,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    ) {
        leadingIcon?.invoke()
        label()
        trailingIcon?.invoke()
    }
}
