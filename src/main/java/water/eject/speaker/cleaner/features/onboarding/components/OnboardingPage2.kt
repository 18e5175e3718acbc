/*
 * Draws a full-screen onboarding page in which an image is faded into white toward the bottom and
 * two stacked title lines sit over the faded area. Everything shares one Box, so each child draws
 * over the earlier ones: image, then gradient, then text. The preview wraps the page in the app
 * theme.
 */
package water.eject.speaker.cleaner.features.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.white

@Composable
fun OnboardingPage2() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Crop scaling with TopCenter alignment keeps the top of the image in view when it
        // overflows. The null contentDescription makes accessibility services skip it as
        // decoration.
        Image(
            painter = painterResource(id = R.drawable.img_girl),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Weights 1 and 2 split the column's height: the top third stays clear and the lower
            // two thirds carry the gradient.
            Spacer(modifier = Modifier.weight(1f))
            // The gradient runs from transparent to the theme white, so the image fades out behind
            // the titles.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(2f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                white
                            )
                        )
                    )
            )
        }

        // Both texts are bottom-centered by the Box, and only their bottom padding separates them.
        // This line is lifted 180dp, while the next is lifted 148dp, so the smaller line sits just
        // beneath it.
        Text(
            text = ("Speaker").uppercase(),
            modifier = Modifier
                .padding(bottom = 180.dp),
            style = TextStyle(
                fontSize = 40.sp,
                fontWeight = FontWeight(800),
                fontFamily = benzin,
                color = blue,
                textAlign = TextAlign.Center,
                lineHeight = 40.sp
            )
        )

        Text(
            text = ("Cleaner").uppercase(),
            modifier = Modifier
                .padding(bottom = 148.dp),
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight(500),
                fontFamily = benzin,
                color = blue,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
        )
    }
}

/**
 * The preview has no background, so the gradient is shown against the preview surface as drawn.
 */
@Preview(showBackground = false)
@Composable
fun OnboardingPage2Preview() {
    WaterEjectTheme {
        OnboardingPage2()
    }
}
