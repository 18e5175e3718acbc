package water.eject.speaker.cleaner.core.util

import android.content.Context
import android.content.res.Configuration

/**
 * Проверяет, является ли устройство планшетом.
 *
 * Использует SCREENLAYOUT_SIZE_MASK для определения размера экрана
 * и SCREENLAYOUT_SIZE_LARGE или больше для определения, что это планшет
 *
 * @return true если устройство является планшетом, иначе false
 */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
