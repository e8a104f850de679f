/*
 * Renders one row of a lazy list as a horizontal strip of class cards, where each entry of items
 * is itself a list of ClassInfo values. invoke reads the entry at the given index and skips
 * anything that is not a list. It then gives each card an equal weight, so a one-card row gets a
 * trailing spacer. Each card is keyed by the shared keyPrefix state plus its id, and its click is
 * a ContextClickAction that writes to onItemClick.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.ClassCard

class CardSectionContent(
    private val items: List<*>,
    private val keyPrefix: MutableState<String>,
    private val onItemClick: MutableState<Any?>,
    private val colors: ThemeColors6,
    private val layout: ResponsiveDimens,
    private val isSelectable: Boolean,
    private val isEnabled: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope, index: Int
    ) {
        // index must lie within items, or the lookup throws; an entry that is not a List renders
        // nothing at all.
        val entry = items[index]
        if (entry !is List<*>) return

        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(layout.itemSpacing)
                        ) {
                            entry.forEach { element ->
                                val card = element as ClassInfo
                                // With prefix "math" and id 7 the key is "math_7", so a card keeps
                                // its identity across recompositions and is recreated when the
                                // prefix changes.
                                key("${keyPrefix.value}_${card.id}") {
                                    // The click action is remembered per card, so a new
                                    // ContextClickAction is built only when the card value
                                    // changes.
                                    ClassCard(
                                        card = card,
                                        primaryColor = colors.primaryColor,
                                        onPrimaryColor = colors.onPrimaryColor,
                                        secondaryColor = colors.secondaryColor,
                                        tertiaryColor = colors.tertiaryColor,
                                        onClick = remember(card) { ContextClickAction(1, card, onItemClick) },
                                        isSelectable = isSelectable,
                                        isEnabled = isEnabled,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }

                            // Keep a lone card at half width
                            if (entry.size == 1) {
                                // The spacer and the lone card both have weight 1, so the card
                                // takes half the row width minus the spacing.
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
    }
}
