package app.ui3

/**
 * Composable content holder: index picks which piece is emitted, and passwordVisible drives the
 * icon, the label and the tint.
 */
class DownloadPdfContent(
    val index: Int,
    val passwordVisible: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be an s0.o_2 and p2 a Number, or the casts throw ClassCastException. Content is
     * emitted unless p2's low two bits equal 2 and composer.C() returns true, in which case
     * composer.Q() runs instead. For example p2 = 6 gives 6 and 3 = 2, while p2 = 1 gives 1.
     * Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each index emits a different piece of composable content
        when (this.index) {
            // Indexes 0, 3 and 6 emit the same call.
            0 -> {
                val composer = p1 as s0.o_2
                // Skip when the composer reports nothing changed
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.k1_2.a.a(this.passwordVisible, null, composer, 0)
                } else {
                    composer.Q()
                }
            }
            // Indexes 1, 2, 4 and 5 emit the same icon, described as "Hide password" while visible
            // and "Show password" otherwise.
            1 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.e2_2.b(
                        if (this.passwordVisible) v1.c_2.H() else vf.a_2.G(),
                        (if (this.passwordVisible) "Hide password" else "Show password"),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.e2_2.b(
                        if (this.passwordVisible) v1.c_2.H() else vf.a_2.G(),
                        (if (this.passwordVisible) "Hide password" else "Show password"),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.Q()
                }
            }
            3 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.k1_2.a.a(this.passwordVisible, null, composer, 0)
                } else {
                    composer.Q()
                }
            }
            4 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.e2_2.b(
                        if (this.passwordVisible) v1.c_2.H() else vf.a_2.G(),
                        (if (this.passwordVisible) "Hide password" else "Show password"),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.Q()
                }
            }
            5 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.e2_2.b(
                        if (this.passwordVisible) v1.c_2.H() else vf.a_2.G(),
                        (if (this.passwordVisible) "Hide password" else "Show password"),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.Q()
                }
            }
            6 -> {
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    p0.k1_2.a.a(this.passwordVisible, null, composer, 0)
                } else {
                    composer.Q()
                }
            }
            else -> {
                // Any index outside 0 to 6 builds the row.
                val composer = p1 as s0.o_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                    // Row layout holding a download icon, a spacer and the label
                    val verticalAlignment = e1.b_2.p
                    val measurePolicy = a0.u0_2.a(a0.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = e1.n_2.a
                    val materializedModifier = e1.a_2.c(modifier, composer)
                    val nodeFactory = d2.i.b
                    // Node steps run in this order: a0(), then l(nodeFactory) when composer.O is
                    // true or j0() otherwise, then the setters, and p(true) only after the icon,
                    // gap and label are emitted.
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s0.d_2.U(measurePolicy, composer, d2.i.e)
                    s0.d_2.U(localMap, composer, d2.i.d)
                    val setKeyHash = d2.i.f
                    // The key hash is written only when O is true or L() no longer equals keyHash,
                    // so an unchanged hash costs no write.
                    if (composer.O || composer.L() != keyHash) {
                        od.b_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    s0.d_2.U(materializedModifier, composer, d2.i.c)
                    val icon = a.a_2.I()
                    // Tint is AppColors.accent while the password is visible, AppColors.primary
                    // otherwise.
                    val tint = if (this.passwordVisible) AppColors.accent else AppColors.primary
                    // The icon has no content description, so the text label beside it carries the
                    // meaning.
                    p0.e2_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 24f),
                        tint,
                        composer,
                        432,
                        0
                    )
                    // 8f gap between the icon and the label.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                    p0.y5_2.b(
                        "Download PDF", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }
}
