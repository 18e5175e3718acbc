package water.eject.speaker.cleaner.features.subscription.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.core.theme.sfProDisplay
import water.eject.speaker.cleaner.core.theme.sfProText

/**
 * One premium feature: a tinted icon beside its name and a one-line description.
 */
@Composable
fun FeatureItem(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    textColor: Color,
    iconColor: Color,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(28.dp), tint = iconColor)
        Column {
            Text(text = title.uppercase(), color = textColor, fontSize = 13.sp, fontWeight = FontWeight.W800, fontFamily = sfProDisplay)
            Text(text = description, color = textColor.copy(alpha = 0.7f), fontSize = 11.sp, fontFamily = sfProText, maxLines = 1)
        }
    }
}
