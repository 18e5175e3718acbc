/*
 * Consent manager that lets ads be requested without asking the user. Every flow method invokes
 * its callback synchronously, and the error listeners receive null.
 */
package water.eject.speaker.cleaner.features.ads

import android.app.Activity
import android.app.Application

class GoogleMobileAdsConsentManager(val application: Application) {
    val consentInformation = DummyConsentInformation()
    /**
     * Fixed flags: ads may always be requested, and neither privacy options nor a form are needed.
     */
    val canRequestAds = true
    val isPrivacyOptionsRequired = false
    val isConsentFormAvailable = false

    fun init(activity: Activity, onConsentFlowComplete: () -> Unit) {
        onConsentFlowComplete()
    }

    fun initButNotShowForm(activity: Activity, onConsentFlowComplete: () -> Unit) {
        onConsentFlowComplete()
    }

    /**
     * Null tells the listener that gathering finished without an error.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: (Exception?) -> Unit) {
        onConsentGatheringCompleteListener(null)
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: (Exception?) -> Unit) {
        onConsentFormDismissedListener(null)
    }
}
