/*
 * Draws a pill-shaped hint row with a leading icon, a title stacked over a description, and a
 * trailing info button. The caller picks the leading icon style with pill: true puts a blue-tinted
 * icon inside a white, shadowed 40dp circle, and false draws the drawable unchanged at 32dp. Only
 * the trailing info button reacts to taps. It runs the caller's onClick and then vibrates the
 * device, using the context read during composition. A preview shows the row inside the app theme.
 */
package water.eject.speaker.cleaner.features.tone.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * The caller's modifier comes first in the chain, so outer sizing and placement come from the
 * caller, and the fixed 56dp height, clip, fill and border follow.
 */
@Composable
fun StandardHintButton(
    modifier: Modifier,
    title: String,
    description: String,
    @DrawableRes iconRes: Int,
    pill: Boolean,
    onClick: () -> Unit
) {

    // The context is read here because the click lambda runs outside composition, where
    // LocalContext.current cannot be read.
    val context =   LocalContext.current

    // The clip, background and border all use CircleShape, so the fill and the half-dp outline
    // share the same rounded ends. The border fades from 10% to 80% white, top to bottom, and the
    // padding applied after it keeps the content 11dp inside the outline.
    Row(
        modifier = modifier
            .height(56.dp)
            .clip(CircleShape)
            .background(
                color = Color(0xFFF3F3F3),
                shape = CircleShape
            )
            .border(
                width = 0.5.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.8f)
                    )
                ),
                shape = CircleShape
            )
            .padding(horizontal = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        when(pill){
            true -> {
                // The 8dp vertical padding on each side plus the 40dp circle adds up to 56dp,
                // which matches the row height exactly.
                Box(
                    modifier =  Modifier
                        .padding(vertical = 8.dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .shadow(3.dp)
                        .background(color = white),
                    contentAlignment =   Alignment.Center
                ) {
                    // The blue tint replaces the drawable's own colors in this branch, and the
                    // title doubles as the content description.
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = title,
                        modifier = Modifier.size(24.dp),
                        tint = blue
                    )
                }
            }
            else -> {
                // With no tint or background, the drawable keeps its own colors at 32dp.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = title,
                    modifier = Modifier.size(32.dp)
                )
            }
        }


        // Both texts use 12sp Manrope, so color and weight tell them apart: the title is gray at
        // weight 500 and the description is black at weight 600.
        Column(
            modifier = Modifier.padding(start = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = gray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = manrope
                )
            )
            Text(
                text = description,
                style = TextStyle(
                    color = colorBlackPure,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = manrope
                )
            )
        }

        // The caller's action runs before the vibration. The 12dp start padding separates the
        // button from the text, and its icon has a null content description.
        IconButton(
            onClick = {
                onClick()
                vibrateDevice(context)
            },
            modifier = Modifier
                .padding(start = 12.dp),
            content = {
                Icon(
                    modifier = Modifier.size(24.dp),
                    tint = colorBlackPure,
                    painter = painterResource(id = R.drawable.icon_info),
                    contentDescription = null,
                )
            }
        )


    }
}

@Preview(showBackground = false)
@Composable
fun StandardHintButtonPreview() {
    // The theme wrapper lets theme-provided values resolve in the preview as they would in the
    // app.
    WaterEjectTheme {
        StandardHintButton(
            modifier = Modifier,
            title = "",
            description = "",
            iconRes = R.drawable.icon_pleer,
            pill = true,
            onClick = {

            }
        )
    }
}
