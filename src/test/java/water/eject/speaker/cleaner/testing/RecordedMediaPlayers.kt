/*
 * Sets up Robolectric's MediaPlayer for a test. Every source reports the given duration, and a
 * create listener collects each player, so a test can read the newest player's raw resource.
 */
package water.eject.speaker.cleaner.testing

import android.media.MediaPlayer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Robolectric's MediaPlayer plays any source for [durationMs]; the players the app creates are
 * kept in [players], newest last.
 */
class RecordedMediaPlayers(durationMs: Int) {
    val players = mutableListOf<MediaPlayer>()

    init {
        // The 0 is the preparation delay in ms, so players are prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMs, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    /** The raw resource the newest player was created from. */
    val lastResId: Int get() = shadowOf(players.last()).sourceResId
}
