// Obfuscated name for HasDefaultViewModelProviderFactory (androidx.lifecycle): a face whose short
// member reads the readable one.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

interface k_2 {
    val defaultViewModelCreationExtras: CreationExtras

    /** getDefaultViewModelCreationExtras. */
    fun e(): CreationExtras = defaultViewModelCreationExtras
}
