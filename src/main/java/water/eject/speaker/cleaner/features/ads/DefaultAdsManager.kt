/*
 * AdsManager that never loads ads, so isAdLoaded always reports false.
 */
package water.eject.speaker.cleaner.features.ads

import android.app.Activity

class DefaultAdsManager : AdsManager {
    /**
     * Runs onDismiss immediately, so code waiting for dismissal still proceeds.
     */
    override fun show(onDismiss: () -> Unit) {
        onDismiss()
    }

    override fun init(activity: Activity) {
    }

    override fun isAdLoaded(): Boolean {
        return false
    }

    override fun loadInterstitialAd(adUnitId: String) {
    }
}
