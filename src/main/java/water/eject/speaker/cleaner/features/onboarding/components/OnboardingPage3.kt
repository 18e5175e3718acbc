/*
 * Plays a Lottie animation from the app's assets in a loop, above an uppercased title and a
 * centred body text. The animation takes whatever height the two texts and spacers leave. On short
 * screens it therefore shrinks rather than pushing the text out of the column.
 */
package water.eject.speaker.cleaner.features.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.sfProText

/**
 * The last onboarding page: the looping circles animation over what the cleaner does.
 */
@Composable
fun OnboardingPage3() {
    // The composition loads asynchronously and is null until then, and LottieAnimation draws
    // nothing while it is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie_anim_circles.json"))
    // Int.MAX_VALUE iterations make the animation loop for as long as the page stays on screen.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    // The 148dp bottom padding keeps the content clear of the lower part of the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 60.dp, bottom = 148.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing progress as a lambda defers the read to drawing, so each animation frame redraws
        // without recomposing the column.
        LottieAnimation(composition = composition, progress = { progress }, modifier = Modifier.fillMaxWidth().weight(1f))
        Spacer(Modifier.height(24.dp))
        // The title is uppercased in code, so the string resource can keep normal case.
        Text(
            text = stringResource(R.string.onboarding_eject_title).uppercase(),
            style = TextStyle(color = blue, fontSize = 24.sp, fontWeight = FontWeight(800), fontFamily = benzin, textAlign = TextAlign.Center)
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.onboarding_eject_text),
            style = TextStyle(color = gray, fontSize = 14.sp, fontFamily = sfProText, textAlign = TextAlign.Center)
        )
    }
}
