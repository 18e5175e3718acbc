/*
 * BillingManager whose purchase methods do nothing and whose price lookups answer synchronously
 * with empty strings.
 */
package water.eject.speaker.cleaner.features.ads

import android.app.Activity
import android.content.Context
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository

class DefaultBillingManager(private val context: Context, private val repository: WaterEjectRepository) : BillingManager {
    override fun startPurchaseFlow() { }
    override fun verifyPurchases() { }
    override fun setActivity(activity: Activity, productId: String) { }
    /**
     * Calls back before returning, passing three empty strings.
     */
    override fun getPrices(result: (Triple<String, String, String>) -> Unit) {
        result(Triple("", "", ""))
    }
    /**
     * Delivers a SubscriptionPrices with every field left at its default empty string.
     */
    override fun getAllPrices(result: (SubscriptionPrices) -> Unit) {
        result(SubscriptionPrices())
    }
}
