package water.eject.speaker.cleaner.core.util

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.LinkedList
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Объединенный класс для измерения децибел, частоты и отображения данных.
 *
 * Использует MediaRecorder для измерения децибел и AudioRecord для анализа частоты.
 * Вычисляет средние, минимальные и максимальные значения децибел, отслеживает
 * один доминирующий тон, получает данные для отображения в виде столбцов,
 * но не обновляет UI напрямую.
 *
 * @param context Контекст приложения для доступа к системным сервисам.
 */
class DefaultDecibelMeter(private val context: Context) : DecibelMeter {

    // StateFlow для потока данных децибел
    private val _decibelCurrent      = MutableStateFlow(0.0)
    private val _hzCurrent           = MutableStateFlow(0.0)
    private val _decibelAvg          = MutableStateFlow(0)
    private val _decibelMin          = MutableStateFlow(0)
    private val _decibelMax          = MutableStateFlow(0)
    /**
     * Pre-filled with 100 zeros so the bar display has a fixed length from the first frame.
     * collectDecibelBars keeps that length, with the newest value at index 0.
     */
    private val internalDecibelBars  = LinkedList<Int>().apply { repeat(100) { add(0) } }

    // Read-only flows exposed to observers
    override val decibelCurrent  = _decibelCurrent.asStateFlow()
    override val decibelAvg      = _decibelAvg.asStateFlow()
    override val decibelMin      = _decibelMin.asStateFlow()
    override val hzCurrent       = _hzCurrent.asStateFlow()
    override val decibelMax      = _decibelMax.asStateFlow()

    /** A copy, so readers on other threads never see the measurement loop's changes mid-read. */
    override val decibelBars: List<Int>
        get() = synchronized(internalDecibelBars) { internalDecibelBars.toList() }

    private val decibels           = LinkedList<Int>()
    private val sampleRate         = 44100

    private val fftSize            = 2048
    private val minBufferSize      = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    /**
     * Used as the read size in shorts. Example: a minimum of 3584 bytes gives 4096; anything up to
     * 2048, including a negative error code from getMinBufferSize, gives 2048.
     */
    private val bufferSize         = if (minBufferSize > fftSize) nextPowerOfTwo(minBufferSize) else fftSize

    private var audioRecord        : AudioRecord? = null
    private var mediaRecorder      : MediaRecorder? = null
    private var recordingFile      : File? = null
    private var frequencyAnalysisJob: Job? = null
    private var decibelMeasurementJob: Job? = null



    /**
     * Запускает измерение звука и анализ частоты.
     *
     */
    override fun start() {
        // Сбрасываем все параметры
        _decibelCurrent.value = 0.0
        _decibelAvg.value     = 0
        _decibelMin.value     = 0
        _decibelMax.value     = 0
        _hzCurrent.value      = 0.0
        decibels.clear()

        // Initialize media recorder for decibel measurement
        mediaRecorder =
            try {
                // The Context constructor exists only from API 31; older versions use the
                // no-argument one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
            } catch (e: RuntimeException) {
                null
            }

        // Configure media recorder
        mediaRecorder?.apply {
            // MediaRecorder requires this order: source, then output format, then encoder and
            // file, then prepare and start.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            // Each start() creates a new temp file in the cache directory, deleted by stop(). Only
            // the amplitude is read; the file contents are not used.
            setOutputFile(File.createTempFile("sound", ".3gpp", context.cacheDir).also { recordingFile = it })
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            // Start media recorder
            try {
                prepare()
                start()
            } catch (e: Exception) {
                // On failure the recorder stays assigned. calculateDecibelLevel catches the
                // exception that maxAmplitude then throws.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Initialize and start frequency analysis
        startFrequencyAnalysis()

        // Start a coroutine to periodically measure and process decibels
        startDecibelMeasurement()
    }

    /**
     * Начинает измерение децибел с фиксированными интервалами.
     */
    private fun startDecibelMeasurement() {
        // Cancel any existing job
        decibelMeasurementJob?.cancel()

        // Start a new job to measure decibels at regular intervals
        decibelMeasurementJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                calculateDecibelLevel()
                // maxAmplitude returns the peak since the previous call, so each tick measures
                // roughly the last 100 ms.
                delay(100) // Measure every 100ms
            }
        }
    }

