// Invented name for Compose's Composer (androidx.compose.runtime.Composer): a face on runtime.Composer.
package app.runtime

interface Composer : runtime.Composer
