/*
 * Shows one review entry: a row with a star image and the reviewer label above the review body,
 * which is drawn in upper case. The caller sets both colors, while font, size and weight are fixed
 * here. A preview renders one sample entry inside the app theme.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.sfProDisplay

@Composable
fun PremiumReviewItem(
    text: String,
    user: String,
    textColor: Color,
    userColor: Color
) {
    // The 4.dp gap separates the star-and-user row from the review body.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // With exactly two children, SpaceBetween puts the star at the start and the user label at
        // the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the star as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.img_star_coment),
                contentDescription = null
            )

            Text(
                text = user,
                color = userColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = sfProDisplay,
                lineHeight = 16.sp
            )
        }

        // Kotlin's uppercase() is locale-invariant, so "Sample review" shows as "SAMPLE REVIEW".
        Text(
            text = text.uppercase(),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W800,
            fontFamily = sfProDisplay,
            lineHeight = 18.sp
        )
    }
}

@Preview
@Composable
fun PremiumReviewItemPreview() {
    WaterEjectTheme {
        // White and gray sample colors stand in for the values a caller would pass.
        PremiumReviewItem(
            text = "Sample review",
            user = "Summary",
            textColor = Color.White,
            userColor = Color.Gray)
    }
}
