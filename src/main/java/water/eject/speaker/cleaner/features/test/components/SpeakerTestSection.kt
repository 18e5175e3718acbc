/*
 * Builds one half of a speaker test screen inside a Column: a weighted white tap area that can
 * loop a Lottie circles animation, followed by an image with a play button drawn over it. The two
 * boxes share drawerWidth. The image reports its measured pixel width, and the next composition
 * uses it to size the animation. A tap on the animated area calls onClick and then vibrates the
 * device.
 */
package water.eject.speaker.cleaner.features.test.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.util.isTablet
import water.eject.speaker.cleaner.utils.vibrateDevice

@Composable
fun ColumnScope.SpeakerTestSection(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    alignment: Alignment,
    imagePadding: Pair<Int, Int>,
    cornerShape: RoundedCornerShape,
    animationPadding: Pair<Int, Int>,
    buttonText: String,
    showAnimation: Boolean = true,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Holds the image width in pixels and stays null until the image below is first measured, so
    // the animation gets no explicit width on the first pass.
    var drawerWidth by remember {
        mutableStateOf<Int?>(null)
    }

    // Animation Container
    Box(
        modifier = modifier
            .weight(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Both calls run on every tap, in this order. Because indication is null, no
                // ripple is drawn.
                onClick()
                vibrateDevice(context)
            }
            .background(white)
            .padding(horizontal = 24.dp),
        contentAlignment = alignment
    ) {
        if (showAnimation) {
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie_anim_circles.json"))
            // Int.MAX_VALUE iterations makes the animation loop for as long as the section is
            // shown.
            val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
            // On tablets the animation goes to the edge opposite the section's alignment:
            // BottomCenter becomes TopCenter, and any other value becomes BottomCenter. On phones
            // it is always centered.
            val correctedAlignment = if (context.isTablet()) {
                if (alignment == Alignment.BottomCenter) {
                    Alignment.TopCenter
                } else {
                    Alignment.BottomCenter
                }
            } else {
                Alignment.Center
            }
            // Converts the stored pixel width to dp with the current density, so 1080 px at
            // density 3 gives 360 dp. Until the image is measured, no width constraint is applied.
            val drawerWidthModifier = if (drawerWidth != null) {
                with(LocalDensity.current) {
                    // The !! relies on the null check just above, because a delegated var cannot
                    // be smart-cast.
                    Modifier.width(drawerWidth!!.toDp())
                }
            } else {
                Modifier
            }
            // FillWidth scales the animation to its width. On tablets, clipToBounds crops anything
            // drawn past its bounds.
            LottieAnimation(
                modifier = Modifier
                    .then(drawerWidthModifier)
                    .then(if (context.isTablet()) Modifier.clipToBounds() else Modifier),
                composition = composition,
                progress = {
                    progress
                },
                alignment = correctedAlignment,
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    // Uses the same caller modifier as the first box. The outer padding uses the first value as
    // top and the second as bottom, while the image's inner padding swaps them.
    Box(
        modifier = modifier
            .zIndex(10f)
            .padding(top = imagePadding.first.dp, bottom = imagePadding.second.dp)
            .background(white, cornerShape),
        contentAlignment = alignment
    ) {
        // The image alignment is the reverse of the section's: TopCenter gives BottomCenter, and
        // anything else gives TopCenter.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = white)
                .padding(
                    top = imagePadding.second.dp,
                    bottom = imagePadding.first.dp
                )
                .onSizeChanged {
                    // Each size change writes the new width, and that write recomposes the
                    // animation's width modifier above.
                    drawerWidth = it.width
                },
            painter = painterResource(id = imageRes),
            alignment = if (alignment == Alignment.TopCenter) Alignment.BottomCenter else Alignment.TopCenter,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        // The button gets only a modifier, a title taken from resources and the upper-cased
        // buttonText as its description.
        PlayButton(
            modifier = Modifier
                .zIndex(10f)
                .shadow(
                    elevation = 6.dp, shape = CircleShape,
                    ambientColor = blue,
                    spotColor = blue
                ),
            title = stringResource(id = R.string.play),
            description = buttonText.uppercase(),
        )
    }
}

@Composable
fun SpeakerTestSectionPreview() {
    WaterEjectTheme {
    }
}
