// Obfuscated name of an R8-merged class (not Glide): material icon getters (Icons.Filled.*). The
// project functions merged into it live elsewhere.
package com.bumptech.glide

import r1.f_2
import r1.icon

object c_2 {
    @JvmStatic fun B(): f_2 = icon("Filled.Help")
    @JvmStatic fun D(): f_2 = icon("Filled.Share")
    @JvmStatic fun z(): f_2 = icon("Filled.Email")

    /** Project dialog folded in here: app.dialogs.ChangeEmailDialog (composer and flags unused). */
    @JvmStatic
    fun b(onDismiss: Function0<*>, currentEmail: String, loginMethod: String, dark: Boolean, border: Long, card: Long, label: Long, composer: Any?, flags: Int) =
        app.dialogs.ChangeEmailDialog(onDismiss, currentEmail, loginMethod, dark, border, card, label)

    /** Project dialog folded in here: app.dialogs.ChangePasswordDialog (composer and flags unused). */
    @JvmStatic
    fun c(onDismiss: Function0<*>, loginMethod: String, dark: Boolean, border: Long, card: Long, label: Long, composer: Any?, flags: Int) =
        app.dialogs.ChangePasswordDialog(onDismiss, loginMethod, dark, border, card, label)
}
