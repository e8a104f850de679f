// Invented name for Firebase Auth's ActionCodeSettings.Builder: a face on
// com.google.firebase.auth.ActionCodeSettings.Builder; the int is the decompiled merge tag.
package app.config

import com.google.firebase.auth.ActionCodeSettings

class SettingsBuilder(val kind: Int) : ActionCodeSettings.Builder()
