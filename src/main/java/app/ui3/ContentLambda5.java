/*
 * Captures the twelve inputs of the gazette year selector and replays them into
 * GazetteScreens.YearSelector whenever this Function2 is invoked with a composer and a changed
 * value. The map, context, coroutine scope and downloader are held by reference, so the selector
 * sees whatever state those objects hold at the time of the call rather than at construction.
 */
package app.ui3;

import android.content.Context;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda5 implements kotlin.jvm.functions.Function2 {
    public final GazetteBoard board;
    public final String title;
    public final kotlin.jvm.functions.Function1 onYearSelected;
    public final Map availableUrls;
    public final boolean isLoading;
    public final GazetteLayoutConfig config;
    public final Object colors;
    public final Context context;
    public final CoroutineScope scope;
    public final PdfDownloader pdfDownloader;
    public final String userClass;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ContentLambda5(
            GazetteBoard board,
            String title,
            kotlin.jvm.functions.Function1 onYearSelected,
            Map availableUrls,
            boolean isLoading,
            GazetteLayoutConfig config,
            Object colors,
            Context context,
            CoroutineScope scope,
            PdfDownloader pdfDownloader,
            String userClass,
            kotlin.jvm.functions.Function0 onDismiss,
            int i) {
        this.board = board;
        this.title = title;
        this.onYearSelected = onYearSelected;
        this.availableUrls = availableUrls;
        this.isLoading = isLoading;
        this.config = config;
        this.colors = colors;
        this.context = context;
        this.scope = scope;
        this.pdfDownloader = pdfDownloader;
        this.userClass = userClass;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unlike most lambdas in this package, this one casts the composer to s0.Composer, so the
        // caller must pass that type; changedArg must also be a non-null Integer or the check
        // below throws.
        s0.Composer composer = (s0.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flag argument comes from a fixed constant, independent of changedArg and of the
        // captured values.
        int i = s0.d_2.Y(385);
        GazetteScreens.YearSelector(
                this.board,
                this.title,
                this.onYearSelected,
                this.availableUrls,
                this.isLoading,
                this.config,
                this.colors,
                this.context,
                this.scope,
                this.pdfDownloader,
                this.userClass,
                this.onDismiss,
                composer,
                i);
        return kotlin.Unit.INSTANCE;
    }
}
