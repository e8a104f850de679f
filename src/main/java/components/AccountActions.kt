/*
 * Holds one row builder that Java can call through @JvmStatic. It takes its colours as Long
 * numbers and has the composer and changed flags in its signature.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Rows of the "ACCOUNT ACTIONS" list (AccountContent kind 0). */
object AccountActions {
    /** One action: icon in [iconColor], title in [titleColor]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun actionItem(icon: ImageVector, title: String, titleColor: Long, iconColor: Long, onClick: Function0<*>, composer: Composer?, changed: Int) {
        // clickable comes before padding, so the whole row, its 16 dp and 14 dp padding included,
        // responds to taps.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color(Long) reads the number as ARGB, so 0xFF000000 gives opaque black. The icon has
            // no content description, so screen readers read only the title.
            Icon(icon, contentDescription = null, tint = Color(iconColor))
            Spacer(modifier = Modifier.width(12.dp))
            Text(title, color = Color(titleColor))
        }
    }
}
