package water.eject.speaker.cleaner.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import water.eject.speaker.cleaner.core.di.AppModule
import water.eject.speaker.cleaner.core.di.FlavorModule
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository

/** The app's preferences, as AppModule opens them. */
fun appPreferences() = AppModule.provideSharedPreferences(ApplicationProvider.getApplicationContext<Context>())

/** A new repository over the app's preferences, built as AppModule builds it. */
fun appRepository(): WaterEjectRepository = AppModule.provideWaterEjectRepository(appPreferences(), FlavorModule.provideIsPro())
