// Stand-in for Firebase Auth's ActionCodeSettings (com.google.firebase.auth): the settings of an
// email action (password reset, verification). Only the request type is read here.
package com.google.firebase.auth

open class ActionCodeSettings protected constructor(builder: Builder) {
    /** Which email the action sends: 1 is a password reset, 4 an email verification. */
    internal var type: Int = 0

    /**
     * Unlike the library, this Builder has no setters or build().
     */
    open class Builder protected constructor()
}
