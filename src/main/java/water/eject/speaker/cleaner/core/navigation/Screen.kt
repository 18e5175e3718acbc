/*
 * Pairs each screen with the class of its serializable route, plus optional drawable and string
 * resource IDs for its icon, selected icon and label. Test, WaterEject, Tone and SoundMeter set
 * all three, Support sets only a label, and the rest keep the defaults.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.reflect.KClass
import water.eject.speaker.cleaner.R

/**
 * Omitted resources stay 0, which Android treats as no resource, so callers should check for it
 * before loading an icon or label.
 */
sealed class Screen(val route: KClass<*>, @DrawableRes val icon: Int = 0, @DrawableRes val iconSelected: Int = 0, @StringRes val label: Int = 0) {
    data object Test : Screen(TestRoute::class, R.drawable.ic_menu_stereo, R.drawable.ic_menu_color_stereo , R.string.test)
    data object Support : Screen(SupportRoute::class, label = R.string.settings)
    data object WaterEject : Screen(WaterEjectRoute::class, R.drawable.ic_menu_cleaner, R.drawable.ic_menu_color_cleaner, R.string.cleaner)
    data object WaterEjecting : Screen(WaterEjectingRoute::class)
    data object WaterEjectionCompleted : Screen(WaterEjectionCompletedRoute::class)
    data object Tone : Screen(ToneRoute::class, R.drawable.ic_menu_tone_2, R.drawable.ic_menu_color_tone_2, R.string.tone)
    data object SoundMeter : Screen(
        SoundMeterRoute::class,
        R.drawable.ic_menu_dbmeter, R.drawable.ic_menu_color_dbmeter, R.string.db_meter_nav_label)
    data object SoundTestCompleted : Screen(SoundTestCompletedRoute::class)
    data object Info: Screen(InfoRoute::class)
}
