/*
 * Captures every argument of a card composable so the call can be repeated. Kind 0 calls
 * ObneTroUtils.PaperCard and any other kind calls PairingUtils.pairingSchemeCard, each with the
 * same fifteen captured values in constructor order. state and extra are stored as Object and cast
 * to the types for the chosen kind only inside invoke.
 */
package app.ui3;

import app.obnetro.ObneTroUtils;
import app.pairing.PairingUtils;

/** Recomposes a subject card; kind 0 for guess papers, other kinds for pairing schemes. */
public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final Object state;
    public final long duration;
    public final long delay;
    public final long offset;
    public final long width;
    public final long height;
    public final long padding;
    public final long margin;
    public final long radius;
    public final Object extra;
    public final boolean enabled;
    public final DownloadItem config;
    public final e1.q_2 color;
    public final String label;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;
    public final int flags;
    public final int kind;

    /**
     * kind is stored before the other fields. No argument is type-checked here, so a wrong state
     * or extra type surfaces only when invoke runs.
     */
    public ScreenContentLambda2(Object state, long duration, long delay, long offset, long width, long height, long padding, long margin, long radius, Object extra, boolean enabled, DownloadItem config, e1.q_2 color, String label, kotlin.jvm.functions.Function0<kotlin.Unit> action, int index, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.duration = duration;
        this.delay = delay;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.radius = radius;
        this.extra = extra;
        this.enabled = enabled;
        this.config = config;
        this.color = color;
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // kind decides the casts. Kind 0 needs an ObneTroSubject state and a ResponsiveConfig
        // extra; any other kind needs a PairingSubject and a PairingResponsiveConfig. A mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                ObneTroSubject state = (ObneTroSubject) this.state;
                ResponsiveConfig extra = (ResponsiveConfig) this.extra;
                s0.o_2 composer2 = (s0.o_2) a;
                ((Integer) b).intValue();
                // The second-to-last argument is always s0.d_2.Y(1). The last is s0.d_2.Y applied
                // to the stored flags as they are, without the low bit forced on.
                int changed = s0.d_2.Y(1);
                // b must be a non-null Integer, and its value does not reach PaperCard.
                ObneTroUtils.PaperCard(state, this.duration, this.delay, this.offset, this.width, this.height, this.padding, this.margin, this.radius, extra, this.enabled, this.config, this.color, this.label, this.action, composer2, changed, s0.d_2.Y(this.flags));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PairingSubject state2 = (PairingSubject) this.state;
                PairingResponsiveConfig extra2 = (PairingResponsiveConfig) this.extra;
                s0.o_2 composer3 = (s0.o_2) a;
                ((Integer) b).intValue();
                int changed2 = s0.d_2.Y(1);
                // Same argument list and order as kind 0; only the casts of state and extra and
                // the target method differ.
                PairingUtils.pairingSchemeCard(state2, this.duration, this.delay, this.offset, this.width, this.height, this.padding, this.margin, this.radius, extra2, this.enabled, this.config, this.color, this.label, this.action, composer3, changed2, s0.d_2.Y(this.flags));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
