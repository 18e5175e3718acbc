/*
 * Draws a 60dp top bar with a centered title and up to two round icon buttons at its ends. A Box
 * stacks a full-size Row of optional buttons under the title Text. Each button appears only when
 * its drawable id is non-null, so callers choose zero, one or two buttons. The left button takes a
 * caller tint over a black shadow, while the right one is always tinted blue over a blue shadow.
 * The preview shows a right star button alone in light and dark themes.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white

/**
 * Both click callbacks must be passed even when the matching icon is null; in that case the
 * callback is never attached to a button.
 */
@Composable
fun TopBar(
    title: String,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    leftColor: Color = black,
    onRightButtonClick: () -> Unit,
    onLeftButtonClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 12.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The shadow comes before clip with clip = false, so it draws outside the 40dp circle
            // instead of being cut away by the clip.
            leftIcon?.let {
                TopButton(
                    Modifier
                        .shadow(
                            6.dp,
                            shape = CircleShape,
                            clip = false,
                            ambientColor = black,
                            spotColor = black
                        )
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = white),
                    icon = leftIcon,
                    tint = leftColor,
                    onClick = onLeftButtonClick
                )
            }
            // The weighted spacer keeps the right button at the end even when the left icon is
            // null and the Row would otherwise hold only one button.
            Spacer(Modifier.weight(1f))
            // It has a deeper 10dp shadow than the left button's 6dp.
            rightIcon?.let {
                TopButton(
                    Modifier
                        .shadow(
                            10.dp,
                            shape = CircleShape,
                            clip = false,
                            ambientColor = blue,
                            spotColor = blue
                        )
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = white),
                    icon = rightIcon,
                    tint = blue,
                    onClick = onRightButtonClick
                )
            }
        }

        // The title is declared after the Row, so it draws on top of it. Because it fills the full
        // width and is center-aligned, it stays centered on the whole bar whichever buttons are
        // shown.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colorBlackPure,
                fontSize = 20.sp,
                fontWeight = FontWeight(500),
                fontFamily = manrope,
                textAlign = TextAlign.Center,
            )
        )
    }

}

@PreviewLightDark
@Composable
fun TopBarPreview() {
    WaterEjectTheme {
        // The trailing lambda binds to onLeftButtonClick, the last parameter. No left button is
        // drawn because leftIcon stays null.
        TopBar("Tip Speaker", rightIcon = R.drawable.ic_star, onRightButtonClick = {}){}
    }
}
