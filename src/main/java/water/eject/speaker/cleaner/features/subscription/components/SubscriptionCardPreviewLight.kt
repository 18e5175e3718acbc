/*
 * Stacks three SubscriptionCard samples in a padded black column for the Compose design-time
 * preview, so the selected and featured state, an empty price and a null subtitle can be compared
 * side by side.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun SubscriptionCardPreviewLight() {
    // Because background comes before padding, the black fill also covers the 24dp padding, and
    // spacedBy puts 16dp only between cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The only card with both selected and featured set to true.
        SubscriptionCard(
            title = "1 Year",
            price = "$59.99",
            subtitle = "Only $4.99 per month",
            selected = true,
            featured = true,
            onClick = { },
        )
        SubscriptionCard(
            title = "3 Day",
            price = "",
            subtitle = "Then $9.99 per month",
            selected = false,
            featured = false,
            onClick = { },
        )
        // This card matches the previous one except that its subtitle is null.
        SubscriptionCard(
            title = "3 Day",
            price = "",
            subtitle = null,
            selected = false,
            featured = false,
            onClick = { },
        )
    }
}
