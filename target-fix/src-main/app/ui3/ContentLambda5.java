package app.ui3;

import android.content.Context;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda5 implements kotlin.jvm.functions.Function2 {
    public final GazetteBoard viewState;
    public final String title;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Map extras;
    public final boolean enabled;
    public final GazetteLayoutConfig actions;
    public final Object payload;
    public final Context context;
    public final CoroutineScope modifier;
    public final PdfDownloader shape;
    public final String label;
    public final kotlin.jvm.functions.Function0 content;

    /**
     * The trailing int i is never stored.
     */
    public ContentLambda5(
            GazetteBoard viewState,
            String title,
            kotlin.jvm.functions.Function1 onClick,
            Map extras,
            boolean enabled,
            GazetteLayoutConfig actions,
            Object payload,
            Context context,
            CoroutineScope modifier,
            PdfDownloader shape,
            String label,
            kotlin.jvm.functions.Function0 content,
            int i) {
        this.viewState = viewState;
        this.title = title;
        this.onClick = onClick;
        this.extras = extras;
        this.enabled = enabled;
        this.actions = actions;
        this.payload = payload;
        this.context = context;
        this.modifier = modifier;
        this.shape = shape;
        this.label = label;
        this.content = content;
    }

    /**
     * changedArg must be a non-null Integer and its value is not used. YearSelector always
     * receives Y(385) whatever the fields hold. The twelve fields are passed in declaration order,
     * so a new field needs a matching parameter in the same position.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = s0.d_2.Y(385);
        GazetteScreens.YearSelector(
                this.viewState,
                this.title,
                this.onClick,
                this.extras,
                this.enabled,
                this.actions,
                this.payload,
                this.context,
                this.modifier,
                this.shape,
                this.label,
                this.content,
                composer,
                i);
        return kotlin.Unit.INSTANCE;
    }
}
