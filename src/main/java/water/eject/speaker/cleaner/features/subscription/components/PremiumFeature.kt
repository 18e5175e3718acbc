/*
 * Shows one premium benefit as a row: a 24 dp drop icon, an 8 dp gap, then the given text in white
 * at 20 sp. Vertical padding of 4 dp spaces stacked rows apart.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme

@Composable
fun PremiumFeature(text: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services skip the icon and read only the
        // text.
        Image(
            painterResource(R.drawable.ic_drop),
            modifier = Modifier.size(24.dp),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text colour is fixed white rather than taken from the theme.
        Text(text = text, color = Color.White, fontSize = 20.sp)
    }
}

/**
 * The preview draws a background at a fixed 360 by 480 dp size.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 480)
@Composable
fun PremiumFeaturePreview() {
    WaterEjectTheme {
        PremiumFeature("Lorem")
    }
}
