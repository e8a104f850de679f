// Obfuscated name for Firebase Auth's delete-user callback (com.google.firebase.auth): what the
// decompiled delete passes to auth.e.zza(user, callback). The stand-in's delete signs the user out
// itself, so the callback only carries its arguments.
package cb

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class j0_2(val auth: FirebaseAuth, val user: FirebaseUser)
