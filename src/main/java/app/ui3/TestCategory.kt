package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * Equality, hashCode and copy cover all five fields, including the contents of testPapers.
 */
data class TestCategory(
    val id: String,
    val name: String,
    val description: String,
    val color: Color,
    val testPapers: List<Any>
)
