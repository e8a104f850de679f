/*
 * Draws parts of a password-style field from one shared state and a ButtonColors3 palette. The
 * two-argument constructor yields kind 3, which remembers a StateUpdater for the state and places
 * a p0.o2_2.e button whose content is a new kind-2 instance. Kind 2 picks an icon and a
 * description from the state's Boolean value. Kinds 0 and 1 both draw the state's String value as
 * text in the palette's rippleColor.
 */
package app.ui3;

import app.notes.util.AppUtils;
import app.pairing.PairingUtils;

public final class FieldLabelContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final s0.s0_2 state;
    public final ButtonColors3 textStyle;

    /**
     * Kind 3 has no case label, so this instance runs the default branch.
     */
    public FieldLabelContent(s0.s0_2 state, ButtonColors3 textStyle) {
        this.kind = 3;
        this.state = state;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The cast to String throws ClassCastException if the state holds another
                    // type; a null value passes the cast and goes to the text call unchanged.
                    p0.y5_2.b((String) this.state.getValue(), null, this.textStyle.rippleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    p0.y5_2.b((String) this.state.getValue(), null, this.textStyle.rippleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.c2_2 passwordVisible = this.state;
                    // True gives PairingUtils.visibilityIcon() with "Hide password", false gives
                    // v1.c_2.H() with "Show password"; a null value fails on booleanValue with
                    // NullPointerException.
                    p0.e2_2.b(((Boolean) passwordVisible.getValue()).booleanValue() ? PairingUtils.visibilityIcon() : v1.c_2.H(), ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password" : "Show password", null, this.textStyle.borderColor, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-133801381);
                    Object rememberedValue = composer.L();
                    // Only the Empty marker triggers a build, so once composer.L() returns an
                    // object, that StateUpdater keeps being used even if this.state later refers
                    // to another object.
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new StateUpdater(this.state, 16);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.e(action, null, false, null, a1.i.b(-1179748625, new FieldLabelContent(this.textStyle, this.state, 2), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the palette first, unlike the two-argument constructor; the default branch uses this
     * form to build its kind-2 child.
     */
    public FieldLabelContent(ButtonColors3 textStyle, s0.s0_2 state, int kind) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.state = state;
    }
}
