/*
 * Qualifier that tells Hilt which Boolean binding is the pro flag.
 */
package water.eject.speaker.cleaner.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsPro
