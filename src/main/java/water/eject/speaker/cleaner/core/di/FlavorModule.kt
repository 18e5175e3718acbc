/*
 * Supplies the @IsPro Boolean that AppModule passes to the repository; here it is fixed to true.
 */
package water.eject.speaker.cleaner.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FlavorModule {
    @IsPro
    @Provides
    @Singleton
    fun provideIsPro(): Boolean = true
}
