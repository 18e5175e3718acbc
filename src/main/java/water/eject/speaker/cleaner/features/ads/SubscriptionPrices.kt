/*
 * Display price strings for each subscription period plus a currency symbol, all defaulting to
 * empty.
 */
package water.eject.speaker.cleaner.features.ads

data class SubscriptionPrices(
    val weekPrice: String = "",
    val monthPrice: String = "",
    val sixMonthPrice: String = "",
    val yearPrice: String = "",
    val currencySymbol: String = ""
)
