// Invented names for Material 3's containers, bars, fields and menus as R8 left them (call shapes
// of p0.a5_2, p0.l4_2, p0.u_2, p0.d6_2, p0.e4_2, p0.r3, p0.k3_2, p0.m_2 and p0.o1_2): faces on those.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object SurfaceContent {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.a5_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.a5_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

object SurfaceContainer {
    @JvmStatic
    fun show(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.a5_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

object ScreenScaffold {
    @JvmStatic
    fun show(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.l4_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, default,
    )
}

object AppBarComponent {
    @JvmStatic
    fun appBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) = p0.u_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)
}

object BarDefaults {
    /** The app bar's height in dp. */
    @JvmField val height: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic fun colors(containerColor: Long, composer: Composer): TopAppBarColors = p0.d6_2.a(containerColor, composer)
}

object CircularProgress {
    @JvmStatic
    fun indicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        p0.e4_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}

object ProgressIndicators {
    @JvmStatic
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        p0.e4_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}

object TextFields {
    @JvmStatic
    fun textField(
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

object DropdownDefaults {
    @JvmField val instance: OutlinedTextFieldDefaults = OutlinedTextFieldDefaults

    @JvmStatic
    fun textFieldColors(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, cursorColor: Long,
        focusedBorderColor: Long, unfocusedBorderColor: Long, disabledBorderColor: Long, errorBorderColor: Long,
        focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, composer: Composer, default: Int,
    ): TextFieldColors = p0.k3_2.c(
        focusedTextColor, unfocusedTextColor, disabledTextColor, cursorColor, focusedBorderColor, unfocusedBorderColor,
        disabledBorderColor, errorBorderColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, composer, default,
    )
}

object MenuItems {
    @JvmStatic
    fun menuItem(
        text: Any?, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = p0.m_2.b(text, onClick, modifier, enabled, colors, contentPadding, composer, changed, default)
}

object DropdownMenuItem {
    operator fun invoke(
        text: Any?, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = p0.m_2.b(text, onClick, modifier, enabled, colors, contentPadding, composer, changed, default)
}

/** ExposedDropdownMenuBoxScope under this name: anchor(modifier) is menuAnchor. */
interface DropdownBoxScope {
    /**
     * In the library, menuAnchor is a member that every ExposedDropdownMenuBoxScope provides. This
     * default works only when the scope object is also a p0.o1_2; any other implementer throws
     * ClassCastException on the cast.
     */
    fun anchor(modifier: Modifier): Modifier = (this as p0.o1_2).b(modifier)
}

/** material3.ColorScheme under the name Java types it with: a copy of a scheme. */
open class StyleSpec(scheme: ColorScheme) : ColorScheme(scheme)
