/*
 * Draws a bottom navigation bar: a rounded translucent pill that springs sideways to the selected
 * tab, under a row of equal-width tappable tabs, each with an icon and a label. The caller owns
 * the selection. selectedTab is an index into tabs, and a tap only reports the tapped Screen
 * through onTabSelected and vibrates. The pill therefore moves only after the caller recomposes
 * with a new index. The pill's width and position come from the same width that the Row's weights
 * split up, so the pill lines up with the tab slots.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.core.navigation.Screen
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.grayLight
import water.eject.speaker.cleaner.core.theme.sfProDisplay
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * A tab looks selected only when selectedTab lies in 0 until tabs.size; any other value leaves
 * every tab unselected and slides the pill outside the slots.
 */
@Composable
fun BottomBarTabs(
    tabs: List<Screen>,
    selectedTab: Int,
    onTabSelected: (Screen) -> Unit
) {

    // The context is read here, during composition, because the tap handler later runs outside it
    // and needs the context for vibrateDevice.
    val context = LocalContext.current
    val indicatorHeight = 54.dp
    // The labels below pass their own full TextStyle, so their 10.sp size replaces this 12.sp
    // default.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 4.dp)
        ) {
            // maxWidth is measured inside the 4dp horizontal padding. For example, with 360dp and
            // 4 tabs, each slot is 90dp and the pill is 88dp. For tab 2 the offset is 90*2 +
            // (90-88)/2 = 181dp, which leaves a 1dp gap on each side of the pill.
            val indicatorWidth = (maxWidth - 8.dp) / tabs.size
            val intrinsicTabWidth = maxWidth / tabs.size

            // Centers the indicator within the selected tab's slot
            val indicatorOffset by animateDpAsState(
                targetValue = intrinsicTabWidth * selectedTab +
                        (intrinsicTabWidth - indicatorWidth) / 2,
                animationSpec = spring(
                    stiffness = 200f,
                    dampingRatio = 0.5f
                ),
                label = "indicatorOffset"
            )

            // The pill is declared before the Row, so the tabs paint over it. CenterStart pins its
            // left edge so the animated offset alone sets its x position, and it centers the 54dp
            // height vertically.
            Box(
                modifier = Modifier
                    .offset(x = indicatorOffset, y = 0.dp)
                    .width(indicatorWidth)
                    .height(indicatorHeight)
                    .align(Alignment.CenterStart)
                    .background(
                        color = black.copy(0.08f),
                        shape = RoundedCornerShape(100.dp)
                    )
            )

            // Each Column takes weight 1f, so every tab gets the same intrinsicTabWidth slot that
            // the indicator math assumes.
            Row(modifier = Modifier.fillMaxSize()) {
                tabs.forEach { item ->
                    val isSelected = selectedTab == tabs.indexOf(item)

                    // Unselected tabs settle at 98% scale. The very small visibility threshold
                    // keeps this 2% spring from being cut short before it reaches its target.
                    val scale by animateFloatAsState(
                        targetValue = if (isSelected) 1.0f else 0.98f,
                        animationSpec = spring(
                            stiffness = 200f,
                            dampingRatio = 0.5f
                        ),
                        visibilityThreshold = 1e-6f,
                        label = "scale"
                    )

                    // pointerInput is keyed on Unit, so the tap detector is not restarted on
                    // recomposition. It keeps the item and onTabSelected it captured when it was
                    // first started.
                    Column(
                        modifier = Modifier
                            .scale(scale)
                            .fillMaxHeight()
                            .weight(1f)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onTap = {
                                        onTabSelected(item)
                                        vibrateDevice(context)
                                    }
                                )
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The selected tab draws its drawable with Image, untinted, so the asset's
                        // own colors show. Other tabs use Icon tinted grayLight.
                        if (isSelected)
                            Image(
                                painter = painterResource(item.iconSelected),
                                contentDescription = "tab ${stringResource(item.label)}"
                            )
                        else
                            Icon(
                                painter = painterResource(item.icon),
                                contentDescription = "tab ${stringResource(item.label)}",
                                tint = grayLight
                            )
                        // The label color tracks selection: blue for the selected tab, grayLight
                        // for the rest.
                        Text(
                            text = stringResource(item.label),
                            style = TextStyle(
                                color = if (isSelected) blue else grayLight,
                                fontSize = 10.sp,
                                fontWeight = FontWeight(510),
                                fontFamily = sfProDisplay,
                                textAlign = TextAlign.Center,
                                lineHeight = 12.sp
                            )
                        )
                    }
                }
            }

        }
    }
}
