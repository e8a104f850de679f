// Invented names for Material 3's buttons, cards, bars and fields as R8 left them, as the
// billing screens import them (call shapes of p0.o2_2, p0.u_2, p0.d6_2, p0.e4_2, p0.r3, p0.k3_2 and
// p0.l4_2): faces on those. Kotlin calls Button(...) through invoke.
package app.billing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** material3.CardElevation under the name Java types it with. */
open class ButtonPadding(elevation: CardElevation) : CardElevation(elevation.defaultElevation, elevation.pressedElevation)

object Button {
    @JvmStatic
    fun Button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    operator fun invoke(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /** Button; border, contentPadding and interactionSource dropped. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, default)

    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    @JvmStatic
    fun h(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)

    @JvmStatic fun i(containerColor: Long, composer: Composer, changed: Int): CardColors = p0.o2_2.i(containerColor, composer, changed)

    @JvmStatic
    fun j(defaultElevation: Float, pressedElevation: Float, default: Int): ButtonPadding =
        ButtonPadding(p0.o2_2.j(defaultElevation, pressedElevation, default))
}

/** The same merged class as p0.o2_2, under this package: a AlertDialog, c Card, i cardColors, j cardElevation. */
object o2_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.a(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, default,
    )

    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    @JvmStatic fun i(containerColor: Long, composer: Composer, changed: Int): CardColors = p0.o2_2.i(containerColor, composer, changed)

    @JvmStatic fun j(defaultElevation: Float, pressedElevation: Float, default: Int): CardElevation = p0.o2_2.j(defaultElevation, pressedElevation, default)
}

/** The Scaffold of p0.l4_2, under this package. */
object l4_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.l4_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, default,
    )
}

object ButtonComponents {
    /** The app bar title's inset from the start, in dp. */
    @JvmField val spacing: Float = 16f

    @JvmStatic
    fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = p0.u_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun topAppBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = p0.u_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)
}

object MaterialTokens {
    /** The app bar's height in dp. */
    @JvmField val appBarHeight: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic fun a(containerColor: Long, composer: Composer): TopAppBarColors = p0.d6_2.a(containerColor, composer)

    @JvmStatic fun appBarColors(containerColor: Long, composer: Composer): TopAppBarColors = p0.d6_2.a(containerColor, composer)
}

object ProgressIndicatorKt {
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        p0.e4_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}

object TextFields {
    @JvmStatic
    fun OutlinedTextField(
        value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = p0.r3.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        shape, colors, composer, changed, changed1, default,
    )
}

object DropdownFieldDefaults {
    @JvmStatic
    fun colors(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, cursorColor: Long,
        focusedBorderColor: Long, unfocusedBorderColor: Long, disabledBorderColor: Long, errorBorderColor: Long,
        focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, composer: Composer, default: Int,
    ): TextFieldColors = p0.k3_2.c(
        focusedTextColor, unfocusedTextColor, disabledTextColor, cursorColor, focusedBorderColor, unfocusedBorderColor,
        disabledBorderColor, errorBorderColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, composer, default,
    )
}

/** ExposedDropdownMenuBoxScope under this name: menuAnchor and ExposedDropdownMenu as R8 left it. */
interface ExposedDropdownMenuBoxScope {
    /**
     * Unlike Material 3, whose ExposedDropdownMenuBox supplies its own scope object, this default
     * body works only when the scope is a p0.o1_2 and throws ClassCastException for any other
     * implementer.
     */
    fun menuAnchor(modifier: Modifier): Modifier = (this as p0.o1_2).b(modifier)

    /**
     * The same holds here: the default body casts the scope to p0.o1_2, so any other implementer
     * throws ClassCastException instead of showing the menu.
     */
    fun ExposedDropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
        shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = (this as p0.o1_2).a(
        expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation,
        shadowElevation, content, composer, changed, changed1, default,
    )
}
