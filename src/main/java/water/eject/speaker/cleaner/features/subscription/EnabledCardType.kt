/*
 * Closed set of subscription plan choices: month, six months, year and week.
 */
package water.eject.speaker.cleaner.features.subscription

sealed class EnabledCardType {
    data object Month : EnabledCardType()
    data object Months_6 : EnabledCardType()
    data object Year : EnabledCardType()
    data object Week : EnabledCardType()
}