    /**
     * Вычисляет уровень децибел на основе максимальной амплитуды микрофона.
     */
    override fun calculateDecibelLevel() {
        try {
            val maxAmplitude = mediaRecorder?.maxAmplitude ?: return

            // log10(0) is negative infinity, so zero readings are skipped. MediaRecorder reports 0
            // on its first maxAmplitude call.
            if (maxAmplitude != 0) {
                // Example: 32767 gives 20·log10(32767) ≈ 90.3, scaled by 0.8 to ≈ 72.2; an
                // amplitude of 1 gives 0.
                val decibel = 20 * log10(abs(maxAmplitude).toDouble()) * 0.8
                val decibelInt = decibel.toInt()

                _decibelCurrent.value = decibel

                calculatedDecibelMin(decibelInt)
                calculateDecibelAvg(decibelInt)
                calculateDecibelMax(decibelInt)
                collectDecibelBars(decibelInt)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Обновляет среднее значение децибел, поддерживая список последних значений.
     *
     * @param decibel Текущее значение децибел
     */
    private fun calculateDecibelAvg(decibel: Int) {
        if (decibels.size < 100) decibels.add(decibel) else {
            decibels.removeFirst()
            decibels.add(decibel)
        }

        // With 100 ms ticks, 100 entries average about the last 10 seconds.
        _decibelAvg.value = decibels.average().toInt()
    }

    /**
     * Обновляет минимальное значение децибел.
     *
     * @param decibel Текущее значение децибел
     */
    private fun calculatedDecibelMin(decibel: Int) {
        val currentMin = _decibelMin.value

        // 0 counts as "no value yet", so the first reading becomes the minimum. A genuine 0
        // reading is replaced by the next reading.
        if (currentMin == 0) _decibelMin.value = decibel
        if (decibel < currentMin) _decibelMin.value = decibel
    }

    /**
     * Обновляет максимальное значение децибел.
     *
     * @param decibel Текущее значение децибел
     */
    private fun calculateDecibelMax(decibel: Int) {
        val currentMax = _decibelMax.value

        // As with the minimum, 0 means unset. The first reading seeds the maximum.
        if (currentMax == 0) _decibelMax.value = decibel
        if (decibel > currentMax) _decibelMax.value = decibel
    }

    /**
     * Сохраняет значение децибел для отображения в виде столбика.
     *
     * @param decibelInt Целое значение децибел
     */
    private fun collectDecibelBars(decibelInt: Int) = synchronized(internalDecibelBars) {
        internalDecibelBars.removeLast()
        internalDecibelBars.addFirst(decibelInt)
    }




    /**
     * Инициализирует и начинает анализ частоты.
     */
    private fun startFrequencyAnalysis() {

        // Prevents a second AudioRecord or reader loop. stop() clears both references.
        if (audioRecord != null || frequencyAnalysisJob != null) return

        try {
            audioRecord =
                AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize * 2
                )

            // On failure audioRecord stays set, so the guard above skips later attempts until
            // stop() clears it.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) return

            audioRecord?.startRecording()

            frequencyAnalysisJob =
                CoroutineScope(Dispatchers.IO).launch {
                    val buffer = ShortArray(bufferSize)
                    while (isActive) {
                        // read() returns the number of shorts read, or a negative error code. Only
                        // positive counts are analyzed.
                        val bytesRead = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                        if (bytesRead > 0) {
                            val dominantFrequency = calculateDominantFrequency(buffer, bytesRead)
                            _hzCurrent.value = dominantFrequency
                        }
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Вычисляет доминирующую частоту из аудио данных, используя FFT.
     *
     * @param audioData Массив значений выборки аудио
     * @param readSize Количество значений, чтобы проанализировать
     * @return Доминирующая частота в Гц или 0.0, если частота ниже порога дБ или нет
     */
    private fun calculateDominantFrequency(audioData: ShortArray, readSize: Int): Double {

        // Short-circuit: check overall signal level first
        var sumAmplitude = 0.0
        for (i in 0 until readSize) sumAmplitude += abs(audioData[i].toDouble())

        val averageAmplitude = sumAmplitude / readSize

        // An average absolute sample below 100 of the 32768 full scale is treated as silence and
        // reports 0 Hz.
        if (averageAmplitude < 100.0) return 0.0

        // Convert to double array for FFT
        val paddedSize = readSize.coerceAtMost(fftSize)

        val complexData = DoubleArray(fftSize)

        // Dividing by 32768 scales 16-bit samples into [-1, 1).
        for (i in 0 until fftSize) complexData[i] = if (i < paddedSize) audioData[i].toDouble() / 32768.0 else 0.0

        // Apply a simple Hanning window
        applyHanningWindow(complexData, paddedSize)

        // Perform FFT
        val fftResult = performFFT(complexData)

        // Calculate magnitude spectrum
        val spectrumSize = fftSize / 2
        val magnitudes = DoubleArray(spectrumSize)

        for (i in 0 until spectrumSize) {
            // The result holds interleaved real/imaginary pairs. For real input the upper half
            // mirrors the lower, so only fftSize/2 bins are kept.
            val real = fftResult[i * 2]
            val imag = fftResult[i * 2 + 1]
            magnitudes[i] = sqrt(real * real + imag * imag)
        }

        // Search for the peak between 80 Hz and 2000 Hz
        val frequencyResolution = sampleRate.toDouble() / fftSize
        val minFrequencyBin = (80.0 / frequencyResolution).toInt()
        val maxFrequencyBin = (2000.0 / frequencyResolution).toInt().coerceAtMost(spectrumSize - 1)

        var maxMagnitude = 0.0
        var peakFrequencyBin = 0

        for (i in minFrequencyBin..maxFrequencyBin)
            if (magnitudes[i] > maxMagnitude) {
                maxMagnitude = magnitudes[i]
                peakFrequencyBin = i
            }

        // Calculate a simple signal-to-noise ratio
        val averageSpectrum = magnitudes.average()

        // The peak must be at least twice the mean of all 1024 bins, otherwise 0 Hz is reported.
        if (maxMagnitude < averageSpectrum * 2.0) return 0.0

        // The result is quantized to multiples of about 21.53 Hz.
        return peakFrequencyBin * frequencyResolution
    }

    /**
     * Использует окно Ханнинга к аудио образцам, чтобы уменьшить спектральную утечку.
     */
    private fun applyHanningWindow(sampleData: DoubleArray, sampleLength: Int) {
        if (sampleLength <= 1) return // Avoid division by zero

        for (i in 0 until sampleLength) {
            // The Hann weight is 0 at both ends and 1 in the middle. A length of 1 would divide by
            // zero, hence the guard above.
            val multiplier = 0.5 * (1 - cos(2.0 * PI * i / (sampleLength - 1)))
            sampleData[i] *= multiplier
        }
    }

    /**
     * Выполняет алгоритм Быстрого Преобразования Фурье в аудио данных.
     */
    private fun performFFT(audioData: DoubleArray): DoubleArray {
        // This is a simplified implementation that works for power-of-2 sized arrays

        val n = audioData.size
        if (n <= 1) return audioData

        // fftSize is 2048, so this always passes here.
        require((n and (n - 1)) == 0) { "FFT size must be a power of 2" }

        // Convert real data to complex format
        val complexData = DoubleArray(n * 2)

        for (i in audioData.indices) {
            complexData[i * 2] = audioData[i]
            complexData[i * 2 + 1] = 0.0
        }

        // This is a radix-2 FFT implementation
        fftRadix2(complexData, n, false)

        return complexData
    }

    /**
     * Радикс-2 FFT реализация.
     */
    private fun fftRadix2(data: DoubleArray, n: Int, inverse: Boolean) {
        // Bit-reversal permutation
        var j = 0

        // Bit-reversal reorder. For n = 8, index 1 (001) swaps with 4 (100); i < j makes each pair
        // swap once.
        for (i in 0 until n - 1) {
            if (i < j) {
                // Swap real parts
                val tempReal = data[i * 2]
                val tempImag = data[i * 2 + 1]
                data[i * 2] = data[j * 2]
                data[i * 2 + 1] = data[j * 2 + 1]
                data[j * 2] = tempReal
                data[j * 2 + 1] = tempImag
            }

            // Adds one to j in bit-reversed order by clearing leading ones and setting the next
            // zero.
            var k = n shr 1
            while (k <= j) {
                j -= k
                k = k shr 1
            }

            j += k
        }

        // Danielson-Lanczos lemma
        val direction = if (inverse) 1.0 else -1.0

        var mmax = 2

        while (mmax <= n) {
            // A negative angle gives the forward transform.
            val theta = 2.0 * direction * PI / mmax
            val half = mmax / 2

            for (start in 0 until n step mmax) {
                for (m in 0 until half) {
                    val angle = m * theta
                    val wr = cos(angle)
                    val wi = sin(angle)

                    val i = (start + m) * 2
                    val jIndex = (start + m + half) * 2

                    val re = data[i]
                    val im = data[i + 1]
                    val tempR = wr * data[jIndex] - wi * data[jIndex + 1]
                    val tempI = wr * data[jIndex + 1] + wi * data[jIndex]

                    data[i] = re + tempR
                    data[i + 1] = im + tempI
                    data[jIndex] = re - tempR
                    data[jIndex + 1] = im - tempI
                }
            }

            mmax *= 2
        }

        // Normalize if inverse transform
        if (inverse) for (i in data.indices) data[i] /= n
    }

    /**
     * Останавливает измерение децибел и анализ частоты, освобождает ресурсы.
     *
     */
    override fun stop() {
        try {
            mediaRecorder?.apply {
                try { stop() } finally { release() }
            }
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // Always cleared, so the next start() builds a new recorder even if stop() threw.
            mediaRecorder = null
            recordingFile?.delete()
            recordingFile = null
        }

        decibelMeasurementJob?.cancel()
        decibelMeasurementJob = null

        frequencyAnalysisJob?.cancel()
        frequencyAnalysisJob = null

        try {
            audioRecord?.apply {
                try { stop() } finally { release() }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            audioRecord = null
        }

    }



    /**
     * Находит наименьшую мощность двух, которые больше или равны данному целому.
     */
    private fun nextPowerOfTwo(value: Int): Int {
        // Example: 3584 → 3583 → bits smeared to 4095 → 4096. An exact power such as 4096 maps to
        // itself.
        var v = value - 1
        v = v or (v shr 1)
        v = v or (v shr 2)
        v = v or (v shr 4)
        v = v or (v shr 8)
        v = v or (v shr 16)
        return v + 1
    }
}
