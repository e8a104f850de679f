// Obfuscated name for Firebase Auth's PhoneMultiFactorInfo: a face (subclass) on
// com.google.firebase.auth.PhoneMultiFactorInfo, with the argument order the decompiled code uses.
package cb

import com.google.firebase.auth.PhoneMultiFactorInfo

class v_2(enrolledAt: Long, uid: String?, displayName: String?, phoneNumber: String?) :
    PhoneMultiFactorInfo(uid, displayName, enrolledAt, phoneNumber)
