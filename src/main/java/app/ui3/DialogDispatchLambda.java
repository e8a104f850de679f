/*
 * Defers one of three UI calls, chosen by variant, and keeps their arguments in three untyped
 * fields. Variant 0 calls TaskScreenHelpers.filterTabs, variant 1 calls
 * SupportScreens.supportScreen, and any other value calls com.bumptech.glide.c_2.f. Each branch
 * casts first, second and third to the types that call needs, then passes them with the composer
 * and an s0.d_2.Y result built from a branch-specific constant.
 */
package app.ui3;

import android.content.SharedPreferences;

import java.util.List;

import app.support.SupportScreens;
import app.tasks.ui.TaskScreenHelpers;

public final class DialogDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * What first, second and third mean depends on variant; a constructor call that stores them in
     * another order fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogDispatchLambda(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    TaskFilter filter = (TaskFilter) this.first;
                    kotlin.jvm.functions.Function1 onFilterSelected = (kotlin.jvm.functions.Function1) this.second;
                    TaskStats stats = (TaskStats) this.third;
                    s0.o_2 composer = (s0.o_2) o;
                    ((Integer) o1).getClass();
                    TaskScreenHelpers.filterTabs(filter, onFilterSelected, stats, composer, s0.d_2.Y(49));
                    break;
                }
            case 1:
                {
                    SharedPreferences prefs = (SharedPreferences) this.first;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.third;
                    s0.o_2 composer = (s0.o_2) o;
                    ((Integer) o1).getClass();
                    SupportScreens.supportScreen(prefs, onConfirm, onDismiss, composer, s0.d_2.Y(1));
                    break;
                }
            default:
                {
                    ListSection section = (ListSection) this.first;
                    List items = (List) this.second;
                    e1.q_2 modifier = (e1.q_2) this.third;
                    s0.o_2 composer = (s0.o_2) o;
                    ((Integer) o1).getClass();
                    com.bumptech.glide.c_2.f(section, items, modifier, composer, s0.d_2.Y(391));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
