/*
 * Splits the PDF viewer UI into an outer themed layer and an inner screen layer, both selected by
 * kind. The outer layer passes a kind 0 copy carrying the same title, path and viewer through
 * a1.i.b and into ActionButton.AppTheme. The inner layer caches an ActionDispatcher for viewer in
 * the composer and renders PdfViewerScreens.PdfViewerScreen.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import app.pdf.PdfViewerScreens;
import app.theme.ActionButton;
import com.renletec.notes.PdfViewer;

/** Composable content of the PDF viewer screen; kind 0 draws the screen, other kinds wrap it in the theme. */
public final class PdfViewerLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String path;
    public final PdfViewer viewer;
    public final int kind;

    public PdfViewerLambda(String title, String path, PdfViewer viewer, int kind) {
        this.kind = kind;
        this.title = title;
        this.path = path;
        this.viewer = viewer;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 c = (s0.o_2) a;
        int dirty = ((Number) b).intValue();
        switch (kind) {
            case 0: {
                // Only when the low two bits of dirty equal 2 is c.C() consulted. If it returns
                // true, c.Q() replaces the body. Dirty 2 can therefore skip the body, while dirty
                // 0 never does.
                if ((dirty & 3) != 2 || !c.C()) {
                    c.W(-1947785043);
                    PdfViewer v = viewer;
                    boolean changed = c.f(v);
                    // A new dispatcher is built and written with c.g0 only if c.f(v) returned true
                    // or the slot is Composer.Empty. Otherwise the stored one is cast and reused.
                    Object next = c.L();
                    if (changed || next == androidx.compose.runtime.Composer.Empty) {
                        next = new ActionDispatcher(v, 16);
                        c.g0(next);
                    }
                    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate = (kotlin.jvm.functions.Function0<kotlin.Unit>) next;
                    c.p(false);
                    PdfViewerScreens.PdfViewerScreen(title, path, onCreate, c, 0);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((dirty & 3) != 2 || !c.C()) {
                    PdfViewer v = this.viewer;
                    // The inner copy is rebuilt on each call, with kind fixed at 0 so it takes the
                    // screen branch.
                    a1.d_2 content = a1.i.b(
                            353184250,
                            new PdfViewerLambda(title, path, v, 0),
                            c);
                    ActionButton.AppTheme(false, false, content, c, 384);
                } else {
                    c.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
