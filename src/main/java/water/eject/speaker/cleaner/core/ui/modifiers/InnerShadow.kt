/*
 * Paints an inset shadow on top of a composable's content. After the content is drawn, an
 * offscreen layer is filled with the blurred shape. The same outline, shifted by the offset, is
 * then erased from that layer, leaving a soft band along the edges the offset moves away from.
 */
package water.eject.speaker.cleaner.core.ui.modifiers

import android.graphics.BlendMode
import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.innerShadow(
    color: Color = Color.Black.copy(0.25f),
    blur: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 2.dp,
    shape: Shape,
): Modifier = drawWithContent {
    drawContent()
    val canvas = drawContext.canvas
    val paint = Paint().apply {
        this.color = color
        isAntiAlias = true
    }
    // asFrameworkPaint exposes the Android paint that backs paint, so the blur filter and the
    // later blend mode also apply to every draw made with paint.
    val frameworkPaint = paint.asFrameworkPaint().apply {
        maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    val dx = offsetX.toPx()
    val dy = offsetY.toPx()
    val outline = shape.createOutline(size, layoutDirection, this)
    // Create an offscreen layer to isolate the drawing
    canvas.saveLayer(Rect(0f, 0f, size.width, size.height), paint)
    // Step 1: Draw the shadow (filled)
    canvas.drawOutline(outline, paint)
    // Step 2: Punch a hole in the shadow
    frameworkPaint.blendMode = BlendMode.DST_OUT
    // With offsetY 2dp, the erased copy sits 2dp lower, leaving a band of shadow along the top
    // that the blur softens. The restore also undoes this translate.
    canvas.translate(dx, dy)
    canvas.drawOutline(outline, paint)
    // Step 3: Restore the canvas
    canvas.restore()
}
