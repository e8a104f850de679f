// Stand-in for Firebase Auth's second-factor enrolment entry as the service returns it
// (com.google.android.gms.internal.firebase_auth_api.zzahz, Google's own obfuscated name): zza()
// the enrolment time, zzb() the TOTP info, zzc() the display name, zzd() the enrolment id, zze()
// the phone number. The in-memory service enrols none.
package com.google.android.gms.internal.firebase_auth_api

class zzahz internal constructor(
    private val enrolledAt: Long,
    private val totpInfo: Any?,
    private val displayName: String?,
    private val enrollmentId: String?,
    private val phoneNumber: String?,
) {
    fun zza(): Long = enrolledAt
    fun zzb(): Any? = totpInfo
    fun zzc(): String? = displayName
    fun zzd(): String? = enrollmentId
    fun zze(): String? = phoneNumber
}
