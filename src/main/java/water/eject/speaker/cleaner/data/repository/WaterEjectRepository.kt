/*
 * The settings, counters and purchase state that navigation and feature code read and write, kept
 * behind one interface so screens never touch storage directly.
 */
package water.eject.speaker.cleaner.data.repository

/**
 * The app's stored settings and counters, and its purchase state.
 */
interface WaterEjectRepository {

    /**
     * True only when a purchase has been recorded.
     */
    fun isPurchased(): Boolean

    /**
     * Sound meter starts used so far by an unpurchased user.
     */
    var soundMeterTestCount: Int

    /**
     * Length of the water ejection the user chose last, in seconds.
     */
    var ejectDurationSeconds: Int

    /**
     * Whether the reminder is on, and below it the chosen interval in months.
     */
    var reminderIsOn: Boolean

    var reminderIntervalMonths: Int

    /**
     * Persisted across runs, unlike the session flag below.
     */
    fun getToneHintDismissCount(): Int

    fun setToneHintDismissCount(count: Int)

    /**
     * Kept in memory only, so it is false again in the next process.
     */
    fun isToneHintDismissedInSession(): Boolean

    fun setToneHintDismissedInSession(dismissed: Boolean)
}
