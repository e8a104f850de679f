// Invented name for ContextCompat's permission check (androidx.core.content): a face that calls it.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
