/*
 * Hilt module in the singleton component that binds the app's service interfaces to their default
 * implementations. Most of them are built from the application context alone. Some are built from
 * other bindings: the repository takes SharedPreferences and the @IsPro flag from FlavorModule,
 * and billing takes that repository. All bindings except the stereo audio service are singletons,
 * so one instance is shared across the process.
 */
package water.eject.speaker.cleaner.core.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.app.WaterEjectApplication
import water.eject.speaker.cleaner.core.util.AudioPlayer
import water.eject.speaker.cleaner.core.util.DecibelMeter
import water.eject.speaker.cleaner.core.util.DefaultAudioPlayer
import water.eject.speaker.cleaner.core.util.DefaultDecibelMeter
import water.eject.speaker.cleaner.core.util.DefaultPermissionsChecker
import water.eject.speaker.cleaner.core.util.PermissionsChecker
import water.eject.speaker.cleaner.data.repository.DefaultWaterEjectRepository
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.AdsManager
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.DefaultAdsManager
import water.eject.speaker.cleaner.features.ads.DefaultBillingManager
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager
import water.eject.speaker.cleaner.features.reminder.NotificationScheduler
import water.eject.speaker.cleaner.features.support.data.ClipboardService
import water.eject.speaker.cleaner.features.support.data.ClipboardServiceImpl
import water.eject.speaker.cleaner.features.support.data.ReminderService
import water.eject.speaker.cleaner.features.support.data.ReminderServiceImpl
import water.eject.speaker.cleaner.features.test.data.DefaultStereoAudioService
import water.eject.speaker.cleaner.features.test.data.StereoAudioService
import water.eject.speaker.cleaner.features.tone.data.ToneAudioService
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name comes from a string resource, and MODE_PRIVATE keeps the file readable
        // only by this app.
        return context.getSharedPreferences(
            context.getString(R.string.preference_file_key), 
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun provideWaterEjectRepository(sharedPreferences: SharedPreferences, @IsPro isPro: Boolean): WaterEjectRepository {
        return DefaultWaterEjectRepository(sharedPreferences, isPro)
    }

    @Provides
    @Singleton
    fun provideAudioPlayer(@ApplicationContext context: Context): AudioPlayer {
        return DefaultAudioPlayer(context)
    }

    @Provides
    @Singleton
    fun provideDecibelMeter(@ApplicationContext context: Context): DecibelMeter {
        return DefaultDecibelMeter(context)
    }

    @Provides
    @Singleton
    fun providePermissionsChecker(@ApplicationContext context: Context): PermissionsChecker {
        return DefaultPermissionsChecker(context)
    }

    @Provides
    @Singleton
    fun provideBillingManager(
        @ApplicationContext context: Context,
        repository: WaterEjectRepository
    ): BillingManager {
        return DefaultBillingManager(context, repository)
    }

    @Provides
    @Singleton
    fun provideAdsManager(): AdsManager {
        return DefaultAdsManager()
    }

    @Provides
    @Singleton
    fun provideToneAudioService(): ToneAudioService {
        return ToneAudioServiceImpl()
    }

    @Provides
    @Singleton
    fun provideClipboardService(@ApplicationContext context: Context): ClipboardService {
        return ClipboardServiceImpl(context)
    }

    @Provides
    @Singleton
    fun provideReminderService(
        @ApplicationContext context: Context,
        notificationScheduler: NotificationScheduler
    ): ReminderService {
        return ReminderServiceImpl(context, notificationScheduler)
    }

    @Provides
    fun provideStereoAudioService(@ApplicationContext context: Context): StereoAudioService {
        return DefaultStereoAudioService(context)
    }

    @Provides
    @Singleton
    fun provideGoogleMobileAdsConsentManager(@ApplicationContext context: Context): GoogleMobileAdsConsentManager {
        // The application context is cast to WaterEjectApplication, so this binding depends on
        // that class being the process's Application.
        return GoogleMobileAdsConsentManager(context.applicationContext as WaterEjectApplication)
    }
}
