// Obfuscated name for CreationExtras (androidx.lifecycle.viewmodel): a typealias of it.
package w4

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
