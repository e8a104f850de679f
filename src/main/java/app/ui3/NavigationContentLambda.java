/*
 * Defers a call to com.bumptech.glide.d_2.g with nine captured values: navigation state and
 * actions, a navigate callback, a style, an untyped payload, a context, a title, a back callback
 * and a three-argument content function.
 */
package app.ui3;

import android.content.Context;

public final class NavigationContentLambda implements kotlin.jvm.functions.Function2 {
    public final NavigationState state;
    public final NavigationActions actions;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final ContentStyle style;
    /**
     * payload is passed on as an Object, so its expected type is set by the callee, not here.
     */
    public final Object payload;
    public final Context context;
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function3 content;

    public NavigationContentLambda(NavigationState state, NavigationActions actions, kotlin.jvm.functions.Function1 onNavigate,
            ContentStyle style, Object payload, Context context, String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 content,
            int flags) {
        this.state = state;
        this.actions = actions;
        this.onNavigate = onNavigate;
        this.style = style;
        this.payload = payload;
        this.context = context;
        this.title = title;
        this.onBack = onBack;
        this.content = content;
    }

    /**
     * The changed value is built from the constant 12583297 rather than from the caller's Integer,
     * which is only cast.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(12583297);
        com.bumptech.glide.d_2.g(state, actions, onNavigate, style, payload, context, title, onBack, content,
                composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
