/*
 * Implements many small composable bodies over one shared state holder, the branch picked on each
 * invoke. After a common skip test on changedArg, a branch either remembers a StateUpdater or
 * StateUpdateAction and hands it with a static content lambda to p0.o2_2.h, hands such an action
 * with a nested FormFieldContent to p0.o2_2.e, draws text from the state with a fallback for null,
 * draws a show/hide password icon from a Boolean, or passes the Boolean to p0.k1_2.a.a. Nested
 * pairs are 16 with 15, 18 with 17, 20 with 19 and 22 with 21, and both levels share one state
 * object.
 */
package app.ui3;

import app.notes.util.AppUtils;
import app.pairing.PairingUtils;

// Composable content lambdas for form screens; kind selects the variant
public final class FormFieldContent implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 27 have their own case; any other value, negatives included, runs the default
     * branch, which makes the same call as kinds 25 to 27.
     */
    public final int kind;
    /**
     * The value type this holder must contain depends on kind: a screen-state class for the error
     * kinds, String for 12 and 14, Boolean for the icon and p0.k1_2 kinds, while the action kinds
     * only hand the holder itself to the updater they build.
     */
    public final s0.s0_2 state;

    /**
     * The kind is not checked here; the nested branches call this with 15, 17, 19 and 21.
     */
    public FormFieldContent(s0.s0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                // changedArg is cast to Number and masked with 3: a value of 2 or 6 gives 2 and
                // takes the skip path if composer.C() also returns true, while 0, 1 or 3 give 0, 1
                // or 3 and always draw. Every branch opens with this same test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    // Each remembering branch passes its own constant to W before reading the slot
                    // with L, and calls p(false) afterwards on both the build and the reuse paths.
                    composer.W(-2127966448);
                    Object rememberedValue = composer.L();
                    // Only the Empty marker triggers a build: later invokes reuse whatever L
                    // returns, even if this.state is then a different object, so the StateUpdater
                    // keeps the state it was built with.
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // The action must implement Function0 or the cast below throws
                        // ClassCastException; the integer given with the state differs in each
                        // StateUpdater kind.
                        rememberedValue = new StateUpdater(state, 7);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // The content is a static field rather than a new lambda, so nothing from this
                    // instance reaches the button's content; 805306374 and 510 are passed by every
                    // p0.o2_2.h call here except kind 13.
                    p0.o2_2.h(action, null, false, null, null, null, ScreenTransitions.headerTransition, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The cast throws ClassCastException if the state holds anything but a
                    // ScreenState; each error kind expects its own state class, so kind and state
                    // must be chosen together.
                    String message = ((ScreenState) this.state.getValue()).errorMessage;
                    // Only a null errorMessage is replaced by "Unknown error"; any other string,
                    // whatever its content, is drawn unchanged.
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(1117596671);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Kind 2 repeats kind 0 with StateUpdater number 9 and
                        // ScreenComposables.firstContent, again reused for as long as the slot is
                        // not Empty.
                        rememberedValue = new StateUpdater(state, 9);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.h(action, null, false, null, null, null, ScreenComposables.firstContent, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 3 expects a GazetteScreenState; its null fallback is the same as kind
                    // 1.
                    String message = ((GazetteScreenState) this.state.getValue()).errorMessage;
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(597399325);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Kind 4 uses StateUpdater number 13 and the static
                        // ListItemCache.titleLambda as content.
                        rememberedValue = new StateUpdater(state, 13);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.h(action, null, false, null, null, null, ListItemCache.titleLambda, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 5 expects an ObneTroScreenState.
                    String message = ((ObneTroScreenState) this.state.getValue()).errorMessage;
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The value is cast to Boolean without unboxing, so a null value reaches
                    // p0.k1_2.a.a unchanged while a non-Boolean throws ClassCastException; kinds
                    // 25, 26, 27 and the default branch make the identical call.
                    p0.k1_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-1695792697);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Kind 7 uses StateUpdater number 20 and ThemeTextStyles.titleStyle as
                        // content.
                        rememberedValue = new StateUpdater(state, 20);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.h(action, null, false, null, null, null, ThemeTextStyles.titleStyle, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 8 expects a ScreenState3.
                    String message = ((ScreenState3) this.state.getValue()).errorMessage;
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-509396212);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Kind 9 uses StateUpdater number 26 and ComposableCache2.topBarContent as
                        // content.
                        rememberedValue = new StateUpdater(state, 26);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.h(action, null, false, null, null, null, ComposableCache2.topBarContent, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 10 expects a PairingScreenState.
                    String message = ((PairingScreenState) this.state.getValue()).errorMessage;
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-33449060);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Kind 11 uses StateUpdater number 29 and
                        // ComposableCache22.snackbarContent as content, the last of the
                        // StateUpdater kinds.
                        rememberedValue = new StateUpdater(state, 29);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    p0.o2_2.h(action, null, false, null, null, null, ComposableCache22.snackbarContent, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String value = (String) this.state.getValue();
                    // A null value is replaced by the literal "" here; the cast to String throws
                    // if the state holds another type.
                    p0.y5_2.b(value == null ? "" : value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-33467943);
                    // Unlike every other remembering branch, kind 13 also builds a new
                    // StateUpdateAction when composer.f(state) returns true, not only when the
                    // slot holds Empty.
                    boolean changed = composer.f(state);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // This is the only StateUpdateAction built with 0; kinds 16, 18, 20 and 22
                        // use 11 to 14 with p0.o2_2.e, and kind 23 uses 18 with p0.o2_2.h.
                        rememberedValue = new StateUpdateAction(state, 0);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // The first flag here is 805306368 rather than the 805306374 passed by the
                    // other p0.o2_2.h calls.
                    p0.o2_2.h(action, null, false, null, null, null, ComposableCache22.appBarContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String value = (String) this.state.getValue();
                    // Kind 14 reads a plain String like kind 12 but falls back to "An unknown
                    // error occurred".
                    p0.y5_2.b(value == null ? "An unknown error occurred" : value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.c2_2 passwordVisible = this.state;
                    // True selects v1.c_2.H() with "Hide password", false selects
                    // PairingUtils.visibilityIcon() with "Show password", tinted with l1.v_2.c;
                    // the icon and the text come from two separate reads, and a null value fails
                    // on booleanValue.
                    p0.e2_2.b(((Boolean) passwordVisible.getValue()).booleanValue() ? v1.c_2.H() : PairingUtils.visibilityIcon(), ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password" : "Show password", null, l1.v_2.c, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(1743212544);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // Built on Empty only, like the StateUpdater kinds, and not rebuilt by a
                        // state check as in kind 13.
                        rememberedValue = new StateUpdateAction(state, 11);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // The nested kind-15 instance gets the same state object, so the icon reads
                    // the same state given to the action; a1.i.b receives a different integer in
                    // each of kinds 16, 18, 20 and 22.
                    p0.o2_2.e(action, null, false, null, a1.i.b(-1286973854, new FormFieldContent(state, 15), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.c2_2 passwordVisible = this.state;
                    // Same icon rule as kind 15, used as the content of kind 18.
                    p0.e2_2.b(((Boolean) passwordVisible.getValue()).booleanValue() ? v1.c_2.H() : PairingUtils.visibilityIcon(), ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password" : "Show password", null, l1.v_2.c, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-1367365645);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new StateUpdateAction(state, 12);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // Kind 18 repeats kind 16 with StateUpdateAction number 12 and a kind-17
                    // child.
                    p0.o2_2.e(action, null, false, null, a1.i.b(-540679273, new FormFieldContent(state, 17), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.c2_2 passwordVisible = this.state;
                    // Same icon rule as kind 15, used as the content of kind 20.
                    p0.e2_2.b(((Boolean) passwordVisible.getValue()).booleanValue() ? v1.c_2.H() : PairingUtils.visibilityIcon(), ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password" : "Show password", null, l1.v_2.c, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-1367285141);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new StateUpdateAction(state, 13);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // Kind 20 pairs StateUpdateAction number 13 with a kind-19 child.
                    p0.o2_2.e(action, null, false, null, a1.i.b(430608718, new FormFieldContent(state, 19), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.c2_2 passwordVisible = this.state;
                    // Same icon rule as kind 15, used as the content of kind 22.
                    p0.e2_2.b(((Boolean) passwordVisible.getValue()).booleanValue() ? v1.c_2.H() : PairingUtils.visibilityIcon(), ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password" : "Show password", null, l1.v_2.c, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(-1367204301);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new StateUpdateAction(state, 14);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // Kind 22 pairs StateUpdateAction number 14 with a kind-21 child.
                    p0.o2_2.e(action, null, false, null, a1.i.b(1248504079, new FormFieldContent(state, 21), composer), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    s0.s0_2 state = this.state;
                    composer.W(278821648);
                    Object rememberedValue = composer.L();
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = new StateUpdateAction(state, 18);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // Kind 23 is the one p0.o2_2.h branch built on StateUpdateAction rather than
                    // StateUpdater, with number 18; it is still remembered on Empty only.
                    p0.o2_2.h(action, null, false, null, null, null, ScreenLambdas.actionContent, composer, 805306374, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Kind 24 expects a QuizScreenState and is the last error-message kind.
                    String message = ((QuizScreenState) this.state.getValue()).errorMessage;
                    p0.y5_2.b(message == null ? "Unknown error" : message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    p0.k1_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    p0.k1_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    p0.k1_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 27; draws the same Boolean control as kinds 6 and
            // 25 to 27.
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    p0.k1_2.a.a((Boolean) this.state.getValue(), null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
