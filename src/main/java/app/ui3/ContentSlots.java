/*
 * Creates three static a1.d_2 values once, when the class is first initialized, each wrapping a
 * ComposeSlots instance from ComposeSlots.Companion with its own fixed integer key and false.
 */
package app.ui3;

public abstract class ContentSlots {
    public static final a1.d_2 headerSlot;
    public static final a1.d_2 bodySlot;
    public static final a1.d_2 footerSlot;

    static {
        ComposeSlots statusBody = ComposeSlots.Companion.getStatusBody();
        headerSlot = new a1.d_2(850653103, statusBody, false);
        ComposeSlots themedTextSecondary = ComposeSlots.Companion.getThemedTextSecondary();
        bodySlot = new a1.d_2(1528459050, themedTextSecondary, false);
        ComposeSlots progressCheck = ComposeSlots.Companion.getProgressCheck();
        footerSlot = new a1.d_2(1881492318, progressCheck, false);
    }
}
