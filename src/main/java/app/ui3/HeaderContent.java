/*
 * Builds the top bar for a screen. invoke wraps a title, a back button and an action row into
 * three a1.d_2 slots with a1.i.b, using fixed keys, and hands them with a container color to
 * p0.u_2.b. The captured s0.s0_2 states are shared: titleState and countState go to both the title
 * content and the action content, while the menu, dialog, search and filter states go only to the
 * actions, so the title and the actions see the same state objects.
 */
package app.ui3;

import android.content.Context;

public final class HeaderContent implements kotlin.jvm.functions.Function2 {
    public final long containerColor;
    public final long titleColor;
    public final s0.s0_2 titleState;
    public final s0.s0_2 countState;
    /**
     * One size is used for both the back icon and the action icons.
     */
    public final float iconSize;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Context context;
    public final s0.s0_2 menuState;
    public final s0.s0_2 dialogState;
    public final s0.s0_2 searchState;
    public final s0.s0_2 filterState;

    public HeaderContent(long containerColor, long titleColor, s0.s0_2 titleState, s0.s0_2 countState,
            float iconSize, kotlin.jvm.functions.Function0 onBack, Context context, s0.s0_2 menuState, s0.s0_2 dialogState,
            s0.s0_2 searchState, s0.s0_2 filterState) {
        this.containerColor = containerColor;
        this.titleColor = titleColor;
        this.titleState = titleState;
        this.countState = countState;
        this.iconSize = iconSize;
        this.onBack = onBack;
        this.context = context;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.searchState = searchState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        // If the low two bits of the argument are 2 and composer.C() returns true, only
        // composer.Q() runs and no bar is built.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            s0.s0_2 titleState = this.titleState;
            s0.s0_2 countState = this.countState;
            long titleColor = this.titleColor;
            a1.d_2 title = a1.i.b(1016928728, new HeaderTitleContent(titleColor, titleState, countState), composer);
            kotlin.jvm.functions.Function0 onBack = this.onBack;
            float backIconSize = iconSize;
            a1.d_2 navigationIcon = a1.i.b(587270422, new BackIconContent(backIconSize, onBack, 1), composer);
            s0.s0_2 searchState = this.searchState;
            s0.s0_2 filterState = this.filterState;
            float actionIconSize = iconSize;
            Context context = this.context;
            s0.s0_2 menuState = this.menuState;
            s0.s0_2 actionCountState = this.countState;
            s0.s0_2 dialogState = this.dialogState;
            s0.s0_2 actionTitleState = this.titleState;
            a1.d_2 actions = a1.i.b(451880461, new HeaderActionsContent(actionIconSize, context, menuState,
                    actionCountState, dialogState, actionTitleState, searchState, filterState), composer);
            float barHeight = p0.d6_2.a;
            // containerColor is passed through p0.d6_2.a together with the composer rather than
            // being used directly.
            p0.u_2.b(title, null, navigationIcon, actions, 0.0F, null, p0.d6_2.a(containerColor, composer), composer,
                    3462, 178);
        }
        return kotlin.Unit.INSTANCE;
    }
}
