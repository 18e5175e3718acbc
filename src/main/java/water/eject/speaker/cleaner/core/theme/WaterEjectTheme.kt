package water.eject.speaker.cleaner.core.theme

/**
 * Empty object with the same name as the theme composable; it holds no members.
 */
object WaterEjectTheme
