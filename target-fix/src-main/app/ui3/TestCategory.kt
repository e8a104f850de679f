package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * Equality, hashCode and copy cover all five fields, including the contents of testPapers.
 */
data class TestCategory(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
    val color: Color,
    @JvmField val testPapers: List<Any>
)
