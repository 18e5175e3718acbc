/*
 * Reports that no consent form is available; reset has no effect.
 */
package water.eject.speaker.cleaner.features.ads

class DummyConsentInformation {
    val isConsentFormAvailable = false
    fun reset() {}
}
