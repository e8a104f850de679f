// Obfuscated name for Play's AppUpdateManager implementation: a face (subclass) on
// services.UpdateManager.
package ea

import android.content.Context

class d_2(context: Context) : services.UpdateManager(context)
