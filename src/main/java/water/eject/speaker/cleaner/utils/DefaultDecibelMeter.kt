/*
 * Measures microphone loudness by recording to a temporary file and polling the recorder's peak
 * amplitude. start creates and starts the recorder. Each calculateDecibelLevel call turns the
 * latest peak into a decibel figure and feeds the current, average, minimum, maximum and bar
 * outputs. stop releases the recorder, deletes the file and resets the aggregates, after which
 * polling does nothing until start runs again. The bar list is read by other callers and is
 * guarded by its own lock.
 */
package water.eject.speaker.cleaner.utils

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.LinkedList
import kotlin.math.log10

internal class DefaultDecibelMeter(private val context: Context) : DecibelMeter {

    private var mediaRecorder: MediaRecorder? = null
    private var recordingFile: File? = null

    private val internalDecibelCurrent = MutableLiveData<Double>()
    private val internalDecibelAvg = MutableLiveData(0)
    private val internalDecibelMin = MutableLiveData(0)
    private val internalDecibelMax = MutableLiveData(0)
    /**
     * Fixed history of 100 slots with the newest first, prefilled with zeros so the bars start
     * flat.
     */
    private val internalDecibelBars: LinkedList<Int> = LinkedList<Int>().apply {
        repeat(100) {
            add(0)
        }
    }

    /**
     * Rolling window of up to the last 100 readings, used only for the average.
     */
    private val decibels = LinkedList<Int>()

    override val decibelCurrent: LiveData<Double>
        get() = internalDecibelCurrent

    override val decibelAvg: LiveData<Int>
        get() = internalDecibelAvg

    override val decibelMin: LiveData<Int>
        get() = internalDecibelMin

    override val decibelMax: LiveData<Int>
        get() = internalDecibelMax

    override val decibelBars: List<Int>
        get() = synchronized(internalDecibelBars) { internalDecibelBars.toList() }

    override fun start() {
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
        mediaRecorder = recorder
        recorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            // The file is kept so stop can delete it. MediaRecorder needs this order: source
            // before format, encoder after format, then prepare before start.
            setOutputFile(File.createTempFile("sound", ".3gpp", context.cacheDir).also { recordingFile = it })
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            try {
                prepare()
                start()
            } catch (e: Exception) {
                // Recording simply stays off if the recorder can't be started
            }
        }
    }

    @Suppress("MagicNumber")
    override fun calculateDecibelLevel() {
        val maxAmplitude = mediaRecorder?.maxAmplitude
        // A missing recorder or a zero peak ends here, so log10 never receives 0.
        if (maxAmplitude == null || maxAmplitude == 0) return

        val calculatedAmplitude = kotlin.math.abs(maxAmplitude)
        // For example, a peak of 1000 gives log10 of 3, times 20 is 60, and times 0.8 is 48.0.
        val decibel = 20 * log10(calculatedAmplitude.toDouble()) * 0.8

        val decibelInt = decibel.toInt()

        internalDecibelCurrent.postValue(decibel)
        calculatedDecibelMin(decibelInt)
        calculateDecibelAvg(decibelInt)
        calculateDecibelMax(decibelInt)
        collectDecibelBars(decibelInt)
    }

    private fun calculateDecibelAvg(decibel: Int) {
        // Once the window holds 100 readings the oldest is dropped. The average is truncated, so
        // 40 and 41 give 40.
        if (decibels.size < 100) {
            decibels.add(decibel)
        } else {
            decibels.removeFirst()
            decibels.add(decibel)
        }
        internalDecibelAvg.postValue(decibels.average().toInt())
    }

    private fun calculatedDecibelMin(decibel: Int) {
        val minValue = internalDecibelMin.value ?: return
        // 0 means there is no minimum yet, as after construction or stop, so the first reading is
        // taken as it is.
        if (minValue == 0) {
            internalDecibelMin.postValue(decibel)
        }
        if (decibel < minValue) {
            internalDecibelMin.postValue(decibel)
        }
    }

    private fun calculateDecibelMax(decibel: Int) {
        val maxValue = internalDecibelMax.value ?: return
        // As with the minimum, 0 means unset, and the first reading becomes the maximum.
        if (maxValue == 0) {
            internalDecibelMax.postValue(decibel)
        }
        if (decibel > maxValue) {
            internalDecibelMax.postValue(decibel)
        }
    }

    private fun collectDecibelBars(decibelInt: Int) = synchronized(internalDecibelBars) {
        internalDecibelBars.apply {
            // Dropping one reading and adding one keeps the size at exactly 100.
            removeLast()
            addFirst(decibelInt)
        }
    }

    override fun stop() {
        // The recorder is released and the reset runs even if stop throws, e.g. when recording
        // never started; the bars keep their last readings.
        try {
            mediaRecorder?.apply {
                try { stop() } finally { release() }
            }
        } finally {
            // Send default values to LiveData
            internalDecibelAvg.postValue(0)
            internalDecibelMin.postValue(0)
            internalDecibelMax.postValue(0)
            mediaRecorder = null
            recordingFile?.delete()
            recordingFile = null
            // Clearing the window makes the next session's average start fresh.
            decibels.clear()
        }
    }
}
