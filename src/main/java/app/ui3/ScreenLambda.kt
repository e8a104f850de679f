/*
 * Picks one of thirty fixed Compose bodies by the integer tag given at construction, and exposes
 * each as a shared singleton in the companion object. A caller invokes an instance with a composer
 * and a changed-bits Int. invoke casts both, tests the low two bits of the Int together with
 * composer.C(), and then either calls composer.Q() or emits that tag's body. Most bodies make one
 * text call with a constant string, and some hand off to screens or to AppTheme with another
 * lambda. Branches 8, 11 and 18 keep Boolean state objects that StateUpdater and StateCallback
 * instances receive; those flags decide whether the dialog calls run, and ButtonLabel supplies
 * branch 11's button text.
 */
package app.ui3

import app.download.DownloadLogger
import app.format.FormatKt
import app.support.SupportScreens
import app.testpapers.TestPaperUtils
import app.textbook.TextBookHelpers
import app.theme.ActionButton

/**
 * Composable content lambdas shared by several screens; [tracked] selects the body run by [invoke].
 */
class ScreenLambda(@JvmField val tracked: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every call returns Unit. p1 must be an s0.o_2 and p2 a Number, or the casts throw
     * ClassCastException before anything is emitted. tracked never changes, so an instance runs
     * the same branch on every call. Any tag outside 0 to 28, such as the 29 given to
     * ContentDefault, lands in else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once at the top so that branches 2 and 11 build their modifiers from the same
        // starting value.
        val modifierCompanion = e1.n_2.a
        // Composer.Empty is the Compose runtime marker for a slot that holds nothing yet. Branches
        // 8, 11 and 18 compare L() results to it by identity to decide whether to build a new
        // value or reuse the one returned.
        val empty = androidx.compose.runtime.Composer.Empty
        // All branches fall through to the single return below, so the result is this Unit
        // whatever the tag.
        val unit = Unit
        // Each branch below repeats the same guard on changed before doing any work; only the body
        // after the else differs.
        when (tracked) {
            0 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                // The body runs unless the low two bits of changed are exactly 2 and composer.C()
                // also returns true. With changed = 6, 6 and 3 = 2, so C() is consulted. With
                // changed = 1 the result is 1, so the body runs and C() is never called, because
                // && stops early.
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Hands the whole body to ProfileScreen with null as its first argument and 0
                    // as its last.
                    TextBookHelpers.ProfileScreen(null, composer, 0)
                }
            }

            1 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // A single text call with "Error" and otherwise default-looking arguments;
                    // branches 3 and 22 make the identical call.
                    p0.y5_2.b(
                        "Error", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070,
                    )
                }
            }

            2 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // The modifier nests two calls: c_2.e receives modifierCompanion with 1.0f,
                    // and b_2.i receives that result with 8f.
                    val modifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f),
                        8f,
                    )
                    // The row policy is computed before the node block opens, because it is one of
                    // the values written into the block by U below.
                    val rowMeasurePolicy = a0.u0_2.a(a0.i.e, e1.b_2.p, composer, 54)
                    // compoundKeyHash, the local map and the materialized modifier are all
                    // captured before a0() and written into the block afterwards.
                    val compoundKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = e1.a_2.c(modifier, composer)

                    val constructor = d2.i.b
                    // After a0(), exactly one of two paths runs. If composer.O is true,
                    // constructor goes to l; otherwise j0 is called. The U writes happen only
                    // after that choice.
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    // Each U call pairs a value with a d2.i member: e for the measure policy, d
                    // for the local map, and c for the modifier a few lines down.
                    s0.d_2.U(rowMeasurePolicy, composer, d2.i.e)
                    s0.d_2.U(currentCompositionLocalMap, composer, d2.i.d)

                    val setCompositeKeyHash = d2.i.f
                    // updateCompositeKeyHash is called only when O is true or L() returns
                    // something other than compoundKeyHash. If O is false and the stored value
                    // already equals the hash, the call is skipped.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        DownloadLogger.updateCompositeKeyHash(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    s0.d_2.U(materializedModifier, composer, d2.i.c)
                    // The icon and the text share one color value, so both children of the row are
                    // drawn with l1.v_2.d.
                    val signalWifiOffIcon =
                        com.bumptech.glide.d_2.W()
                    val color = l1.v_2.d
                    p0.e2_2.b(signalWifiOffIcon, null, null, color, composer, 3120, 4)
                    // Sits between the icon call and the text call, built from modifierCompanion
                    // with 8f.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8f), composer)
                    // Unlike the plain text branches, this call passes the row color and r2.j_2.d,
                    // together with different flag values.
                    p0.y5_2.b(
                        "You are viewing cached content", null, color, 0L, r2.j_2.d, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034,
                    )
                    // Called with true after the node block. Every W group in this class is
                    // instead followed by p(false).
                    composer.p(true)
                }
            }

            3 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same call and arguments as branch 1.
                    p0.y5_2.b(
                        "Error", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070,
                    )
                }
            }

            4 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Differs from branch 3 by passing r2.j_2.f together with different trailing
                    // flag values.
                    p0.y5_2.b(
                        "Error", null, 0L, 0L, r2.j_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038,
                    )
                }
            }

            5 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same shape as branch 4 with the text "Download".
                    p0.y5_2.b(
                        "Download", null, 0L, 0L, r2.j_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038,
                    )
                }
            }

            6 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Hands the whole body to TestPaperScreen with null and 0, in the same way
                    // branch 0 uses ProfileScreen.
                    TestPaperUtils.TestPaperScreen(null, composer, 0)
                }
            }

            7 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Wraps ThemeLambdas.buttonContent in AppTheme with both Boolean arguments
                    // false.
                    ActionButton.AppTheme(false, false, ThemeLambdas.buttonContent, composer, 384)
                }
            }

            8 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // In this branch every W(key) is followed by a p(false) before the next W or
                    // the end of the block. The switchGroup call inside the if stands between one
                    // such pair.
                    composer.W(-1853080882)
                    var rememberedState = composer.L()
                    if (rememberedState === empty) {
                        // Built from true, whereas branch 11 starts both of its flags from false.
                        // The new object is kept through g0 only when the slot read back Empty.
                        rememberedState = s0.d_2.M(true, s0.n0.f)
                        composer.g0(rememberedState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val state = rememberedState as s0.s0_2<Boolean>
                    composer.p(false)
                    // Read on every pass, outside any W group, so a theme change reaches both the
                    // scheme check and the dialog call.
                    val isDarkTheme = SupportScreens.isDarkTheme(composer)
                    composer.W(-1853075023)
                    // The result of g(isDarkTheme) is ORed with the Empty check. A new
                    // AppColorScheme is therefore built on the first pass, or whenever g returns
                    // true. A pass where g returns false and L() holds a scheme reuses that
                    // scheme.
                    val invalid = composer.g(isDarkTheme)
                    var rememberedScheme = composer.L()
                    if (invalid || rememberedScheme === empty) {
                        rememberedScheme = AppColorScheme(isDarkTheme)
                        composer.g0(rememberedScheme)
                    }
                    val colorScheme = rememberedScheme as AppColorScheme
                    composer.p(false)
                    // Everything below runs only while state.value is true. On a pass where it is
                    // false, no dismiss or subscribe callback is read or built, and the dialog
                    // call is not made.
                    if (state.value) {
                        composer.W(-1853060088)
                        var rememberedDismiss = composer.L()
                        if (rememberedDismiss === empty) {
                            // The second argument differs at each StateUpdater construction in
                            // this class, 0 through 5. The instance is built only when L() returns
                            // Empty, so later passes reuse the first one.
                            rememberedDismiss = StateUpdater(state, 0)
                            composer.g0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        // switchGroup receives false and a key, and its result is checked against
                        // Empty in the same way as an L() result.
                        var rememberedSubscribe = DownloadLogger.switchGroup(composer, false, -1853057983)
                        if (rememberedSubscribe === empty) {
                            @Suppress("UNCHECKED_CAST")
                            rememberedSubscribe = StateCallback(
                                state = state as androidx.compose.runtime.MutableState<Any?>,
                                caseIndex = 1,
                            )
                            composer.g0(rememberedSubscribe)
                        }
                        val onSubscribe = rememberedSubscribe as Function1<*, *>
                        composer.p(false)
                        // Receives both callbacks, the theme flag, and three colors taken from the
                        // remembered scheme.
                        android.support.v4.media.session.a_2.d(
                            onDismiss,
                            onSubscribe,
                            isDarkTheme,
                            colorScheme.backgroundColor,
                            colorScheme.surfaceColor,
                            colorScheme.textColor,
                            composer,
                            54,
                        )
                    }
                }
            }

            9 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same call as branch 7, but wraps ComposableLambdas.contentFirst.
                    ActionButton.AppTheme(false, false, ComposableLambdas.contentFirst, composer, 384)
                }
            }

            10 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Enter new email address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
            }

            // One policy value is shared by both flags created below.
            11 -> { val policy = s0.n0.f
                val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    composer.W(1780225369)
                    var rememberedFirst = composer.L()
                    if (rememberedFirst === empty) {
                        // The first flag starts false, so its dialog does not appear until the
                        // first button's handler runs.
                        rememberedFirst = s0.d_2.M(false, policy)
                        composer.g0(rememberedFirst)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val primaryDialogShown = rememberedFirst as s0.s0_2<Boolean>
                    // The second flag is read through switchGroup rather than through a fresh W
                    // and L(), then built the same way if it comes back Empty.
                    var rememberedSecond = DownloadLogger.switchGroup(composer, false, 1780227993)
                    if (rememberedSecond === empty) {
                        rememberedSecond = s0.d_2.M(false, policy)
                        composer.g0(rememberedSecond)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondaryDialogShown = rememberedSecond as s0.s0_2<Boolean>
                    composer.p(false)
                    val isDarkTheme = SupportScreens.isDarkTheme(composer)
                    composer.W(1780233883)
                    // Same rebuild rule as branch 8's scheme, but caching ButtonColors. Both
                    // dialogs below read their three colors from this one object.
                    val invalid = composer.g(isDarkTheme)
                    var rememberedColors = composer.L()
                    if (invalid || rememberedColors === empty) {
                        rememberedColors = ButtonColors(isDarkTheme)
                        composer.g0(rememberedColors)
                    }
                    val buttonColors = rememberedColors as ButtonColors
                    composer.p(false)
                    // 16f is used twice: as the padding passed to b_2.i, and as the argument to
                    // a0.f_2 for the column's spacing.
                    val spacing = 16f
                    val modifier2 = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        spacing,
                    )
                    val arrangement = a0.i.a
                    // The column policy is built before the node block opens, as in branch 2.
                    val columnMeasurePolicy = a0.r_2.a(a0.f_2(spacing), e1.b_2.r, composer, 6)
                    val compoundKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = e1.a_2.c(modifier2, composer)

                    // Same open-node sequence as branch 2, writing the column policy in place of
                    // the row policy.
                    val constructor = d2.i.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(columnMeasurePolicy, composer, d2.i.e)
                    s0.d_2.U(currentCompositionLocalMap, composer, d2.i.d)

                    val setCompositeKeyHash = d2.i.f
                    if (composer.O || composer.L() != compoundKeyHash) {
                        DownloadLogger.updateCompositeKeyHash(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    s0.d_2.U(materializedModifier, composer, d2.i.c)
                    composer.W(875159189)
                    var rememberedFirstClick = composer.L()
                    if (rememberedFirstClick === empty) {
                        // The first button's click handler. It is built only when the slot is
                        // Empty, and it receives the same primaryDialogShown object that the
                        // dialog check below reads.
                        rememberedFirstClick = StateUpdater(primaryDialogShown, 1)
                        composer.g0(rememberedFirstClick)
                    }
                    val function0 = rememberedFirstClick as Function0<*>
                    composer.p(false)
                    // a1.d_2 wraps a ButtonLabel under key 1780239001. The second button uses
                    // 1780239002, so the two labels sit under different keys.
                    p0.o2_2.b(
                        function0, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), false,
                        null, null, null, null, null, a1.d_2(1780239001, ButtonLabel("Change Email"), false), composer, 805306422, 508,
                    )
                    composer.W(875167224)
                    var rememberedSecondClick = composer.L()
                    if (rememberedSecondClick === empty) {
                        // Handler index 2 receives secondaryDialogShown, tying the second button
                        // to the second dialog check.
                        rememberedSecondClick = StateUpdater(secondaryDialogShown, 2)
                        composer.g0(rememberedSecondClick)
                    }
                    val function02 = rememberedSecondClick as Function0<*>
                    composer.p(false)
                    p0.o2_2.b(
                        function02, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), false,
                        null, null, null, null, null, a1.d_2(1780239002, ButtonLabel("Change Password"), false), composer, 805306422, 508,
                    )

                    // Closes the column node, opens the dialog group and reads the first flag.
                    if (FormatKt.endNodeAndRead(composer, true, 1780270331, primaryDialogShown) as Boolean) {
                        // Reached only when endNodeAndRead returns true. The p(false) after this
                        // if runs either way.
                        composer.W(1780273303)
                        var rememberedDismiss = composer.L()
                        if (rememberedDismiss === empty) {
                            // Dismiss handler index 3 receives primaryDialogShown, the same flag
                            // that the first button's handler received.
                            rememberedDismiss = StateUpdater(primaryDialogShown, 3)
                            composer.g0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composer.p(false)
                        // The dialog receives fixed strings and the three cached button colors.
                        // Only the handler and the theme flag vary between passes.
                        com.bumptech.glide.c_2.b(
                            onDismiss,
                            "user@example.com",
                            "email",
                            isDarkTheme,
                            buttonColors.borderColor,
                            buttonColors.cardColor,
                            buttonColors.labelColor,
                            composer,
                            438,
                        )
                    }
                    // Runs whether or not the first dialog was shown.
                    composer.p(false)

                    // Read directly from the state object. If both flags are true, both dialog
                    // calls run on the same pass.
                    if (secondaryDialogShown.value) {
                        composer.W(1780290586)
                        var rememberedDismiss = composer.L()
                        if (rememberedDismiss === empty) {
                            rememberedDismiss = StateUpdater(secondaryDialogShown, 4)
                            composer.g0(rememberedDismiss)
                        }
                        val function03 = rememberedDismiss as Function0<*>
                        composer.p(false)
                        // Unlike the first dialog call, this one receives only the string "email"
                        // and uses different flag values.
                        com.bumptech.glide.c_2.c(
                            function03,
                            "email",
                            isDarkTheme,
                            buttonColors.borderColor,
                            buttonColors.cardColor,
                            buttonColors.labelColor,
                            composer,
                            54,
                        )
                    }
                }
            }

            12 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Wraps Content11, the tag 11 instance, in AppTheme, so this branch shows
                    // branch 11's body inside the theme.
                    ActionButton.AppTheme(false, false, a1.d_2(1780239003, Content11, false), composer, 384)
                }
            }

            13 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same text and arguments as branch 14.
                    p0.y5_2.b(
                        "Enter current password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
            }

            14 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Enter current password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
            }

            15 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Enter new password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                }
            }

            16 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Confirm new password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                }
            }

            17 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Enter sender name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                }
            }

            18 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same start as branch 8, including the initial true value, but no color
                    // object is cached.
                    composer.W(1749554766)
                    var rememberedState = composer.L()
                    if (rememberedState === empty) {
                        rememberedState = s0.d_2.M(true, s0.n0.f)
                        composer.g0(rememberedState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val state = rememberedState as s0.s0_2<Boolean>
                    composer.p(false)
                    val isDarkTheme = SupportScreens.isDarkTheme(composer)
                    if (state.value) {
                        composer.W(1749561742)
                        var rememberedDismiss = composer.L()
                        if (rememberedDismiss === empty) {
                            // Index 5 is the last distinct StateUpdater index in this class.
                            rememberedDismiss = StateUpdater(state, 5)
                            composer.g0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composer.p(false)
                        // Each of the three colors picks one of two fixed values based on
                        // isDarkTheme. Nothing is cached, so they are recomputed on every pass
                        // that reaches this call.
                        @Suppress("UNCHECKED_CAST")
                        SubscriptionDialog(
                            onDismiss as () -> Unit,
                            isDarkTheme,
                            androidx.compose.ui.graphics.Color(if (isDarkTheme) l1.v_2.d else l1.v_2.b),
                            androidx.compose.ui.graphics.Color(l1.o0_2.d(if (isDarkTheme) 4289769648L else 4285887861L)),
                            androidx.compose.ui.graphics.Color(if (isDarkTheme) l1.o0_2.d(4280163870L) else l1.v_2.d),
                        )
                    }
                }
            }

            19 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Wraps Content18 in AppTheme, in the same way branch 12 wraps Content11.
                    ActionButton.AppTheme(false, false, a1.d_2(1749550003, Content18, false), composer, 384)
                }
            }

            20 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Enter number of questions", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070,
                    )
                }
            }

            21 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same call shape as the other plain text branches, with "e.g., 15" as its
                    // text.
                    p0.y5_2.b(
                        "e.g., 15", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070,
                    )
                }
            }

            22 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Error", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070,
                    )
                }
            }

            23 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same text and arguments as the else branch.
                    p0.y5_2.b(
                        "Full Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070,
                    )
                }
            }

            24 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Same text and arguments as branch 28.
                    p0.y5_2.b(
                        "Select Class", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070,
                    )
                }
            }

            25 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070,
                    )
                }
            }

            26 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070,
                    )
                }
            }

            27 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Confirm Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070,
                    )
                }
            }

            28 -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    p0.y5_2.b(
                        "Select Class", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070,
                    )
                }
            }

            else -> { val composer = p1 as s0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.C()) {
                    composer.Q()
                } else {
                    // Also used by ContentDefault, whose tag 29 has no branch of its own.
                    p0.y5_2.b(
                        "Full Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070,
                    )
                }
            }
        }
        // The only return in invoke, reached by every branch that does not throw.
        return unit
    }

    /**
     * Each field is built once, when the class initializes, and then shared. Branches 12 and 19
     * read Content11 and Content18 from here. Field names carry their tag number, except
     * ContentDefault.
     */
    companion object {
        @JvmField val Content00 = ScreenLambda(0)
        @JvmField val Content01 = ScreenLambda(1)
        @JvmField val Content02 = ScreenLambda(2)
        @JvmField val Content03 = ScreenLambda(3)
        @JvmField val Content04 = ScreenLambda(4)
        @JvmField val Content05 = ScreenLambda(5)
        @JvmField val Content06 = ScreenLambda(6)
        @JvmField val Content07 = ScreenLambda(7)
        @JvmField val Content08 = ScreenLambda(8)
        @JvmField val Content09 = ScreenLambda(9)
        @JvmField val Content10 = ScreenLambda(10)
        @JvmField val Content11 = ScreenLambda(11)
        @JvmField val Content12 = ScreenLambda(12)
        @JvmField val Content13 = ScreenLambda(13)
        @JvmField val Content14 = ScreenLambda(14)
        @JvmField val Content15 = ScreenLambda(15)
        @JvmField val Content16 = ScreenLambda(16)
        @JvmField val Content17 = ScreenLambda(17)
        @JvmField val Content18 = ScreenLambda(18)
        @JvmField val Content19 = ScreenLambda(19)
        @JvmField val Content20 = ScreenLambda(20)
        @JvmField val Content21 = ScreenLambda(21)
        @JvmField val Content22 = ScreenLambda(22)
        @JvmField val Content23 = ScreenLambda(23)
        @JvmField val Content24 = ScreenLambda(24)
        @JvmField val Content25 = ScreenLambda(25)
        @JvmField val Content26 = ScreenLambda(26)
        @JvmField val Content27 = ScreenLambda(27)
        @JvmField val Content28 = ScreenLambda(28)
        /**
         * Tag 29 is the only tag in this object with no matching when branch, so it always runs
         * else.
         */
        @JvmField val ContentDefault = ScreenLambda(29)
    }
}

/** A button label for branch 11's two buttons: (RowScope, composer, changed) shows [label]. */
private class ButtonLabel(val label: String) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read. Only the composer and the changed bits come from the arguments, and the
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as s0.o_2
        val changed = (p3 as Number).toInt()
        // This guard masks with 17 rather than 3. changed = 18 gives 18 and 17 = 16, so C() is
        // consulted. changed = 17 gives 17, so the text is emitted without calling C().
        if ((changed and 17) == 16 && composer.C()) {
            composer.Q()
        } else {
            // Passes 0 where the plain ScreenLambda text branches pass 6, and shows whatever label
            // the instance was built with.
            p0.y5_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
    }
}
