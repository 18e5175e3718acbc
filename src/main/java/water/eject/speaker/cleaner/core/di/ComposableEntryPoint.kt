/*
 * Hilt entry point that exposes five bindings from the singleton component to code that cannot
 * receive constructor or field injection.
 */
package water.eject.speaker.cleaner.core.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import water.eject.speaker.cleaner.core.util.AudioPlayer
import water.eject.speaker.cleaner.core.util.DecibelMeter
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ComposableEntryPoint {
    fun decibelMeter(): DecibelMeter
    fun audioPlayer(): AudioPlayer
    fun repository(): WaterEjectRepository
    fun billingManager(): BillingManager
    fun googleMobileAdsConsentManager(): GoogleMobileAdsConsentManager
}
