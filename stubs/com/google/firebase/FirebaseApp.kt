// Stand-in for FirebaseApp (com.google.firebase): the app handle; only the default app exists,
// started with the process as the real init provider does.
package com.google.firebase

class FirebaseApp private constructor(val name: String) {
    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val default = FirebaseApp(DEFAULT_APP_NAME)

        /**
         * Internal here, unlike the public FirebaseApp.getInstance(), and the default app exists
         * without any initializeApp call.
         */
        internal fun getInstance(): FirebaseApp = default

        /** Throws IllegalStateException for a name that was never initialized. */
        @JvmStatic
        fun getInstance(name: String): FirebaseApp {
            if (name == DEFAULT_APP_NAME) return default
            throw IllegalStateException("FirebaseApp with name $name doesn't exist. Available app names: $DEFAULT_APP_NAME")
        }
    }
}
