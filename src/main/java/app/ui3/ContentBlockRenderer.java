/*
 * Captures the eight arguments of TaskScreenHelpers.showLabeledIcon so that call can be replayed
 * later with a composer supplied when invoke runs. The stored int flags are sent again with their
 * lowest bit set.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorAlphaKt;
import runtime.Composer;
import runtime.Updater;
import app.tasks.ui.TaskScreenHelpers;
import vector.IconResource;

public final class ContentBlockRenderer implements Function2 {
    public final String $backText;
    public final long $backgroundColor;
    public final long $contentColor;
    public final IconResource $icon;
    public final ColorAlphaKt $progress;
    public final int $value;
    public final String $weight;
    public final int $width;

    /**
     * Argument order differs from field order: the second string goes to $weight, then the icon,
     * the ColorAlphaKt value, the background and content colours, and finally the two ints.
     */
    public ContentBlockRenderer(String str, String str2, IconResource iconRes, ColorAlphaKt colorAlphaKt, long j, long j2, int i, int i2) {
        this.$backText = str;
        this.$weight = str2;
        this.$icon = iconRes;
        this.$progress = colorAlphaKt;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$value = i;
        this.$width = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. Only $value | 1 goes through
        // Updater.updateChangedFlags, so a stored 6 becomes 7, while $width is passed through
        // unchanged.
        TaskScreenHelpers.showLabeledIcon(this.$backText, this.$weight, this.$icon, this.$progress, this.$backgroundColor, this.$contentColor, composer, Updater.updateChangedFlags(this.$value | 1), this.$width);
        return Unit.INSTANCE;
    }
}
