/*
 * Replays a composable call with stored arguments, chosen by the constructor used. The ChapterItem
 * constructor sets kind 0, which calls NotesScreenUtils.ChapterItem. The String and List
 * constructor sets kind 1, which calls TextBookHelpers.TextBookList. In both, the five long values
 * and the boolean pass through in the order they were given.
 */
package app.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notes.NotesScreenUtils;
import runtime.Composer;
import runtime.Updater;
import app.textbook.TextBookHelpers;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds the ChapterItem for kind 0 or the String for kind 1.
     */
    public final Object payload;
    /**
     * Holds the click Function0 for kind 0 but the List for kind 1, and each branch casts it to
     * its own type.
     */
    public final Object callback;
    public final long delayMillis;
    public final long durationMillis;
    public final long startMillis;
    public final long endMillis;
    public final long intervalMillis;
    public final boolean enabled;

    public ScreenActionLambda(ChapterItem chapterItem, long j, long j2, long j3, long j4, long j5, boolean z, Function0 function0, int i) {
        this.kind = 0;
        this.payload = chapterItem;
        this.delayMillis = j;
        this.durationMillis = j2;
        this.startMillis = j3;
        this.endMillis = j4;
        this.intervalMillis = j5;
        this.enabled = z;
        this.callback = function0;
    }

    public ScreenActionLambda(String str, List list, long j, long j2, long j3, long j4, long j5, boolean z, int i) {
        this.kind = 1;
        this.payload = str;
        this.callback = list;
        this.delayMillis = j;
        this.durationMillis = j2;
        this.startMillis = j3;
        this.endMillis = j4;
        this.intervalMillis = j5;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        // Any kind other than 0 takes the text-book branch, which expects the String and List
        // layout.
        switch (this.kind) {
            case 0: {
                ChapterItem chapterItem = (ChapterItem)this.payload;
                Function0 function0 = (Function0)this.callback;
                Composer composer = (Composer)$composer;
                ((Number)changed).intValue();
                // Chapter calls always receive updateChangedFlags(1) and text-book calls
                // updateChangedFlags(7), whatever the caller passed.
                int i = Updater.updateChangedFlags(1);
                NotesScreenUtils.ChapterItem(chapterItem, this.delayMillis, this.durationMillis, this.startMillis, this.endMillis, this.intervalMillis, this.enabled, function0, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String)this.payload;
                List list = (List)this.callback;
                Composer composer = (Composer)$composer;
                ((Number)changed).intValue();
                int i = Updater.updateChangedFlags(7);
                TextBookHelpers.TextBookList(str, list, this.delayMillis, this.durationMillis, this.startMillis, this.endMillis, this.intervalMillis, this.enabled, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
