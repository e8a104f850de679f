// Obfuscated name for FirebaseApp (com.google.firebase.FirebaseApp): a face whose e(name) is
// getInstance(name).
package ua

import com.google.firebase.FirebaseApp

object g_2 {
    @JvmStatic
    fun e(name: String): FirebaseApp = FirebaseApp.getInstance(name)
}
