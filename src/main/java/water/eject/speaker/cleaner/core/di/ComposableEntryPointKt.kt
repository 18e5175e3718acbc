/*
 * Composable helpers that fetch singleton services from Hilt through the entry point, using the
 * current Compose context. None of them uses Compose's remember, so the lookup runs again on every
 * recomposition. The singleton scope still makes each call return the same instance. JvmName fixes
 * the name of the generated facade class for Java callers.
 */
@file:JvmName("ComposableEntryPointKt")

package water.eject.speaker.cleaner.core.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.android.EntryPointAccessors
import water.eject.speaker.cleaner.core.util.AudioPlayer
import water.eject.speaker.cleaner.core.util.DecibelMeter
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager

@Composable
fun rememberDecibelMeter(): DecibelMeter {
    // LocalContext is often an Activity, but the singleton component is attached to the
    // Application, so the lookup starts from the application context.
    val context = LocalContext.current.applicationContext
    // The entry point is looked up again on each call; nothing here caches the result.
    return EntryPointAccessors.fromApplication(
        context,
        ComposableEntryPoint::class.java
    ).decibelMeter()
}

@Composable
fun rememberAudioPlayer(): AudioPlayer {
    val context = LocalContext.current.applicationContext
    return EntryPointAccessors.fromApplication(
        context,
        ComposableEntryPoint::class.java
    ).audioPlayer()
}

@Composable
fun rememberRepository(): WaterEjectRepository {
    val context = LocalContext.current.applicationContext
    return EntryPointAccessors.fromApplication(
        context,
        ComposableEntryPoint::class.java
    ).repository()
}

@Composable
fun rememberBillingManager(): BillingManager {
    val context = LocalContext.current.applicationContext
    return EntryPointAccessors.fromApplication(
        context,
        ComposableEntryPoint::class.java
    ).billingManager()
}

@Composable
fun rememberGoogleMobileAdsConsentManager(): GoogleMobileAdsConsentManager {
    val context = LocalContext.current.applicationContext
    return EntryPointAccessors.fromApplication(
        context,
        ComposableEntryPoint::class.java
    ).googleMobileAdsConsentManager()
}
