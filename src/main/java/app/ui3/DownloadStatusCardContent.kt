/*
 * Builds the body of one subject card inside a Compose column: a circular icon box with a status
 * badge in it, the subject title, and, while the status is downloading, a progress bar with a
 * percentage line. Instances act as three-argument functions that take a ColumnScope, the composer
 * and an integer flags value, and they return Unit on both paths. Status and progress are read
 * from the two state fields on each invocation, so the badge and bar follow whatever those states
 * hold at that moment. The variant field decides which config and subject types the untyped style
 * and item fields are cast to.
 */
package app.ui3

/**
 * Draws one subject card. Variant 0 treats style and item as ResponsiveConfig and
 * ObneTroSubject; any other variant treats them as PairingResponsiveConfig and PairingSubject.
 * The two bodies are copies that differ only in those types, their group keys and the second
 * ProgressFraction argument, so a layout change must be made in both.
 */
class DownloadStatusCardContent(
    val style: Any,
    val backgroundColor: Long,
    val item: Any,
    val titleColor: Long,
    val progressState: s0.c2_2<*>,
    val progressTrackColor: Long,
    val completedColor: Long,
    val failedColor: Long,
    val statusState: s0.c2_2<*>,
    val contentColor: Long,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only a variant of exactly 0 takes the first path, which returns early. Every other value,
     * negative ones included, falls through to the pairing path below.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        if (this.variant == 0) {
            // These casts throw ClassCastException when a caller passes other types. The third
            // argument only has to be some Number, because it is converted with toInt.
            val cardScope = arg1 as androidx.compose.foundation.layout.ColumnScope
            val composer = arg2 as s0.o_2
            val flags = (arg3 as Number).toInt()

            // Style is cast before the skip check, so a style of the wrong type throws even when
            // drawing is skipped. Item is cast only inside the drawing branch.
            val config = this.style as ResponsiveConfig
            val badgeAlignment = e1.b_2.n

            // Only the two bits in 0x11 are tested. Flags 0x12 mask to 0x10 = 16, so composer.C()
            // decides whether to draw or go to composer.Q(). Flags 0x11 mask to 17 and flags 0
            // mask to 0, so both of those draw without consulting composer.C().
            if ((flags and 0x11) != 16 || !composer.C()) {
                val modifier = e1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The card padding wraps the full-width modifier, so the padding lies inside the
                // full card width.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, config.cardPadding)

                val centreAlignment = e1.b_2.s
                val arrangement = a0.i.e
                val subject = this.item as ObneTroSubject

                // This policy combines the arrangement with centreAlignment, so every child below
                // is laid out by the column under that pairing.
                val columnMeasurePolicy = a0.r_2.a(arrangement, centreAlignment, composer, 54)
                // The value read here, before the node calls, is the one compared against
                // composer.L() below. If it were read after them, the comparison would see a
                // different point in the sequence.
                val rope = composer.P
                val internalVp = composer.m()

                val mMod = e1.a_2.c(columnModifier, composer)
                val composeUi = d2.i.b
                composer.a0()
                // The same two-way choice on composer.O, either l(composeUi) or j0(), is repeated
                // for each nested box below, each time with its own policy, composer.m() value and
                // modifier.
                if (composer.O) composer.l(composeUi) else composer.j0()
                s0.d_2.U(columnMeasurePolicy, composer, d2.i.e)
                s0.d_2.U(internalVp, composer, d2.i.d)
                val selector = d2.i.f
                // od.b_2.n runs when composer.O is set or when the stored value differs from the
                // one captured earlier. Otherwise it is skipped for this node.
                if (composer.O || composer.L() != rope) {
                    od.b_2.n(rope, composer, rope, selector)
                }
                s0.d_2.U(mMod, composer, d2.i.c)

                // These three config values are read once and reused. The size values drive the
                // icon box and badges, and isTablet picks the stroke, spacer and title arguments
                // further down.
                val iconContainerSize = config.iconBackgroundSize
                val isTablet = config.isTablet
                val indicatorSize = config.statusIndicatorSize

                val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconContainerSize)
                val subjectColor = this.backgroundColor
                // Both the 0.15f value here and the 0.3f value passed with the 2.0f width below
                // are derived from the same backgroundColor. A single field therefore sets every
                // colour of the icon box.
                val tintedBackground = l1.v_2.c(0.15f, subjectColor)
                // This shape is shared by the icon box and by all three status badges.
                val circleShape = g0.e.a

                val backgroundBrush = androidx.compose.foundation.a_2.b(iconBoxModifier, tintedBackground, circleShape)
                val finalIconBox = o9.b_2.m(
                    backgroundBrush,
                    2.0f,
                    l1.v_2.c(0.3f, subjectColor),
                    circleShape
                )

                val centeredAlignment = e1.b_2.e
                // The icon box and every badge use the same centeredAlignment policy, so each
                // glyph sits centred in its circle.
                val iconBoxPolicy = a0.n_2.e(centeredAlignment, false)
                val rOff2 = composer.P
                val mVp2 = composer.m()
                val iconBoxMod = e1.a_2.c(finalIconBox, composer)

                composer.a0()
                if (composer.O) composer.l(composeUi) else composer.j0()
                s0.d_2.U(iconBoxPolicy, composer, d2.i.e)
                s0.d_2.U(mVp2, composer, d2.i.d)
                if (composer.O || composer.L() != rOff2) {
                    od.b_2.n(rOff2, composer, rOff2, selector)
                }
                s0.d_2.U(iconBoxMod, composer, d2.i.c)

                // The icon reuses subjectColor. Its description string is built from subjectName
                // together with the suffix " Icon".
                p0.e2_2.b(
                    subject.subjectIcon,
                    a0.u_2.v(subject.subjectName, " Icon"),
                    androidx.compose.foundation.layout.c_2.m(modifier, config.iconSize),
                    subjectColor,
                    composer,
                    0,
                    0
                )

                // The status badge is placed inside the still open icon box
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The match is on exact, case-sensitive strings. Any other status falls to the
                // else branch and draws no badge. A null or non-String value makes the cast throw.
                when (this.statusState.value as String) {
                    "completed" -> {
                        composer.W(1409854624)
                        // Every badge modifier is built the same way: it is aligned in the box
                        // scope with badgeAlignment, sized to indicatorSize and filled with
                        // circleShape. Only the colour differs, which is completedColor here,
                        // failedColor for failed and progressTrackColor for downloading.
                        val completedIndicatorModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                            this.completedColor,
                            circleShape
                        )
                        val checkBox = a0.n_2.e(centeredAlignment, false)
                        val row1 = composer.P
                        val mVp3 = composer.m()
                        val checkBoxMod = e1.a_2.c(completedIndicatorModifier, composer)

                        composer.a0()
                        if (composer.O) composer.l(composeUi) else composer.j0()
                        s0.d_2.U(checkBox, composer, d2.i.e)
                        s0.d_2.U(mVp3, composer, d2.i.d)
                        if (composer.O || composer.L() != row1) od.b_2.n(row1, composer, row1, selector)
                        s0.d_2.U(checkBoxMod, composer, d2.i.c)

                        // The glyph is 0.8 of the badge size, so an indicatorSize of 20 gives a
                        // glyph of 16, leaving a margin inside the circle.
                        p0.e2_2.b(
                            com.bumptech.glide.d_2.O(),
                            "Downloaded",
                            androidx.compose.foundation.layout.c_2.m(modifier, indicatorSize * 0.8f),
                            this.contentColor,
                            composer,
                            48,
                            0
                        )
                        // Each drawn badge ends with p(true) followed by p(false). The else branch
                        // has only p(false), so the two kinds of branch differ in how many calls
                        // they make.
                        composer.p(true)
                        composer.p(false)
                    }

                    "failed" -> {
                        composer.W(1411441731)
                        val failedIndicatorModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                            this.failedColor,
                            circleShape
                        )
                        val errorBox = a0.n_2.e(centeredAlignment, false)
                        val rErr = composer.P
                        val mVp4 = composer.m()
                        val errorBoxMod = e1.a_2.c(failedIndicatorModifier, composer)

                        composer.a0()
                        if (composer.O) composer.l(composeUi) else composer.j0()
                        s0.d_2.U(errorBox, composer, d2.i.e)
                        s0.d_2.U(mVp4, composer, d2.i.d)
                        if (composer.O || composer.L() != rErr) od.b_2.n(rErr, composer, rErr, selector)
                        s0.d_2.U(errorBoxMod, composer, d2.i.c)

                        // The failed badge matches the completed one in layout and flag values
                        // (48, 0). Only the glyph source, the description text and the fill colour
                        // change.
                        p0.e2_2.b(
                            com.bumptech.glide.d_2.P(),
                            "Download Failed",
                            androidx.compose.foundation.layout.c_2.m(modifier, indicatorSize * 0.8f),
                            this.contentColor,
                            composer,
                            48,
                            0
                        )
                        composer.p(true)
                        composer.p(false)
                    }

                    "downloading" -> {
                        composer.W(1410653959)
                        // Here progressTrackColor fills the badge, and the same colour is used
                        // later for the bar and the percentage text, so one field colours all
                        // three.
                        val pendingBox = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                            this.progressTrackColor,
                            circleShape
                        )
                        val spinnerBox = a0.n_2.e(centeredAlignment, false)
                        val rSpin = composer.P
                        val mVp5 = composer.m()
                        val spinnerMod = e1.a_2.c(pendingBox, composer)

                        composer.a0()
                        if (composer.O) composer.l(composeUi) else composer.j0()
                        s0.d_2.U(spinnerBox, composer, d2.i.e)
                        s0.d_2.U(mVp5, composer, d2.i.d)
                        if (composer.O || composer.L() != rSpin) od.b_2.n(rSpin, composer, rSpin, selector)
                        s0.d_2.U(spinnerMod, composer, d2.i.c)

                        // The spinner is 0.6 of the badge size, so 20 gives 12. The argument after
                        // contentColor is 2.0f on tablets and 1.5f otherwise.
                        p0.e4_2.b(
                            androidx.compose.foundation.layout.c_2.m(modifier, 0.6f * indicatorSize),
                            this.contentColor,
                            if (isTablet) 2.0f else 1.5f,
                            0L,
                            0,
                            composer,
                            0,
                            24
                        )
                        composer.p(true)
                        composer.p(false)
                    }

                    else -> {
                        // For an unknown status nothing is added to the icon box. The call that
                        // follows the when statement still runs, just as it does after the drawn
                        // badges.
                        composer.W(1412194752)
                        composer.p(false)
                    }
                }
                composer.p(true)

                // The gap between the icon box and the title is 16 on tablets and 12 otherwise.
                a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, if (isTablet) 16f else 12f), composer)

                val titleFontSize = config.titleFontSize
                v1.c_2.p(titleFontSize)
                // The line height is 1.2 times the value that y2.m_2.c derives from titleFontSize,
                // combined with the bits that the 0xff00000000L mask keeps from titleFontSize. A
                // derived value of 20 gives 24.
                val lineHeight = v1.c_2.J(y2.m_2.c(titleFontSize) * 1.2f, 0xff00000000L and titleFontSize)
                // The title is drawn in titleColor with the computed lineHeight. In the argument
                // position where other cards pass 2, tablets pass 3.
                p0.y5_2.b(
                    subject.subjectName,
                    null,
                    this.titleColor,
                    titleFontSize,
                    r2.j_2.f,
                    0L,
                    null,
                    androidx.compose.ui.text.style.TextAlign(3),
                    lineHeight,
                    2,
                    false,
                    if (isTablet) 3 else 2,
                    0,
                    null,
                    composer,
                    196608,
                    48,
                    119250
                )

                // This keyed call comes before the status test, and the p(false) call after the if
                // block runs whether or not the progress section was drawn.
                composer.W(1289000030)
                // statusState is read a second time here rather than reusing the value from the
                // badge switch. Both reads happen within the same invocation.
                if ((this.statusState.value as String) == "downloading") {
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)

                    // Remembered progress provider, recreated when the progress state changes
                    composer.W(1289004670)
                    val progress = this.progressState
                    // composer.f receives the state object itself, not its value, so the cached
                    // provider is tied to that state instance.
                    val changed = composer.f(progress)
                    var rememberedLambda = composer.L()
                    // A new provider is also built when the slot still holds Composer.Empty, which
                    // covers the first call, where there is nothing stored yet.
                    if (changed || rememberedLambda === androidx.compose.runtime.Composer.Empty) {
                        rememberedLambda = ProgressFraction(progress, 1)
                        composer.g0(rememberedLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambda = rememberedLambda as () -> Float
                    composer.p(false)

                    // The bar receives the provider lambda, not a number. It spans the full width
                    // at progressHeight, using progressTrackColor and a 0.2f variant of that
                    // colour.
                    p0.e4_2.c(
                        lambda,
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            config.progressHeight
                        ),
                        this.progressTrackColor,
                        l1.v_2.c(0.2f, this.progressTrackColor),
                        0,
                        0.0f,
                        null,
                        composer,
                        0,
                        112
                    )

                    a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)

                    // This text reads progress.value directly during this invocation. toInt
                    // truncates, so 57.8 shows as "57%". A non-Number value makes the cast throw.
                    p0.y5_2.b(
                        "${(progress.value as Number).toInt()}%",
                        null,
                        this.progressTrackColor,
                        config.progressFontSize,
                        r2.j_2.d,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196608,
                        0,
                        131026
                    )
                }
                composer.p(false)
                // This call ends the sequence that the column began. Nothing is added to the card
                // after it.
                composer.p(true)

            } else {
                // This is the skip path. Nothing is cast or read from item, statusState or
                // progressState here.
                composer.Q()
            }
            return Unit
        }

        // The pairing path repeats the layout above call for call. Unlike the variant 0 path, it
        // has no early return, because it is the last code in invoke.
        val cardScope = arg1 as androidx.compose.foundation.layout.ColumnScope
        val composer = arg2 as s0.o_2
        val flags = (arg3 as Number).toInt()

        // A ResponsiveConfig passed with a nonzero variant throws here, before the skip check.
        val config = this.style as PairingResponsiveConfig
        val badgeAlignment = e1.b_2.n

        // The flags test works exactly as in variant 0. For example, flags 0x10 mask to 16, so
        // composer.C() decides whether this call is skipped.
        if ((flags and 0x11) != 16 || !composer.C()) {
            val modifier = e1.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val columnModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, config.cardPadding)

            val centreAlignment = e1.b_2.s
            val arrangement = a0.i.e
            // Item must be a PairingSubject on this path. The cast is reached only when the card
            // is drawn.
            val subject = this.item as PairingSubject

            val columnMeasurePolicy = a0.r_2.a(arrangement, centreAlignment, composer, 54)
            val rope = composer.P
            val internalVp = composer.m()

            val mMod = e1.a_2.c(columnModifier, composer)
            val composeUi = d2.i.b
            composer.a0()
            if (composer.O) composer.l(composeUi) else composer.j0()
            s0.d_2.U(columnMeasurePolicy, composer, d2.i.e)
            s0.d_2.U(internalVp, composer, d2.i.d)
            val selector = d2.i.f
            // This is the same captured-value comparison as in the first path, made against the
            // value read from composer.P before the column's node calls.
            if (composer.O || composer.L() != rope) {
                od.b_2.n(rope, composer, rope, selector)
            }
            s0.d_2.U(mMod, composer, d2.i.c)

            val iconContainerSize = config.iconBackgroundSize
            val isTablet = config.isTablet
            val indicatorSize = config.statusIndicatorSize

            val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconContainerSize)
            val subjectColor = this.backgroundColor
            val tintedBackground = l1.v_2.c(0.15f, subjectColor)
            val circleShape = g0.e.a

            val backgroundBrush = androidx.compose.foundation.a_2.b(iconBoxModifier, tintedBackground, circleShape)
            val finalIconBox = o9.b_2.m(
                backgroundBrush,
                2.0f,
                l1.v_2.c(0.3f, subjectColor),
                circleShape
            )

            val centeredAlignment = e1.b_2.e
            val iconBoxPolicy = a0.n_2.e(centeredAlignment, false)
            val rOff2 = composer.P
            val mVp2 = composer.m()
            val iconBoxMod = e1.a_2.c(finalIconBox, composer)

            composer.a0()
            if (composer.O) composer.l(composeUi) else composer.j0()
            s0.d_2.U(iconBoxPolicy, composer, d2.i.e)
            s0.d_2.U(mVp2, composer, d2.i.d)
            if (composer.O || composer.L() != rOff2) {
                od.b_2.n(rOff2, composer, rOff2, selector)
            }
            s0.d_2.U(iconBoxMod, composer, d2.i.c)

            p0.e2_2.b(
                subject.subjectIcon,
                a0.u_2.v(subject.subjectName, " Icon"),
                androidx.compose.foundation.layout.c_2.m(modifier, config.iconSize),
                subjectColor,
                composer,
                0,
                0
            )

            // The status badge is placed inside the still open icon box
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The status strings and their badges match the variant 0 switch exactly. The integer
            // keys passed to composer.W are the only difference.
            when (this.statusState.value as String) {
                "completed" -> {
                    // These negative keys differ from the positive keys on the variant 0 path for
                    // the same status, so the two paths never share a key value.
                    composer.W(-1969818538)
                    val completedIndicatorModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                        this.completedColor,
                        circleShape
                    )
                    val checkBox = a0.n_2.e(centeredAlignment, false)
                    val row1 = composer.P
                    val mVp3 = composer.m()
                    val checkBoxMod = e1.a_2.c(completedIndicatorModifier, composer)

                    composer.a0()
                    if (composer.O) composer.l(composeUi) else composer.j0()
                    s0.d_2.U(checkBox, composer, d2.i.e)
                    s0.d_2.U(mVp3, composer, d2.i.d)
                    if (composer.O || composer.L() != row1) od.b_2.n(row1, composer, row1, selector)
                    s0.d_2.U(checkBoxMod, composer, d2.i.c)

                    // This glyph and its description, "Downloaded", are identical to the variant 0
                    // completed badge, and its size is likewise 0.8 × indicatorSize.
                    p0.e2_2.b(
                        com.bumptech.glide.d_2.O(),
                        "Downloaded",
                        androidx.compose.foundation.layout.c_2.m(modifier, indicatorSize * 0.8f),
                        this.contentColor,
                        composer,
                        48,
                        0
                    )
                    composer.p(true)
                    composer.p(false)
                }

                "failed" -> {
                    composer.W(-1968231431)
                    val failedIndicatorModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                        this.failedColor,
                        circleShape
                    )
                    val errorBox = a0.n_2.e(centeredAlignment, false)
                    val rErr = composer.P
                    val mVp4 = composer.m()
                    val errorBoxMod = e1.a_2.c(failedIndicatorModifier, composer)

                    composer.a0()
                    if (composer.O) composer.l(composeUi) else composer.j0()
                    s0.d_2.U(errorBox, composer, d2.i.e)
                    s0.d_2.U(mVp4, composer, d2.i.d)
                    if (composer.O || composer.L() != rErr) od.b_2.n(rErr, composer, rErr, selector)
                    s0.d_2.U(errorBoxMod, composer, d2.i.c)

                    p0.e2_2.b(
                        com.bumptech.glide.d_2.P(),
                        "Download Failed",
                        androidx.compose.foundation.layout.c_2.m(modifier, indicatorSize * 0.8f),
                        this.contentColor,
                        composer,
                        48,
                        0
                    )
                    composer.p(true)
                    composer.p(false)
                }

                "downloading" -> {
                    composer.W(-1969019203)
                    val pendingBox = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, badgeAlignment), indicatorSize),
                        this.progressTrackColor,
                        circleShape
                    )
                    val spinnerBox = a0.n_2.e(centeredAlignment, false)
                    val rSpin = composer.P
                    val mVp5 = composer.m()
                    val spinnerMod = e1.a_2.c(pendingBox, composer)

                    composer.a0()
                    if (composer.O) composer.l(composeUi) else composer.j0()
                    s0.d_2.U(spinnerBox, composer, d2.i.e)
                    s0.d_2.U(mVp5, composer, d2.i.d)
                    if (composer.O || composer.L() != rSpin) od.b_2.n(rSpin, composer, rSpin, selector)
                    s0.d_2.U(spinnerMod, composer, d2.i.c)

                    // The spinner size and the tablet-dependent argument (2.0f or 1.5f) are the
                    // same as on the variant 0 path.
                    p0.e4_2.b(
                        androidx.compose.foundation.layout.c_2.m(modifier, 0.6f * indicatorSize),
                        this.contentColor,
                        if (isTablet) 2.0f else 1.5f,
                        0L,
                        0,
                        composer,
                        0,
                        24
                    )
                    composer.p(true)
                    composer.p(false)
                }

                else -> {
                    // An unknown status again draws nothing inside the icon box, and no error is
                    // raised for it.
                    composer.W(-1967478410)
                    composer.p(false)
                }
            }
            composer.p(true)

            a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, if (isTablet) 16f else 12f), composer)

            val titleFontSize = config.titleFontSize
            v1.c_2.p(titleFontSize)
            // This uses the same line-height rule, 1.2 times the derived title size together with
            // the masked high bits, so the titles of both variants measure alike.
            val lineHeight = v1.c_2.J(y2.m_2.c(titleFontSize) * 1.2f, 0xff00000000L and titleFontSize)
            p0.y5_2.b(
                subject.subjectName,
                null,
                this.titleColor,
                titleFontSize,
                r2.j_2.f,
                0L,
                null,
                androidx.compose.ui.text.style.TextAlign(3),
                lineHeight,
                2,
                false,
                if (isTablet) 3 else 2,
                0,
                null,
                composer,
                196608,
                48,
                119250
            )

            // This key wraps the optional progress section in the same way as the key on the
            // variant 0 path, but with its own value.
            composer.W(2050469096)
            if ((this.statusState.value as String) == "downloading") {
                a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)

                // Remembered progress provider, recreated when the progress state changes
                composer.W(2050473736)
                // This is the same progressState field that the percentage text below reads
                // directly, so the bar and the text share a single source.
                val progress = this.progressState
                val changed = composer.f(progress)
                var rememberedLambda = composer.L()
                if (changed || rememberedLambda === androidx.compose.runtime.Composer.Empty) {
                    // This copy passes 3 where the variant 0 copy passes 1. Otherwise the provider
                    // is rebuilt under the same conditions, including the Composer.Empty case.
                    rememberedLambda = ProgressFraction(progress, 3)
                    composer.g0(rememberedLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val lambda = rememberedLambda as () -> Float
                composer.p(false)

                // The bar arguments match the variant 0 path, so the bar looks the same in both
                // variants and only the provider's second argument differs.
                p0.e4_2.c(
                    lambda,
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        config.progressHeight
                    ),
                    this.progressTrackColor,
                    l1.v_2.c(0.2f, this.progressTrackColor),
                    0,
                    0.0f,
                    null,
                    composer,
                    0,
                    112
                )

                a0.c_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)

                // The percentage text is again truncated with toInt, so 99.9 shows as "99%".
                p0.y5_2.b(
                    "${(progress.value as Number).toInt()}%",
                    null,
                    this.progressTrackColor,
                    config.progressFontSize,
                    r2.j_2.d,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    196608,
                    0,
                    131026
                )
            }
            composer.p(false)
            composer.p(true)

        } else {
            // The pairing path skips in the same way, and its Unit return is shared with the drawn
            // case.
            composer.Q()
        }
        return Unit
    }
}
