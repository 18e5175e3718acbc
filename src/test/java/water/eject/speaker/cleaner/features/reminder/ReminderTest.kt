/*
 * Checks the reminder feature against Robolectric's alarm and notification shadows. The reminder
 * switch schedules one exact alarm per interval over three years and cancels them all when turned
 * off. A missing permission keeps the switch off and sends the user to grant it. The notification
 * receiver posts a reminder that opens the splash screen, and the boot receiver reschedules only
 * when the reminder is on.
 */
package water.eject.speaker.cleaner.features.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import water.eject.speaker.cleaner.testing.appRepository
import water.eject.speaker.cleaner.features.splash.SplashActivity
import water.eject.speaker.cleaner.features.support.ReminderRoute
import water.eject.speaker.cleaner.features.support.ReminderViewModel
import water.eject.speaker.cleaner.features.support.data.ReminderServiceImpl
import water.eject.speaker.cleaner.testing.clickOnRowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = appRepository()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun show() = compose.setContent {
        // The view model is built by hand with ReminderServiceImpl and NotificationScheduler over
        // the application context, so scheduling reaches the shadowed AlarmManager.
        ReminderRoute(model = ReminderViewModel(repository, ReminderServiceImpl(context, NotificationScheduler(context))))
    }

    /** Months from now of each scheduled alarm, soonest first. */
    private fun scheduledMonths(): List<Int> {
        val now = Calendar.getInstance()
        // Counts whole calendar months between now and each trigger time, ignoring days. For
        // example, seen from month 10, an alarm in month 2 of next year gives 12 + 2 − 10 = 4.
        return alarms.scheduledAlarms.map { alarm ->
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            (at.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + at.get(Calendar.MONTH) - now.get(Calendar.MONTH)
        }.sorted()
    }

    @Test
    fun turningOnSchedulesEveryIntervalForThreeYearsAndTurningOffCancels() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With notifications granted and exact alarms allowed, the first tap turns the reminder
        // on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        show()

        compose.clickOnRowOf("REMINDER")
        compose.waitForIdle()
        assertTrue(repository.reminderIsOn)
        // The default 1-month interval gives 36 alarms, one for each month up to three years out.
        assertEquals((1..36).toList(), scheduledMonths())

        compose.onNodeWithText("REMINDER EVERY").performClick()
        compose.onNodeWithText("6").performClick()
        compose.waitForIdle()
        assertEquals(6, repository.reminderIntervalMonths)
        // Picking 6 leaves exactly 6, 12, … 36, so the monthly alarms were replaced rather than
        // added to.
        assertEquals(listOf(6, 12, 18, 24, 30, 36), scheduledMonths())

        compose.clickOnRowOf("REMINDER")
        compose.waitForIdle()
        assertFalse(repository.reminderIsOn)
        // Turning the reminder off removes every alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun exactAlarmsAllowedInSettingsLetTheNextTapTurnTheReminderOn() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        show()

        compose.clickOnRowOf("REMINDER")
        compose.waitForIdle()
        assertFalse(repository.reminderIsOn)
        // Exact alarms are not allowed yet, so the tap leaves the reminder off and opens the
        // exact-alarm settings screen instead.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(compose.activity).nextStartedActivity.action)

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Once exact alarms are allowed, the same tap succeeds with no other step.
        compose.clickOnRowOf("REMINDER")
        compose.waitForIdle()
        assertTrue(repository.reminderIsOn)
        assertEquals((1..36).toList(), scheduledMonths())
    }

    @Test
    fun withoutTheNotificationPermissionTheSwitchStaysOffAndThePermissionIsAsked() {
        show()

        compose.clickOnRowOf("REMINDER")
        compose.waitForIdle()

        // No notification permission was granted, so nothing is scheduled and a permission request
        // goes out.
        assertFalse(repository.reminderIsOn)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(compose.activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun anAlarmPostsTheReminderThatOpensTheApp() {
        // onReceive is called directly, so no alarm has to fire for the notification to be posted.
        NotificationReceiver().onReceive(context, Intent(context, NotificationReceiver::class.java))

        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Time to clean your speaker", shadowOf(posted).contentTitle)
        // The notification's content intent must target SplashActivity.
        assertEquals(
            SplashActivity::class.java.name,
            shadowOf(posted.contentIntent).savedIntent.component?.className,
        )
    }

    @Test
    fun bootSchedulesAgainOnlyWhenTheReminderIsOn() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The reminder is off at this point, so boot schedules nothing.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // The boot receiver is expected to read this same app repository, so a 12-month interval
        // yields alarms at 12, 24 and 36 months.
        repository.reminderIsOn = true
        repository.reminderIntervalMonths = 12
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf(12, 24, 36), scheduledMonths())
    }
}
