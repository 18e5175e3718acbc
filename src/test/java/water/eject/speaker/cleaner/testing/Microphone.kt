/*
 * Fakes audio input for Robolectric tests. playTone installs a source that AudioRecord reads as a
 * sine wave, and the AmplitudeMediaRecorder shadow answers getMaxAmplitude from the shared
 * amplitude field. Tests set the field or call playTone before the app records.
 */
package water.eject.speaker.cleaner.testing

import android.media.MediaRecorder
import kotlin.math.PI
import kotlin.math.sin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Feeds Robolectric's microphone: AudioRecord reads a sine of [toneHz] and every MediaRecorder
 * reports [amplitude] as its peak. Tests using it add [AmplitudeMediaRecorder] to their shadows.
 */
object Microphone {
    /**
     * Volatile because tests write the value while recording code may read it on another thread.
     */
    @Volatile
    var amplitude = 0

    fun playTone(toneHz: Double) {
        // n counts samples across reads, so the wave stays continuous from one buffer to the next.
        var n = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                for (i in 0 until sizeInShorts) {
                    // The wave is sampled at 44 100 Hz with a peak of 10 000. For a 441 Hz tone,
                    // sample 25 is 10 000 × sin(π/2) = 10 000.
                    audioData[offsetInShorts + i] = (10_000 * sin(2 * PI * toneHz * n++ / 44_100)).toInt().toShort()
                }
                return sizeInShorts
            }
        })
    }
}

@Implements(MediaRecorder::class)
class AmplitudeMediaRecorder : ShadowMediaRecorder() {
    init {
        // Each MediaRecorder that Robolectric creates adds its shadow here, and nothing here
        // clears the list.
        recorders += this
    }

    @Implementation
    protected fun getMaxAmplitude(): Int = Microphone.amplitude

    companion object {
        /** Shadows of the recorders created so far, newest last. */
        val recorders = mutableListOf<AmplitudeMediaRecorder>()
    }
}
