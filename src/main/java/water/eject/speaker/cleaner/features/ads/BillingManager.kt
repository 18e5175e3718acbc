/*
 * Contract for the purchase flow, purchase verification and price lookup; prices come back through
 * callbacks, not return values.
 */
package water.eject.speaker.cleaner.features.ads

import android.app.Activity

interface BillingManager {
    fun startPurchaseFlow()
    fun verifyPurchases()
    fun setActivity(activity: Activity, productId: String = "water_eject_one_year_subscription_9_99")
    fun getPrices(result: (Triple<String, String, String>) -> Unit)
    fun getAllPrices(result: (SubscriptionPrices) -> Unit)
}
