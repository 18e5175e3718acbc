/*
 * Holds an application context set by init and lazily builds shared audio, decibel and permission
 * helpers, plus intents for sharing, rating and opening policy links. Any property that uses
 * verifiedContext needs init to run before it is first read. Each lazy value is built once, with
 * whatever context is set at that moment, and kept afterwards. Later init calls do not change
 * values already built.
 */
package water.eject.speaker.cleaner.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import speaker.cleaner.remove.water.eject.fix.sound.R
import water.eject.speaker.cleaner.utils.AudioPlayer
import water.eject.speaker.cleaner.utils.DecibelMeter
import water.eject.speaker.cleaner.utils.DefaultAudioPlayer
import water.eject.speaker.cleaner.utils.DefaultDecibelMeter
import water.eject.speaker.cleaner.utils.DefaultPermissionsChecker
import water.eject.speaker.cleaner.utils.PermissionsChecker

class Injector {

    companion object {

        private var context: Context? = null

        fun init(context: Context) {
            this.context = context
        }

        /**
         * checkNotNull throws IllegalStateException while init has not been called.
         */
        private val verifiedContext: Context
            get() = checkNotNull(context)

        val audioPlayer: AudioPlayer by lazy {
            DefaultAudioPlayer(verifiedContext)
        }

        /**
         * The share text fills the share_message resource with the package id as its format
         * argument.
         */
        val shareIntent: Intent by lazy {
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, verifiedContext.getString(R.string.app_name))
                putExtra(
                    Intent.EXTRA_TEXT, verifiedContext.getString(
                        R.string.share_message,
                        "speaker.cleaner.remove.water.eject.fix.sound"
                    )
                )
            }

        }

        /**
         * This intent never reads the context, so it can be built before init. The flags open the
         * store page in a separate task that stays out of the back history.
         */
        val rateIntent: Intent by lazy {
            val market = Uri.parse("market://details?id=speaker.cleaner.remove.water.eject.fix.sound")
            Intent(
                Intent.ACTION_VIEW,
                market
            ).addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        /**
         * Both policy intents parse the link string from resources at first access.
         */
        val privacyPolicyIntent: Intent by lazy {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    verifiedContext.getString(R.string.privacy_policy_link)
                )
            )
        }
        val termsOfUseIntent: Intent by lazy {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    verifiedContext.getString(R.string.term_of_use_policy_link)
                )
            )
        }

        val decibelMeter: DecibelMeter by lazy {
            DefaultDecibelMeter(verifiedContext)
        }


        val permissionsChecker: PermissionsChecker by lazy {
            DefaultPermissionsChecker(verifiedContext)
        }
    }
}
