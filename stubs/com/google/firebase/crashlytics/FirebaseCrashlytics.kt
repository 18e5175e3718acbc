/*
 * Stand-in for Firebase Crashlytics (its servers and Google services config can't be had in this
 * build): just the calls the app makes. A recorded exception goes to the device log, not to a
 * server.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Needs no FirebaseApp here, unlike the real getInstance, which throws without one.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
