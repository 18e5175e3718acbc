/*
 * Checks the repository against the app's real preference file: its starting values, and which
 * values a fresh instance over the same file reads back.
 */
package water.eject.speaker.cleaner.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import water.eject.speaker.cleaner.R

@RunWith(RobolectricTestRunner::class)
class DefaultWaterEjectRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    /**
     * Each call builds a new instance, so only what reached the preference file carries over
     * between them.
     */
    private fun newRepository() = DefaultWaterEjectRepository(preferences, isPro = true)

    @Test
    fun startsUnpurchasedEvenInTheProFlavour() {
        val repository = newRepository()

        // isPro = true alone does not make isPurchased() return true.
        assertFalse(repository.isPurchased())
        assertEquals(0, repository.soundMeterTestCount)
        assertFalse(repository.reminderIsOn)
        assertEquals(1, repository.reminderIntervalMonths)
        assertEquals(0, repository.getToneHintDismissCount())
    }

    @Test
    fun storedValuesSurviveANewInstanceButTheSessionFlagDoesNot() {
        // The purchase flag is written straight into the preferences, not through the repository.
        preferences.edit().putBoolean(DefaultWaterEjectRepository.KEY_PURCHASED, true).apply()
        newRepository().apply {
            reminderIsOn = true
            reminderIntervalMonths = 4
            soundMeterTestCount = 2
            setToneHintDismissCount(3)
            setToneHintDismissedInSession(true)
        }

        val again = newRepository()

        assertTrue(again.isPurchased())
        assertTrue(again.reminderIsOn)
        assertEquals(4, again.reminderIntervalMonths)
        assertEquals(2, again.soundMeterTestCount)
        assertEquals(3, again.getToneHintDismissCount())
        // The dismiss count of 3 persists, but the in-session dismissal set on the old instance
        // reads false here.
        assertFalse(again.isToneHintDismissedInSession())
    }
}
