/*
 * Drives the sound test screen. Starting prepares the test sound through AudioPlayer and plays it
 * once preparation finishes. A manual stop and natural completion both stop and reset the player,
 * then navigate to the completed screen, passing along the flag this view model was built with.
 * Clearing the view model also stops and resets the player.
 */
package water.eject.speaker.cleaner.ui.soundtest

import speaker.cleaner.remove.water.eject.fix.sound.R
import water.eject.speaker.cleaner.base.BaseViewModel
import water.eject.speaker.cleaner.utils.AudioPlayer
import water.eject.speaker.cleaner.utils.SingleLiveEvent

class SoundTestViewModel(
    private val audioPlayer: AudioPlayer,
    private val doesUserComeFromEjectScreen: Boolean
) : BaseViewModel() {

    private val startStopButtonVisibility = SingleLiveEvent<Boolean>()
    val startStopButtonVisibilityLiveData = startStopButtonVisibility

    fun onStartClicked() {
        audioPlayer.init(R.raw.test_sound)
                .setOnPreparedListener {
                    audioPlayer.start()
                }
                .setOnCompletionListener {
                    onComplete()
                }
        // Posted right after the listeners are registered, without waiting for preparation to
        // finish.
        startStopButtonVisibility.postValue(true)
    }

    fun onStopClicked() {
        audioPlayer.stop().reset()
        navigate(SoundTestFragmentDirections.actionSoundTestFragmentToSoundTestCompletedFragment(doesUserComeFromEjectScreen))
    }

    private fun onComplete() {
        audioPlayer.stop().reset()
        navigate(SoundTestFragmentDirections.actionSoundTestFragmentToSoundTestCompletedFragment(doesUserComeFromEjectScreen))
    }

    override fun onCleared() {
        super.onCleared()
        audioPlayer.stop().reset()
    }
}
