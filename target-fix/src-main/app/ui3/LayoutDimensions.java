package app.ui3;

import app.theme.ActionButton;

public final class LayoutDimensions {
    public final long horizontalPadding;
    public final long verticalPadding;
    public final long innerPadding;
    public final long minSize;
    public final long width;
    public final long height;

    /**
     * Only height depends on darkTheme. The other sizes are the same in both themes.
     */
    public LayoutDimensions(boolean darkTheme) {
        this.horizontalPadding = ActionButton.accentColor;
        this.verticalPadding = ActionButton.accentVariantColor;
        // Must stay after the horizontalPadding assignment, since a blank final cannot be read
        // before it is set.
        this.innerPadding = horizontalPadding;
        this.minSize = l1.o0_2.d(4294940672L);
        int i = l1.v_2.i;
        this.width = l1.v_2.d;
        this.height = darkTheme ? ActionButton.darkOutline : ActionButton.lightOutline;
    }
}
