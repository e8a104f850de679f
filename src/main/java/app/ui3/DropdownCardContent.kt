/*
 * Draws either an exposed-dropdown field or a two-row payment method card, as a composable lambda
 * called with a receiver, a Composer and an int. Both constructors store their arguments in the
 * same three untyped fields, and invoke casts them back according to kind, so the constructor used
 * decides which branch can run without a ClassCastException. In the dropdown branches the selected
 * and expanded states are shared: the field shows the selection, the trailing icon and the dismiss
 * action work on the expanded state, and DropdownItemsContent receives both. The card branch only
 * reads its two callbacks and the method.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

// Kinds 0 and 1 render a dropdown field, kind 2 renders a payment method card
class DropdownCardContent : Function3<Any?, Composer, Int, Unit> {
    /**
     * Any value other than 0 or 1 falls through to the card branch; the second constructor always
     * sets 2.
     */
    val kind: Int
    val contentColor: Color
    /**
     * Holds the selected-text state for the dropdown constructor or the account-click callback for
     * the card constructor; secondary holds the expanded state or the tutorial callback, and extra
     * holds the option list or the PaymentMethod.
     */
    val primary: Any?
    val titleColor: Color
    val secondary: Any?
    val extra: Any?

    constructor(
        contentColor: Color,
        selectedState: MutableState<String>,
        titleColor: Color,
        expandedState: MutableState<Boolean>,
        options: List<String>,
        kind: Int
    ) {
        this.kind = kind
        this.contentColor = contentColor
        primary = selectedState
        this.titleColor = titleColor
        secondary = expandedState
        extra = options
    }

    /**
     * Builds the card form with kind fixed to 2, so the dropdown casts in invoke are never reached
     * for objects made this way.
     */
    constructor(
        onAccountClick: () -> Unit,
        onTutorialClick: () -> Unit,
        method: PaymentMethod,
        contentColor: Color,
        titleColor: Color
    ) {
        kind = 2
        primary = onAccountClick
        secondary = onTutorialClick
        extra = method
        this.contentColor = contentColor
        this.titleColor = titleColor
    }

    /**
     * Kind 0 and kind 1 run the same layout and differ only in the numeric arguments passed to
     * TextChangeHandler, ColoredLabel, ExpandStateContent, StateAction and DropdownItemsContent,
     * so a layout change in one branch has to be copied to the other. Nested content is called
     * with currentComposer and 0 rather than with p2 and p3.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        if (kind == 0) {
            // The receiver must be an ExposedDropdownMenuBoxScope, which menuAnchor and
            // ExposedDropdownMenu need; calling a dropdown kind from any other scope fails at this
            // cast.
            with(p1 as ExposedDropdownMenuBoxScope) {
                val selectedState = primary as MutableState<String>
                val expandedState = secondary as MutableState<Boolean>
                // The field is read-only, so its text changes only when selectedState is written
                // elsewhere; menuAnchor ties the menu's position to this field.
                OutlinedTextField(
                    value = selectedState.value,
                    onValueChange = remember { TextChangeHandler(13) },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = { ColoredLabel(15, titleColor).invoke(currentComposer, 0) },
                    trailingIcon = { ExpandStateContent(expandedState, 26).invoke(currentComposer, 0) },
                    colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                        focusedTextColor = contentColor,
                        unfocusedTextColor = contentColor,
                        focusedBorderColor = AppColors.Accent,
                        unfocusedBorderColor = AppColors.Accent
                    )
                )
                // Visibility follows expandedState directly; the dismiss action is remembered
                // without a key, so it keeps the state object captured on first composition.
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = remember { StateAction(expandedState, 2) }
                ) {
                    // The items share selectedState and expandedState with the field above, and
                    // the option list is cast back from extra.
                    DropdownItemsContent(extra as List<String>, contentColor, selectedState, expandedState, 0)
                        .invoke(this, currentComposer, 0)
                }
            }

        } else if (kind == 1) {

            with(p1 as ExposedDropdownMenuBoxScope) {
                val selectedState = primary as MutableState<String>
                val expandedState = secondary as MutableState<Boolean>
                OutlinedTextField(
                    value = selectedState.value,
                    onValueChange = remember { TextChangeHandler(14) },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                    readOnly = true,
                    label = { ColoredLabel(19, titleColor).invoke(currentComposer, 0) },
                    trailingIcon = { ExpandStateContent(expandedState, 27).invoke(currentComposer, 0) },
                    colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                        focusedTextColor = contentColor,
                        unfocusedTextColor = contentColor,
                        focusedBorderColor = AppColors.Accent,
                        unfocusedBorderColor = AppColors.Accent
                    )
                )
                ExposedDropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = remember { StateAction(expandedState, 3) }
                ) {
                    DropdownItemsContent(extra as List<String>, contentColor, selectedState, expandedState, 1)
                        .invoke(this, currentComposer, 0)
                }
            }

        } else {

            // These casts assume the card constructor; an object built by the dropdown constructor
            // with a kind other than 0 or 1 would fail here because primary holds a MutableState.
            val onAccountClick = primary as () -> Unit
            val onTutorialClick = secondary as () -> Unit
            val method = extra as PaymentMethod
            Column {
                // clickable comes before padding, so the 16dp padding is part of the touch area
                // and ripple; the click handler is remembered per callback and rebuilt only when
                // onAccountClick changes identity.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(onAccountClick) { ClickAction(onAccountClick, 20) })
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // method.icon is passed to painterResource, so it must be a drawable resource
                    // id, and method.name doubles as the accessibility description.
                    Image(
                        painter = painterResource(method.icon),
                        contentDescription = method.name,
                        modifier = Modifier.size(40.dp)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) lets the text column take the width left after the icon, spacer
                    // and arrow, which pushes the arrow to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = method.name,
                            color = titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = "Account: 03000000000",
                            color = contentColor,
                            fontSize = 12.sp
                        )
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Arrow",
                        tint = contentColor
                    )
                }
                HorizontalDivider(color = Color(0xFFE0E0E0))
                // Uses the same clickable-then-padding order as the first row; only this row
                // triggers onTutorialClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(onTutorialClick) { ClickAction(onTutorialClick, 21) })
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = "Tutorial",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFFFF0000)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "Watch Payment Tutorial",
                        color = Color(0xFFFF0000),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

    }
}
