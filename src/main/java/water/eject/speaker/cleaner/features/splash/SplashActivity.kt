/*
 * Shows a full-screen splash layout, prepares ad consent without showing its form, and runs a
 * two-second countdown that ends by opening MainActivityCompose. When the countdown finishes, a
 * shared-preferences flag and the repository's purchase state choose the start route: "onboarding"
 * if the flag is unset, then "choose_premium" if nothing is purchased, otherwise no route at all.
 * Purchases are checked again on every resume, and the timer is cancelled when the activity is
 * destroyed.
 */
package water.eject.speaker.cleaner.features.splash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.app.MainActivityCompose
import water.eject.speaker.cleaner.app.WaterEjectApplication
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject lateinit var billingManager: BillingManager
    @Inject lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    @Inject lateinit var repository: WaterEjectRepository

    private var secondsRemaining: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private val COUNTER_TIME = 2L
    private val LOG_TAG = "ADMOB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw past the system bars; together with the transparent navigation bar,
        // the splash fills the whole display.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.navigationBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_splash)

        // The empty callback means navigation never waits for the consent step.
        googleMobileAdsConsentManager.initButNotShowForm(this) { }
        createTimer(COUNTER_TIME)
    }

    override fun onResume() {
        super.onResume()
        billingManager.verifyPurchases()
    }

    override fun onDestroy() {
        // A splash left before the countdown ends does not open the main screen afterwards.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun createTimer(seconds: Long) {
        // With COUNTER_TIME of 2, this runs for 2000 ms and ticks once per second.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 1500 ms left gives 1 + 1 = 2.
                secondsRemaining = ((millisUntilFinished / 1000) + 1)
            }

            override fun onFinish() {
                secondsRemaining = 0
                var startRoute: String? = null

                val sharedPref = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                val isOnboardingPresent = sharedPref.getBoolean("onboardingIsPresent", false)

                // Onboarding is checked first, so purchase state matters only once the flag is
                // set.
                if (!isOnboardingPresent) {
                    startRoute = "onboarding"
                } else if (!repository.isPurchased()) {
                    startRoute = "choose_premium"
                }

                // The check only logs; navigation continues either way.
                if (application !is WaterEjectApplication) {
                    Log.e(LOG_TAG, "Failed to cast application to WaterEjectApplication.")
                }
                startMainActivity(startRoute)
            }
        }
        countDownTimer?.start()
    }

    private fun startMainActivity(startRoute: String? = null) {
        val intent = Intent(this, MainActivityCompose::class.java)
        // With a null route no extra is added, and MainActivityCompose picks the start screen
        // itself.
        if (startRoute != null) {
            intent.putExtra(MainActivityCompose.START_ROUTE, startRoute)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }
}
