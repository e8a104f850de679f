// Stand-in for Firebase's entry object (com.google.firebase): the receiver of Firebase.auth.
package com.google.firebase

object Firebase
