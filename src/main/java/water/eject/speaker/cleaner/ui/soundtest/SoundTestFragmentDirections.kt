/*
 * Builds the navigation action from the sound test screen to the completed screen. It packs the
 * boolean flag into a Bundle under the key that SoundTestFragmentArgs.fromBundle reads.
 */
package water.eject.speaker.cleaner.ui.soundtest

import android.os.Bundle
import androidx.navigation.NavDirections
import speaker.cleaner.remove.water.eject.fix.sound.R

class SoundTestFragmentDirections private constructor() {
  private data class ActionSoundTestFragmentToSoundTestCompletedFragment(
    val doesUserComeFromEjectScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_soundTestFragment_to_soundTestCompletedFragment

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putBoolean("doesUserComeFromEjectScreen", this.doesUserComeFromEjectScreen)
        return __result
      }
  }

  companion object {
    /**
     * Returns the private action type as NavDirections, so this factory is the only way to create
     * it. Omitting the flag sends false.
     */
    fun actionSoundTestFragmentToSoundTestCompletedFragment(doesUserComeFromEjectScreen: Boolean =
        false): NavDirections = ActionSoundTestFragmentToSoundTestCompletedFragment(doesUserComeFromEjectScreen)
  }
}
