/*
 * Implements the repository over SharedPreferences: every property reads its key on each access
 * and writes through apply(), which updates the in-memory values at once and saves to disk in the
 * background. When a key was never written, the defaults apply: not purchased, zero counts, 15
 * seconds for ejection, reminders off and a one-month interval. The session flag lives in a field,
 * so it belongs to this instance and is lost with the process.
 */
package water.eject.speaker.cleaner.data.repository

import android.content.SharedPreferences

/**
 * Stores everything in [sharedPreferences] but the in-session tone hint flag. The purchase state
 * is the one recorded under [KEY_PURCHASED]; [isPro] names the build flavour and grants nothing.
 */
class DefaultWaterEjectRepository(
    private val sharedPreferences: SharedPreferences,
    isPro: Boolean,
) : WaterEjectRepository {

    private var toneHintDismissedInSession = false

    /**
     * Nothing is cached here, so a value written through the same preferences by anything else is
     * seen on the next call.
     */
    override fun isPurchased(): Boolean = sharedPreferences.getBoolean(KEY_PURCHASED, false)

    /**
     * soundMeterTestCount++ reads the stored value and writes it back plus one, for example 2
     * becomes 3; the value is stored as given, with no range check.
     */
    override var soundMeterTestCount: Int
        get() = sharedPreferences.getInt(KEY_SOUND_METER_TEST_COUNT, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_SOUND_METER_TEST_COUNT, value).apply()

    override var ejectDurationSeconds: Int
        get() = sharedPreferences.getInt(KEY_EJECT_DURATION_SECONDS, 15)
        set(value) = sharedPreferences.edit().putInt(KEY_EJECT_DURATION_SECONDS, value).apply()

    override var reminderIsOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_REMINDER_IS_ON, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_REMINDER_IS_ON, value).apply()

    override var reminderIntervalMonths: Int
        get() = sharedPreferences.getInt(KEY_REMINDER_INTERVAL_MONTHS, 1)
        set(value) = sharedPreferences.edit().putInt(KEY_REMINDER_INTERVAL_MONTHS, value).apply()

    override fun getToneHintDismissCount(): Int = sharedPreferences.getInt(KEY_TONE_HINT_DISMISS_COUNT, 0)

    override fun setToneHintDismissCount(count: Int) {
        sharedPreferences.edit().putInt(KEY_TONE_HINT_DISMISS_COUNT, count).apply()
    }

    override fun isToneHintDismissedInSession(): Boolean = toneHintDismissedInSession

    override fun setToneHintDismissedInSession(dismissed: Boolean) {
        toneHintDismissedInSession = dismissed
    }

    companion object {
        /**
         * These keys name data already saved on devices, so renaming one silently falls back to
         * its default.
         */
        const val KEY_PURCHASED = "is_purchased"
        const val KEY_SOUND_METER_TEST_COUNT = "sound_meter_test_count"
        const val KEY_EJECT_DURATION_SECONDS = "eject_duration_seconds"
        const val KEY_REMINDER_IS_ON = "reminder_is_on"
        const val KEY_REMINDER_INTERVAL_MONTHS = "reminder_interval_months"
        const val KEY_TONE_HINT_DISMISS_COUNT = "tone_hint_dismiss_count"
    }
}
