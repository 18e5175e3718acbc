/*
 * Draws a sound level meter. On the left is a column of labelled chips from 120 down to 0. On the
 * right is a gradient bar with a column of dots that fade out at the top and bottom, and a
 * drag-handle image that slides up and down to point at the current level. The level picks the
 * highlighted chip. It also sets the handle's target offset by linear interpolation between the
 * two neighbouring chip positions, and animateDpAsState animates towards that target on every
 * change. The offset maths uses the chip geometry constants, so changing chip height, spacing or
 * top padding moves the handle out of line with the labels.
 */
package water.eject.speaker.cleaner.features.soundmeter.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.blueLight4
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.verticalBarGradient
import water.eject.speaker.cleaner.core.theme.white

@Suppress("MagicNumber")
@Composable
fun SoundMeterBar(modifier: Modifier = Modifier, level: Int = 0) {
    // Reversed so that index 0 is 120 and index 6 is 0, matching the top-to-bottom order of the
    // chips; a chip's index times itemHeight therefore gives its vertical position.
    val listLevel = listOf(0, 20, 40, 60, 80, 100, 120).reversed()
    // Highlights the largest step that is not above level, so 50 selects 40 and 150 selects 120.
    val selectedItemValue = listLevel.firstOrNull { it <= level } ?: listLevel.first()
    val clampedLevel = level.coerceIn(0, 120)
    // Because 0 is the last entry and clampedLevel is at least 0, this always finds a match, so
    // idx is 0..6. nextIdx is the chip above, the next higher step; at 120 there is none, so it
    // stays on idx.
    val idx = listLevel.indexOfFirst { it <= clampedLevel }
    val nextIdx = if (idx > 0) idx - 1 else 0

    val startVal = listLevel[idx]
    val endVal = listLevel[nextIdx]
    // Share of the way from the lower step to the higher one, e.g. level 50 gives (50 - 40) / (60
    // - 40) = 0.5. At the top, start and end are both 120, and the guard returns 0 instead of the
    // float 0/0 division, which would give NaN.
    val fraction =
        if (endVal != startVal) (clampedLevel - startVal).toFloat() / (endVal - startVal)
        else 0f

    // One chip pitch: the 11dp list spacing plus the 32dp chip height, both set on the chip column
    // below.
    val itemHeight = 11.dp + 32.dp
    // The top padding of the chip column.
    val headerHeight = 26.dp
    val arrowHeight = 16.dp

    // Handle positions for the two chips, measured from the top of the 429dp box that holds the
    // handle. Tracing level 50: startY = 26 + 43*4 + 16 = 214dp and endY = 26 + 43*3 + 16 = 171dp,
    // so targetOffset = 214 - 21.5 - 24 = 168.5dp. Level 0 gives 300 - 24 = 276dp.
    val startY = headerHeight + (itemHeight * idx) + (arrowHeight)
    val endY = headerHeight + (itemHeight * nextIdx) + (arrowHeight)
    val targetOffset = startY + (endY - startY) * fraction - 24.dp

    // Eases the handle to each new target instead of letting it jump when level changes.
    val animatedOffset by animateDpAsState(targetValue = targetOffset, label = "iconOffset")

    Row(
        modifier = modifier
            .background(white)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        LazyColumn(
            modifier = Modifier
                .height(429.dp)
                .padding(top = headerHeight),
            verticalArrangement = Arrangement.spacedBy(11.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Seven chips in the reversed order; only the chip equal to selectedItemValue gets the
            // blue shadow and the larger blue text.
            items(listLevel) { item ->
                val isSelected = item == selectedItemValue
                Box(
                    modifier = Modifier
                        .shadow(
                            elevation = if (isSelected) 6.dp else 0.dp,
                            shape = CircleShape,
                            spotColor = blue,
                            ambientColor = blue,
                        )
                        .clip(
                            CircleShape,
                        )
                        .height(32.dp)
                        .width(48.dp)
                        .background(white),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = item.toString(),
                        style = TextStyle(
                            fontSize = if (isSelected) 20.sp else 14.sp,
                            lineHeight = if (isSelected) 18.sp else 18.sp,
                            fontFamily = manrope,
                            fontWeight = FontWeight(500),
                            color = if (isSelected) blue else colorBlackPure,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }

        Spacer(Modifier.width(10.dp))

        Box(
            modifier = Modifier
                .height(429.dp),
            contentAlignment = Alignment.TopEnd,
        ) {
            // The gradient mask below erases this box's content where the brush is opaque: fully
            // at the top and bottom edges and not at all at the midpoint, so the bar and dots fade
            // towards both ends. The handle image is a sibling outside this box, so it is not
            // faded.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Rendering offscreen is required for BlendMode to work properly
                        compositingStrategy = CompositingStrategy.Offscreen
                    }
                    .drawWithContent {
                        drawContent()

                        // Fade out the top and bottom edges
                        drawRect(
                            brush = Brush.verticalGradient(
                                0.0f to Color.Black,
                                0.5f to Color.Transparent,
                                1.0f to Color.Black,
                            ),
                            blendMode = BlendMode.DstOut,
                        )
                    },
                contentAlignment = Alignment.TopEnd,
            ) {
                Canvas(
                    modifier = Modifier
                        .padding(end = 33.dp)
                        .height(429.dp)
                        .width(4.dp),
                ) {
                    drawRect(brush = verticalBarGradient)
                }

                // Both children align to the end. The bar spans 33 to 37dp from the end, while
                // this 12dp-wide dot column spans 43 to 55dp, so the dots sit just to the start
                // side of the bar.
                LazyColumn(
                    modifier = Modifier
                        .padding(end = 43.dp)
                        .height(429.dp),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Indices 0 to 100; every multiple of 5 (21 dots) is drawn blue with a 6dp
                    // white centre, and the rest are plain blueLight4.
                    items(101) {
                        Box(
                            Modifier
                                .clip(CircleShape)
                                .size(12.dp)
                                .background(if (it % 5 == 0 || it % 10 == 0) blue else blueLight4),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (it % 5 == 0 || it % 10 == 0) {
                                Box(
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .size(6.dp)
                                        .background(white),
                                )
                            }
                        }
                    }
                }
            }

            // Drawn last in the TopEnd box, so it lies over the bar; offset(y) moves it down from
            // the top of the box by the animated value computed above.
            Image(
                painter = painterResource(R.drawable.ic_drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = animatedOffset)
                    .shadow(
                        elevation = 24.dp,
                        shape = CircleShape,
                        spotColor = blue,
                        ambientColor = blue,
                    )
                    .padding(horizontal = 10.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SoundMeterBarPreview() {
    // Level defaults to 0, so the preview shows the 0 chip selected and the handle at 276dp.
    WaterEjectTheme {
        SoundMeterBar()
    }
}
