/*
 * The constructor used decides between two behaviours. The (String, int, long, IconResource) form
 * replays TaskScreenHelpers.showStatCard, and the (UsageData, int, Modifier, long) form replays a
 * different composable call. Two shared Object fields hold whichever argument set was given, and
 * invoke casts them back according to variant.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;
import app.tasks.ui.TaskScreenHelpers;
import vector.IconResource;

public final class DownloadSectionContent implements Function2 {
    public final int variant;
    public final long $fileUri;
    public final int $offset;
    public final Object $subtitleTextSizeFractions;
    public final Object $value$cover;

    /**
     * Sets variant 0. The label string and the icon go into the shared Object fields, which case 0
     * casts back to String and IconResource.
     */
    public DownloadSectionContent(String str, int i, long j, IconResource iconResource, int i2) {
        this.variant = 0;
        this.$subtitleTextSizeFractions = str;
        this.$offset = i;
        this.$fileUri = j;
        this.$value$cover = iconResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags sent here are always the fixed value 391; they do not depend on any
                // stored field.
                TaskScreenHelpers.showStatCard((String) this.$subtitleTextSizeFractions, this.$offset, this.$fileUri, (IconResource) this.$value$cover, composer, Updater.updateChangedFlags(391));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                com.bumptech.glide.d_2.c((UsageData) this.$subtitleTextSizeFractions, this.$offset, (Modifier) this.$value$cover, this.$fileUri, composer2, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1. The UsageData and Modifier take the Object fields, so the default branch
     * casts them back to those types.
     */
    public DownloadSectionContent(UsageData usageData, int i, Modifier modifier, long j, int i2) {
        this.variant = 1;
        this.$subtitleTextSizeFractions = usageData;
        this.$offset = i;
        this.$value$cover = modifier;
        this.$fileUri = j;
    }
}
