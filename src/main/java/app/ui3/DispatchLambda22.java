/*
 * Forwards an enabled flag, a long payload, a target object and a state value to one of four card
 * or indicator composables chosen by kind. Each branch casts target to the config type its callee
 * takes, sets the lowest bit of the captured flags and passes the result through s0.d_2.Y before
 * the call. All fields are final and set once, so a given instance always renders the same callee
 * with the same inputs.
 */
package app.ui3;

import app.obnetro.ObneTroUtils;

public final class DispatchLambda22 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final long payload;
    public final Object target;
    /**
     * Typed e1.q_2, but kind 0 casts it to androidx.compose.ui.Modifier before use, so for that
     * kind the object must also be of that type.
     */
    public final e1.q_2 state;
    public final int flags;

    /**
     * The parameter named responsive is stored in target, and kind comes last in the argument
     * list.
     */
    public DispatchLambda22(
            boolean enabled,
            long payload,
            Object responsive,
            e1.q_2 state,
            int flags,
            int kind) {

        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.target = responsive;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind decides both the callee and the type target must have. 0 sends a
        // GazetteLayoutConfig to ToggleChip, 1 a ResponsiveConfig to HighlightCard, 2 a
        // PairingResponsiveConfig to PairingUtils.progressIndicator, and any other kind a
        // QuizResponsiveConfig to QuizHighlightCard.
        // A mismatched target throws ClassCastException.
        switch (kind) {
            default: {
                QuizResponsiveConfig responsive = (QuizResponsiveConfig) target;
                // Every branch except kind 0 casts the composer to s0.o_2; kind 0 casts it to
                // s0.Composer instead.
                s0.o_2 composerObj = (s0.o_2) composer;
                ((Integer) changed).getClass();

                // flags | 1 sets the lowest bit, so flags 4 becomes 5, while flags that are
                // already odd, such as 5, stay unchanged.
                int updatedFlags =
                        s0.d_2.Y(flags | 1);

                QuizScreensKt.QuizHighlightCard(
                        enabled,
                        payload,
                        responsive,
                        state,
                        composerObj,
                        updatedFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                ResponsiveConfig responsive = (ResponsiveConfig) target;
                s0.o_2 composerObj = (s0.o_2) composer;
                ((Integer) changed).getClass();

                int updatedFlags =
                        s0.d_2.Y(flags | 1);

                ObneTroUtils.HighlightCard(
                        enabled,
                        payload,
                        responsive,
                        state,
                        composerObj,
                        updatedFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                PairingResponsiveConfig responsive = (PairingResponsiveConfig) target;
                s0.o_2 composerObj = (s0.o_2) composer;
                ((Integer) changed).getClass();

                int updatedFlags =
                        s0.d_2.Y(flags | 1);

                app.pairing.PairingUtils.progressIndicator(
                        enabled,
                        payload,
                        responsive,
                        state,
                        composerObj,
                        updatedFlags
                );

                return kotlin.Unit.INSTANCE;
            }

            case 0: {
                GazetteLayoutConfig responsive = (GazetteLayoutConfig) target;
                s0.Composer composerObj = (s0.Composer) composer;
                ((Integer) changed).getClass();

                int updatedFlags =
                        s0.d_2.Y(flags | 1);

                // state is passed as a Modifier here, while the other branches pass it with its
                // declared e1.q_2 type.
                GazetteScreens.ToggleChip(
                        enabled,
                        payload,
                        responsive,
                        (androidx.compose.ui.Modifier) state,
                        composerObj,
                        updatedFlags
                );

                return kotlin.Unit.INSTANCE;
            }
        }
    }


}
