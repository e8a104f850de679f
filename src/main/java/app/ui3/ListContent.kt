/*
 * Renders one titled list section as a composable lambda object. The chosen constructor sets a
 * kind and fills shared fields, and invoke casts them back to draw either textbook entries (kind
 * 0) or a settings section (kind 1). Both layouts are a Column with a small padded header text
 * followed by one row per entry.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import settings.SettingsRow
import textbook.TextBookItem
import theme.IconTint

class ListContent : @Composable () -> Unit {
    val kind: Int
    /**
     * Holds the title String for kind 0 and the SettingsSection for kind 1.
     */
    val header: Any
    val textColor: Color
    /**
     * Holds the entry list for kind 0 and the item click callback for kind 1; invoke casts it by
     * kind.
     */
    val content: Any
    val accentColor: Color
    val backgroundColor: Color

    constructor(title: String, textColor: Color, entries: List<TextBookEntry>, accentColor: Color, backgroundColor: Color) {
        this.kind = 0
        this.header = title
        this.textColor = textColor
        this.content = entries
        this.accentColor = accentColor
        this.backgroundColor = backgroundColor
    }

    constructor(section: SettingsSection, textColor: Color, accentColor: Color, backgroundColor: Color, onItemClick: (ProfileMenuItem) -> Unit) {
        this.kind = 1
        this.header = section
        this.textColor = textColor
        this.accentColor = accentColor
        this.backgroundColor = backgroundColor
        this.content = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val title = header as String
                val entries = content as List<TextBookEntry>
                Column {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
                        color = textColor,
                        fontSize = 12.sp
                    )
                    // Both branches draw a divider, so each row, the first included, sits below
                    // one; an empty list shows only the header.
                    entries.forEachIndexed { index, item ->
                        if (index > 0) {
                            HorizontalDivider(color = Color(0xFFE0E0E0))
                        } else {
                            HorizontalDivider(color = Color(0xFFE0E0E0))
                        }
                        // Each entry's own onClick is handed straight to the row.
                        TextBookItem(item.icon, item.title, accentColor, backgroundColor, item.onClick)
                    }
                }
            }
            else -> {
                val section = header as SettingsSection
                val onItemClick = content as (ProfileMenuItem) -> Unit
                Column {
                    Text(
                        text = section.title,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
                        color = textColor,
                        fontSize = 12.sp
                    )
                    section.items.forEachIndexed { index, currentItem ->
                        if (index > 0) {
                            // In this layout dividers take the accent color, while kind 0 uses a
                            // fixed color.
                            HorizontalDivider(color = accentColor)
                        } else {
                            HorizontalDivider(color = accentColor)
                        }
                        // Icons use the shared IconTint rather than accentColor; the trailing
                        // lambda passes the tapped item to onItemClick.
                        SettingsRow(currentItem.icon, currentItem.title, IconTint, backgroundColor, textColor) {
                            onItemClick(currentItem)
                        }
                    }
                }
            }
        }
    }
}
