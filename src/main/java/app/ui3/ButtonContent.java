/*
 * Compose content lambda of (Composer, Integer) that draws one of three pieces of UI from a shared
 * set of colours, an enabled flag and a click callback. The constructor used fixes the mode: the
 * first gives mode 1 (logout-and-delete section), the second mode 0 (delete-account dialog) and
 * the third mode 2 (test category card). invoke casts the argument field back to the type that
 * constructor accepted and forwards the stored values to the matching TextBookHelpers or
 * TestPaperUtils function.
 */
package app.ui3;

import app.textbook.TextBookHelpers;
import app.testpapers.TestPaperUtils;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Never passed in by callers. Each constructor hard-codes it, and invoke switches on it.
     */
    public final int mode;
    public final long backgroundColor;
    public final long surfaceColor;
    public final boolean enabled;
    public final long primaryColor;
    public final long textColor;
    public final long secondaryTextColor;
    public final long accentColor;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Holds a second Function0 in modes 0 and 1 and a TestCategory in mode 2. The constructors'
     * parameter types keep this pairing, which the casts in invoke depend on.
     */
    public final Object argument;

    /**
     * All six colours are longs, so two of them can be swapped without a compile error. Keep the
     * order shown; it differs from the other two constructors.
     */
    public ButtonContent(long backgroundColor, long surfaceColor, boolean enabled, long primaryColor, long textColor, long secondaryTextColor, long accentColor, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 argument, int i) {
        this.mode = 1;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.enabled = enabled;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.argument = argument;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.argument;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument above is only cast for its type. The flags passed on come
                // from the fixed constant given to changedFlags.
                TextBookHelpers.DeleteAccountDialog(runtime.Updater.changedFlags(7), this.backgroundColor, this.surfaceColor, this.primaryColor, this.textColor, this.secondaryTextColor, this.accentColor, composer, this.onClick, function0, this.enabled);
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.argument;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the same values as mode 0, but to LogoutAndDeleteSection and with a
                // different flags constant.
                TextBookHelpers.LogoutAndDeleteSection(runtime.Updater.changedFlags(100663297), this.backgroundColor, this.surfaceColor, this.primaryColor, this.textColor, this.secondaryTextColor, this.accentColor, composer, this.onClick, function0, this.enabled);
                break;
            }
            default: {
                TestCategory testCategory = (TestCategory) this.argument;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Here enabled and onClick come before the composer and the flags come last, which
                // matches CategoryCard's parameter order.
                TestPaperUtils.CategoryCard(testCategory, this.backgroundColor, this.surfaceColor, this.primaryColor, this.textColor, this.secondaryTextColor, this.accentColor, this.enabled, this.onClick, composer, runtime.Updater.changedFlags(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds mode 0. The click callback and the second callback come first here.
     */
    public ButtonContent(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 argument, boolean enabled, long backgroundColor, long surfaceColor, long primaryColor, long textColor, long secondaryTextColor, long accentColor, int i) {
        this.mode = 0;
        this.onClick = onClick;
        this.argument = argument;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
    }

    public ButtonContent(TestCategory argument, long backgroundColor, long surfaceColor, long primaryColor, long textColor, long secondaryTextColor, long accentColor, boolean enabled, kotlin.jvm.functions.Function0 onClick, int i) {
        this.mode = 2;
        this.argument = argument;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.primaryColor = primaryColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
