// Invented name for ActivityResultLauncher (androidx.activity.result), as registered by the
// obfuscated registerForActivityResult: a typealias of it.
package result

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
