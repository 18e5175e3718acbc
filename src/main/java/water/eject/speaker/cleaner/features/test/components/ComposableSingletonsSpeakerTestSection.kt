/*
 * Lays out a preview of the speaker test screen: a white column with a fixed height of 1000 dp and
 * 100 dp vertical padding. Inside it, a top SpeakerTestSection, a divider image and a bottom
 * SpeakerTestSection are spread apart by SpaceBetween. The two sections mirror each other in
 * alignment, rounded corners and padding pairs. Both show the animation and have empty click
 * handlers.
 */
package water.eject.speaker.cleaner.features.test.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.white

/**
 * Preview content showing the top and bottom speaker sections separated by a divider.
 */
internal val speakerTestSectionPreviewContent: @Composable () -> Unit = {
	Column(
		modifier = Modifier
			.height(1000.dp)
			.padding(
				horizontal = 0.dp,
				vertical = 100.dp,
			).background(color = white),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Each padding pair is swapped between the two sections, 30 to 0 here against 0 to 30
		// below, and 34 to 0 against 0 to 34.
		SpeakerTestSection(
			modifier = Modifier,
			imageRes = R.drawable.img_mobile_top_active,
			alignment = Alignment.BottomCenter,
			imagePadding = 30 to 0,
			cornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
			animationPadding = 34 to 0,
			buttonText = "Top speaker",
			showAnimation = true,
			onClick = {},
		)

		// The divider takes a 0.2 weight of the column's leftover height. zIndex 20 draws it above
		// overlapping siblings, and the white background hides whatever lies behind it.
		Image(
			painter = painterResource(id = R.drawable.ic_devider),
			contentDescription = null,
			modifier = Modifier
				.weight(0.2f)
				.fillMaxWidth()
				.padding(
					horizontal = 32.dp,
				).zIndex(20f)
				.background(color = white),
		)

		// No modifier is passed here, so the parameter's default applies, whereas the top call
		// passes Modifier explicitly.
		SpeakerTestSection(
			imageRes = R.drawable.img_mobile_bottom_active,
			alignment = Alignment.TopCenter,
			imagePadding = 0 to 30,
			cornerShape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp),
			animationPadding = 0 to 34,
			buttonText = "Bottom speaker",
			showAnimation = true,
			onClick = {},
		)
	}
}
