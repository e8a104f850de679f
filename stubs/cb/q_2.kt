// Obfuscated name for Firebase Auth's MultiFactorInfo: a face (Kotlin alias) on
// com.google.firebase.auth.MultiFactorInfo.
package cb

typealias q_2 = com.google.firebase.auth.MultiFactorInfo
