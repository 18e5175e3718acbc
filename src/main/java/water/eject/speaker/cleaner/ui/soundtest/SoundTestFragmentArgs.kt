/*
 * Carries the single boolean navigation argument for the sound test screen. It converts the
 * argument to and from a Bundle or a SavedStateHandle, and every conversion uses the same key, so
 * each reader finds the value the matching writer stored. When the key is missing, both readers
 * fall back to false.
 */
package water.eject.speaker.cleaner.ui.soundtest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoundTestFragmentArgs(
    val doesUserComeFromEjectScreen: Boolean = false
) : NavArgs {
  @Suppress("Cast_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("doesUserComeFromEjectScreen", this.doesUserComeFromEjectScreen)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("doesUserComeFromEjectScreen", this.doesUserComeFromEjectScreen)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SoundTestFragmentArgs {
      bundle.setClassLoader(SoundTestFragmentArgs::class.java.classLoader)
      val __doesUserComeFromEjectScreen : Boolean
      // An absent key yields false, which matches the constructor default, so navigating here with
      // no arguments is valid.
      if (bundle.containsKey("doesUserComeFromEjectScreen")) {
        __doesUserComeFromEjectScreen = bundle.getBoolean("doesUserComeFromEjectScreen")
      } else {
        __doesUserComeFromEjectScreen = false
      }
      return SoundTestFragmentArgs(__doesUserComeFromEjectScreen)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundTestFragmentArgs {
      val __doesUserComeFromEjectScreen : Boolean?
      if (savedStateHandle.contains("doesUserComeFromEjectScreen")) {
        // Only the SavedStateHandle path can hold an explicit null under a present key. That case
        // throws IllegalArgumentException instead of defaulting to false.
        __doesUserComeFromEjectScreen = savedStateHandle["doesUserComeFromEjectScreen"]
        if (__doesUserComeFromEjectScreen == null) {
          throw IllegalArgumentException("Argument \"doesUserComeFromEjectScreen\" of type boolean does not support null values")
        }
      } else {
        __doesUserComeFromEjectScreen = false
      }
      return SoundTestFragmentArgs(__doesUserComeFromEjectScreen)
    }
  }
}
