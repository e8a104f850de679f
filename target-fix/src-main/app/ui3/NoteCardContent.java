package app.ui3;

import app.billing.IconKt;
import app.billing.Text;
import app.pairing.PairingUtils;
import app.parse.UnexpectedStatusException;
import app.util.CommonUtils;
import kotlin.jvm.functions.Function2;
import graphics.ColorAlphaKt;
import graphics.ColorFactory;
import graphics.SolidColor;
import kotlin.Unit;
import app.obnetro.ObneTroUtils;
import path.PathBuilder;
import runtime.Composer;
import ui.ModifierCompanion;
import ui.text.font.FontWeight;
import vector.IconResource;
import vector.VectorBuilder;
import vector.VectorDefaults;

/**
 * Composable content that switches on kind. Kind 0 draws the download status label for a
 * DownloadItem, kind 1 draws the "Past Papers" heading using ThemeColors2, and any other kind
 * draws the star icon for a Task.
 */
public final class NoteCardContent implements Function2 {
    public final int kind;
    public final Object arg;
    public final long tint;

    public NoteCardContent(Object arg, int kind, long tint) {
        this.kind = kind;
        this.arg = arg;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the group is skipped and nothing is emitted. The same check opens
                // every branch.
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Labels follow the declaration order of the status enum, so reordering its
                    // constants changes which text appears.
                    int ordinal = ((DownloadItem) arg).status.ordinal();
                    String string;
                    if (ordinal == 0) {
                        string = "Pending";
                    } else if (ordinal == 1) {
                        string = "Downloading...";
                    } else if (ordinal == 2) {
                        string = "Downloaded";
                    } else if (ordinal == 3) {
                        string = "Failed";
                    } else if (ordinal == 4) {
                        string = "Paused";
                    } else {
                        // Any ordinal above 4 throws instead of falling back to a label, so adding
                        // a status constant needs a matching branch here.
                        throw new UnexpectedStatusException(4);
                    }
                    long intToColorLong = PairingUtils.intToColorLong(12);
                    FontWeight fontWeight = FontWeight.Medium;
                    Text.Text(string, androidx.compose.foundation.layout.b_2.j(companion, 12, 6), this.tint, intToColorLong, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FontWeight boldWeight = FontWeight.Bold;
                    Text.Text("Past Papers", null, ((ThemeColors2) arg).dividerColor, this.tint, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131026);
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Task task = (Task) arg;
                if ((intValue & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    IconResource starIcon;
                    if (task.isImportant) {
                        starIcon = ObneTroUtils.getStarIcon();
                    } else {
                        starIcon = CommonUtils.accentIcon;
                        // Outlined star is built once and cached for later use
                        if (starIcon == null) {
                            // The icon is a 24 by 24 viewport made of two closed subpaths: the
                            // outer star contour and a second contour inside it.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = VectorDefaults.defaultFill;
                            SolidColor solidColor = new SolidColor(ColorAlphaKt.defaultColor);
                            PathBuilder pathBuilder = new PathBuilder(2);
                            pathBuilder.moveTo(22.0f, 9.24f);
                            pathBuilder.relativeLineTo(-7.19f, -0.62f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.lineTo(9.19f, 8.63f);
                            pathBuilder.lineTo(2.0f, 9.24f);
                            pathBuilder.relativeLineTo(5.46f, 4.73f);
                            pathBuilder.lineTo(5.82f, 21.0f);
                            pathBuilder.lineTo(12.0f, 17.27f);
                            pathBuilder.lineTo(18.18f, 21.0f);
                            pathBuilder.relativeLineTo(-1.63f, -7.03f);
                            pathBuilder.lineTo(22.0f, 9.24f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 15.4f);
                            pathBuilder.relativeLineTo(-3.76f, 2.27f);
                            pathBuilder.relativeLineTo(1.0f, -4.28f);
                            pathBuilder.relativeLineTo(-3.32f, -2.88f);
                            pathBuilder.relativeLineTo(4.38f, -0.38f);
                            pathBuilder.lineTo(12.0f, 6.1f);
                            pathBuilder.relativeLineTo(1.71f, 4.04f);
                            pathBuilder.relativeLineTo(4.38f, 0.38f);
                            pathBuilder.relativeLineTo(-3.32f, 2.88f);
                            pathBuilder.relativeLineTo(1.0f, 4.28f);
                            pathBuilder.lineTo(12.0f, 15.4f);
                            pathBuilder.close();
                            VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidColor);
                            starIcon = vectorBuilder.build();
                            CommonUtils.accentIcon = starIcon;
                        }
                    }
                    // Important tasks always use a fixed color constant. Other tasks follow the
                    // tint supplied when this object was created.
                    long fromLong = task.isImportant ? ColorFactory.fromLong(4294286859L) : this.tint;
                    // "Toggle Important" is the accessibility description, and the icon is sized
                    // to 18.
                    IconKt.Icon(starIcon, "Toggle Important", androidx.compose.foundation.layout.c_2.m(companion, 18), fromLong, composer3, 432, 0);
                }
                return unit;
        }
    }
}
