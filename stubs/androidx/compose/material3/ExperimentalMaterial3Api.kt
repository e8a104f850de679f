// Stand-in for Material 3's opt-in marker ExperimentalMaterial3Api (androidx.compose.material3).
package androidx.compose.material3

/**
 * Unmarked use only warns here, whereas Material 3's marker keeps RequiresOptIn's default ERROR
 * level.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
