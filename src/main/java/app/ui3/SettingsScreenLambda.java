/*
 * Holds every argument for AppUtils.BoardYearPicker and replays them when invoked as a
 * two-argument function. The first argument is cast to the composer, and the second is only
 * checked by an Integer cast. The stored values are passed in the same order the constructor
 * received them.
 */
package app.ui3;

import android.content.Context;
import app.notes.util.AppUtils;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
    public final SubjectData account;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isSelected;
    /**
     * The four Function1 fields are passed as arguments six to nine of BoardYearPicker, in the
     * order leading, trailing, action, secondary.
     */
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 actionIcon;
    public final Function1 secondaryIcon;
    /**
     * Both lists are raw List values passed through as arguments ten and eleven.
     */
    public final List items;
    public final List sections;
    public final String footer;
    public final boolean isLoading;
    /**
     * The four long colors are passed as arguments fourteen to seventeen.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long accentColor;
    public final boolean isCompact;
    public final boolean isDark;
    public final Context context;
    public final String tag;
    /**
     * The two Function2 callbacks are the last values before the composer.
     */
    public final Function2 onClick;
    public final Function2 onLongClick;

    public SettingsScreenLambda(SubjectData subjectData, String str, String str2, boolean z6, boolean z9, Function1 function1, Function1 function12, Function1 function13, Function1 function14, List list, List list2, String str3, boolean z10, long j, long j9, long j10, long j11, boolean z11, boolean z12, Context context, String str4, Function2 function2, Function2 function22, int i10) {
        this.account = subjectData;
        this.title = str;
        this.subtitle = str2;
        this.isEnabled = z6;
        this.isSelected = z9;
        this.leadingIcon = function1;
        this.trailingIcon = function12;
        this.actionIcon = function13;
        this.secondaryIcon = function14;
        this.items = list;
        this.sections = list2;
        this.footer = str3;
        this.isLoading = z10;
        this.primaryColor = j;
        this.secondaryColor = j9;
        this.tertiaryColor = j10;
        this.accentColor = j11;
        this.isCompact = z11;
        this.isDark = z12;
        this.context = context;
        this.tag = str4;
        this.onClick = function2;
        this.onLongClick = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // This order has to match BoardYearPicker's parameter list. Several neighbours share a
        // type (four Function1, four long colors, two Function2, several Strings and booleans), so
        // swapping two of them would still compile but pass the wrong value.
        AppUtils.BoardYearPicker(this.account, this.title, this.subtitle, this.isEnabled, this.isSelected, this.leadingIcon, this.trailingIcon, this.actionIcon, this.secondaryIcon, this.items, this.sections, this.footer, this.isLoading, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.accentColor, this.isCompact, this.isDark, this.context, this.tag, this.onClick, this.onLongClick, (s0.o_2) obj, s0.d_2.updateChangedFlags(1769473));
        return Unit.INSTANCE;
    }
}
