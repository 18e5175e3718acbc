/*
 * Stand-in for the OneSignal push SDK (its servers can't be reached from this build): just the
 * call the app makes. It registers nothing and delivers no pushes.
 */
package com.onesignal

import android.content.Context

object OneSignal {
    fun initWithContext(context: Context, appId: String) {
    }
}
