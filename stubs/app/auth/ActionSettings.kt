// Invented name for Firebase Auth's ActionCodeSettings: a face on
// com.google.firebase.auth.ActionCodeSettings with its request type.
package app.auth

import com.google.firebase.auth.ActionCodeSettings

class ActionSettings(builder: ActionCodeSettings.Builder) : ActionCodeSettings(builder) {
    var requestType: Int
        get() = type
        set(value) {
            type = value
        }
}
