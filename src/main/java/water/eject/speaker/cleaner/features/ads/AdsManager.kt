/*
 * Contract for loading, checking and showing an interstitial ad, and for binding an activity.
 */
package water.eject.speaker.cleaner.features.ads

import android.app.Activity

interface AdsManager {
    fun loadInterstitialAd(adUnitId: String)
    fun isAdLoaded(): Boolean
    fun show(onDismiss: () -> Unit)
    fun init(activity: Activity)
}
