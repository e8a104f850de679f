// Stand-in for Firebase Auth's second-factor records (com.google.firebase.auth): MultiFactorInfo
// and its phone and TOTP kinds. The in-memory service enrols no second factors; the decompiled
// code only maps the service's enrolment entries (zzahz) to them.
package com.google.firebase.auth

abstract class MultiFactorInfo internal constructor(
    val uid: String?,
    val displayName: String?,
    val enrollmentTimestamp: Long,
) {
    abstract val factorId: String
}

open class PhoneMultiFactorInfo(uid: String?, displayName: String?, enrollmentTimestamp: Long, val phoneNumber: String?) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "phone"
}

open class TotpMultiFactorInfo(uid: String?, displayName: String?, enrollmentTimestamp: Long, internal val totpInfo: Any?) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "totp"
}
