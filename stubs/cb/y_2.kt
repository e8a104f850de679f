// Obfuscated name for Firebase Auth's TotpMultiFactorInfo: a face (subclass) on
// com.google.firebase.auth.TotpMultiFactorInfo.
package cb

import com.google.firebase.auth.TotpMultiFactorInfo

class y_2(uid: String?, displayName: String?, enrolledAt: Long, totpInfo: Any?) :
    TotpMultiFactorInfo(uid, displayName, enrolledAt, totpInfo)
