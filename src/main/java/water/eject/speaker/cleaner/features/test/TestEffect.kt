/*
 * Sealed marker for test effects; subtypes must share this package and module.
 */
package water.eject.speaker.cleaner.features.test

sealed interface TestEffect
