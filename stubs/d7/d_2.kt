// Obfuscated name for Play Core's context holder: the context the app-update component is made
// with. The int is the decompiled merge tag.
package d7

import android.content.Context

class d_2(@JvmField val context: Context, @JvmField val kind: Int)
