/*
 * Shows a camera preview under a live decibel overlay and turns a tap on Capture into one
 * composite Bitmap. On first composition it asks only for whichever of the camera and microphone
 * permissions is missing, and the answers drive two keyed effects: one starts and stops the meter,
 * the other binds the back camera to the lifecycle owner and unbinds it on dispose. The meter's
 * flows are collected into a SoundMeterState for DecibelOverlay. While the overlay draws, it is
 * also painted into an offscreen bitmap whose offset and frame size are tracked, so a capture can
 * paint black, then the preview, then the overlay in place.
 */
package water.eject.speaker.cleaner.features.decibelcamera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.di.rememberDecibelMeter
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.core.util.DecibelMeter
import water.eject.speaker.cleaner.features.decibelcamera.components.DecibelOverlay
import water.eject.speaker.cleaner.features.soundmeter.SoundMeterState
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

/**
 * The back camera's preview with the live readings over it. Capture hands over one Bitmap of
 * the two together. Without a camera, or without its permission, the screen shows and captures the
 * readings on black.
 */
@Composable
fun DecibelCameraRoute(
    onBack: () -> Unit = {},
    onCapture: (Bitmap) -> Unit = {},
    decibelMeter: DecibelMeter = rememberDecibelMeter(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Checks the permission afresh on each call, so both the initial state and the result callback
    // see the current grant.
    fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    // Remembered, so it is checked once when the screen enters composition and later changed only
    // by the permission result callback.
    var cameraGranted by remember { mutableStateOf(granted(Manifest.permission.CAMERA)) }
    var microphoneGranted by remember { mutableStateOf(granted(Manifest.permission.RECORD_AUDIO)) }
    // The result map is ignored and both permissions are queried again, so a permission granted
    // earlier and not requested now still reads as true.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        cameraGranted = granted(Manifest.permission.CAMERA)
        microphoneGranted = granted(Manifest.permission.RECORD_AUDIO)
    }
    LaunchedEffect(Unit) {
        // Only missing permissions are requested: with the camera granted and the microphone not,
        // the array holds just RECORD_AUDIO; with none missing, no dialog appears.
        val missing = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).filterNot(::granted)
        if (missing.isNotEmpty()) permissionLauncher.launch(missing.toTypedArray())
    }

    // Keyed on the grant, so the meter starts as soon as microphone permission arrives and stops
    // when the screen leaves composition while it is held.
    DisposableEffect(microphoneGranted) {
        if (microphoneGranted) decibelMeter.start()
        onDispose { if (microphoneGranted) decibelMeter.stop() }
    }
    // Each StateFlow is collected for as long as the screen is composed, and every new reading
    // recomposes the overlay.
    val current by decibelMeter.decibelCurrent.collectAsState()
    val hz by decibelMeter.hzCurrent.collectAsState()
    val avg by decibelMeter.decibelAvg.collectAsState()
    val min by decibelMeter.decibelMin.collectAsState()
    val max by decibelMeter.decibelMax.collectAsState()
    // toInt() truncates toward zero, for example 63.8 dB becomes 63 and 440.9 Hz becomes 440;
    // isRecording mirrors the microphone grant.
    val readings = SoundMeterState(
        isRecording = microphoneGranted,
        hzCurrent = hz.toInt(),
        decibelCurrent = current.toInt(),
        decibelAvg = avg,
        decibelMax = max,
        decibelMin = min,
    )

    // One PreviewView for the screen's lifetime, used by the camera preview, AndroidView and the
    // capture alike.
    val previewView = remember { PreviewView(context) }
    DisposableEffect(cameraGranted) {
        // Set by the listener once the provider future completes, and still null if the camera is
        // not granted.
        var provider: ProcessCameraProvider? = null
        if (cameraGranted) {
            val future = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main executor, because CameraX binds use cases on the main
            // thread.
            future.addListener({
                provider = future.get()
                val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
                try {
                    // Bound to the lifecycle owner, so the camera follows the screen's lifecycle;
                    // CameraX throws IllegalArgumentException when no camera matches the selector.
                    provider?.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: IllegalArgumentException) {
                    // No back camera on this device: the readings show without a preview.
                }
            }, ContextCompat.getMainExecutor(context))
        }
        // unbindAll detaches every use case bound through the process-wide provider, not only this
        // preview.
        onDispose { provider?.unbindAll() }
    }

    // Each time the overlay draws, it is drawn into this bitmap too, for a capture to paint.
    val overlayBitmap = remember { arrayOfNulls<Bitmap>(1) }
    // A position stored in an IntSize: width holds x and height holds y, for example a position of
    // (16.0, 420.5) becomes IntSize(16, 420).
    var overlayOffset by remember { mutableStateOf(IntSize.Zero) }
    // Zero until the first layout pass; the capture coerces it to at least 1.
    var frameSize by remember { mutableStateOf(IntSize.Zero) }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TopBar(
            title = stringResource(R.string.decibel_camera),
            leftIcon = R.drawable.ic_left_arrow,
            onRightButtonClick = {},
            onLeftButtonClick = onBack,
        )
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.Black)
                .onGloballyPositioned { frameSize = it.size }
        ) {
            // The factory returns the remembered view, so the same instance survives
            // recomposition.
            AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
            DecibelOverlay(
                state = readings,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .onGloballyPositioned {
                        // positionInParent is relative to the Box, the same space as the captured
                        // frame, whose size is frameSize.
                        val position = it.positionInParent()
                        overlayOffset = IntSize(position.x.toInt(), position.y.toInt())
                    }
                    .drawWithCache {
                        // The cache block reruns when the overlay's size changes, so the bitmap
                        // matches it; coerceAtLeast(1) is there because createBitmap rejects a
                        // zero width or height.
                        val bitmap = Bitmap.createBitmap(size.width.toInt().coerceAtLeast(1), size.height.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap.asImageBitmap())
                        onDrawWithContent {
                            // Cleared before every draw, so transparent areas do not keep pixels
                            // from earlier readings.
                            bitmap.eraseColor(android.graphics.Color.TRANSPARENT)
                            // Renders the overlay's content into the offscreen canvas at the same
                            // size and layout direction as on screen.
                            draw(this, layoutDirection, canvas, size) { this@onDrawWithContent.drawContent() }
                            // A plain array slot rather than Compose state, so publishing the
                            // bitmap during draw does not trigger recomposition.
                            overlayBitmap[0] = bitmap
                            // The same content is drawn again on screen, after the offscreen copy.
                            drawContent()
                        }
                    }
            )
        }
        Spacer(Modifier.height(16.dp))
        // The capture is sized to the frame Box, so the preview and the overlay land where they
        // appear on screen.
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueIntensive,
            text = stringResource(R.string.capture),
            onClick = {
                val shot = Bitmap.createBitmap(frameSize.width.coerceAtLeast(1), frameSize.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                android.graphics.Canvas(shot).apply {
                    // The black base matches the Box background and is all that remains when no
                    // preview frame exists.
                    drawColor(android.graphics.Color.BLACK)
                    // previewView.bitmap is null when no preview is streaming; otherwise the whole
                    // frame is scaled to fill the shot.
                    previewView.bitmap?.let { drawBitmap(it, null, android.graphics.Rect(0, 0, shot.width, shot.height), null) }
                    // Drawn unscaled at the recorded offset, so an offset of IntSize(16, 420) puts
                    // the overlay's top-left corner at x 16, y 420.
                    overlayBitmap[0]?.let { drawBitmap(it, overlayOffset.width.toFloat(), overlayOffset.height.toFloat(), null) }
                }
                onCapture(shot)
            },
        )
        Spacer(Modifier.height(20.dp))
    }
}
