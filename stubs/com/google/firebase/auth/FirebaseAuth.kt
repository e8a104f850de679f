// Stand-in for Firebase Auth (com.google.firebase.auth): accounts kept in memory on this device.
package com.google.firebase.auth

import com.google.firebase.Firebase

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String)

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()
