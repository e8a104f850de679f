// Obfuscated name for ViewModelStoreOwner (androidx.lifecycle): a typealias of it.
package androidx.lifecycle

typealias f1_2 = ViewModelStoreOwner
