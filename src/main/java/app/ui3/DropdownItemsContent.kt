/*
 * Builds the rows of a dropdown as a composable block over ColumnScope, one DropdownMenuItem per
 * string with its text tinted h. The constructor chosen fixes the mode: the first stores the
 * menu's expanded state under a caller-given kind, and the second fixes kind 2 and stores a
 * callback. Every click first writes the item into sel, then kinds 0 and 1 close the menu while
 * other kinds call the callback.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Item list of a dropdown: kinds 0 and 1 fill an ExposedDropdownMenu, kind 2 fills a DropdownMenu.
class DropdownItemsContent : @Composable (ColumnScope) -> Unit {
    private val kind: Int
    private val items: List<String>
    private val h: Color
    private val sel: MutableState<String>
    // Kinds 0 and 1 hold the menu's expanded state here, kind 2 the selection callback.
    private val stateOrCallback: Any

    /**
     * Kind is stored exactly as passed, and invoke treats only 0 and 1 as expanded-state modes.
     */
    constructor(items: List<String>, h: Color, sel: MutableState<String>, expanded: MutableState<Boolean>, kind: Int) {
        this.kind = kind
        this.items = items
        this.h = h
        this.sel = sel
        this.stateOrCallback = expanded
    }

    /**
     * Forcing kind to 2 sends invoke to the branch that casts stateOrCallback to the callback
     * type.
     */
    constructor(items: List<String>, cb: (String) -> Unit, h: Color, sel: MutableState<String>) {
        this.kind = 2
        this.items = items
        this.stateOrCallback = cb
        this.h = h
        this.sel = sel
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Each branch casts stateOrCallback to the type its constructor stored, so kind and the
        // stored value must stay paired.
        when (kind) {
            0 -> {
                val expanded = stateOrCallback as MutableState<Boolean>
                // An empty items list renders no rows.
                for (item in items) {
                    DropdownMenuItem(
                        text = { Text(item, color = h) },
                        onClick = { sel.value = item; expanded.value = false }
                    )
                }
            }
            // Renders the same rows as kind 0.
            1 -> {
                val expanded = stateOrCallback as MutableState<Boolean>
                for (item in items) {
                    DropdownMenuItem(
                        text = { Text(item, color = h) },
                        onClick = { sel.value = item; expanded.value = false }
                    )
                }
            }
            else -> {
                val cb = stateOrCallback as (String) -> Unit
                for (item in items) {
                    // The selection is written before cb runs, so the callback sees the new value,
                    // and these rows fill the menu's width.
                    DropdownMenuItem(
                        text = { Text(item, color = h) },
                        onClick = { sel.value = item; cb(item) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
