/*
 * Re-enters a top-level screen composable with the stored Function0 and fresh flags, choosing the
 * screen by mode.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.obnetro.ObneTroUtils;
import app.notes.NotesScreenUtils;
import app.pairing.PairingUtils;
import runtime.Composer;
import runtime.RecomposeFlags;
import app.support.SupportScreens;
import app.tasks.ui.TaskScreenHelpers;
import app.testpapers.TestPaperUtils;
import app.textbook.TextBookHelpers;

/**
 * Restartable entry for top-level screens, each given the same Function0. Mode 0 is the date
 * sheet, 1 gazette, 2 guess papers main, 3 notes, 4 notifications, 5 pairing download, 6 quiz home, 7
 * task, 8 notes home and 9 test-paper home. Mode 10 and any other value show the text-books
 * screen.
 */
public final class ScreenInvoker implements Function2 {
    public final int mode;
    /**
     * The single callback that every screen receives; invoke never calls it itself.
     */
    public final Function0 action;

    /**
     * changed is accepted but not stored; the flags come from updateChangedFlags(1) on each call.
     */
    public ScreenInvoker(Function0 function0, int changed, int mode) {
        this.mode = mode;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // The numbering is fixed at each construction site, so inserting a screen in the middle
        // would shift every later mode.
        switch (mode) {
            case 0:
                int flags = RecomposeFlags.updateChangedFlags(1);
                DateSheetKt.DateSheetScreen(this.action, composer, flags);
                break;
            case 1:
                int flags2 = RecomposeFlags.updateChangedFlags(1);
                // This screen takes s0.Composer, so the composer object is cast first; if it is
                // not an instance of that type, the cast throws ClassCastException.
                GazetteScreens.GazetteScreen(this.action, (s0.Composer) composer, flags2);
                break;
            case 2:
                int flags3 = RecomposeFlags.updateChangedFlags(1);
                // Same cast step as mode 1, here to s0.o_2.
                ObneTroUtils.ObneTroScreen(this.action, (s0.o_2) composer, flags3);
                break;
            case 3:
                int flags4 = RecomposeFlags.updateChangedFlags(1);
                NotesScreenUtils.NotesScreen(this.action, composer, flags4);
                break;
            case 4:
                int flags5 = RecomposeFlags.updateChangedFlags(1);
                SupportScreens.NotificationsScreen(this.action, composer, flags5);
                break;
            case 5:
                int flags6 = RecomposeFlags.updateChangedFlags(1);
                PairingUtils.pairingDownloadScreen(this.action, composer, flags6);
                break;
            case 6:
                int flags7 = RecomposeFlags.updateChangedFlags(1);
                QuizScreens.QuizHome(this.action, composer, flags7);
                break;
            case 7:
                int flags8 = RecomposeFlags.updateChangedFlags(1);
                TaskScreenHelpers.showTaskScreen(this.action, composer, flags8);
                break;
            case 8:
                int flags9 = RecomposeFlags.updateChangedFlags(1);
                NotesScreenUtils.NotesHomeScreen(this.action, composer, flags9);
                break;
            case 9:
                int flags10 = RecomposeFlags.updateChangedFlags(1);
                TestPaperUtils.TestPaperHomeScreen(this.action, composer, flags10);
                break;
            // Unmatched modes, including negatives and values above 10, also land here, so a wrong
            // mode shows text books instead of failing.
            default:
                int flags11 = RecomposeFlags.updateChangedFlags(1);
                TextBookHelpers.TextBooksScreen(this.action, composer, flags11);
                break;
        }
        return Unit.INSTANCE;
    }
}
