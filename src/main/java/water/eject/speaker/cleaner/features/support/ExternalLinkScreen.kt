/*
 * Shows a full-screen white page with a top bar and an embedded WebView that loads the given link.
 * The back arrow in the bar calls onBackClick. The WebView comes from a factory remembered per
 * link, and the key around AndroidView drops the old view when the link changes, so each link gets
 * a fresh WebView that loads it once when created.
 */
package water.eject.speaker.cleaner.features.support

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.ui.components.TopBar

@Composable
fun ExternalLinkScreen(
    title: String,
    link: String,
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the left arrow does anything here; the right-button callback is an empty lambda.
        TopBar(
            title = title,
            leftIcon = R.drawable.ic_left_arrow,
            onRightButtonClick = {},
            onLeftButtonClick = onBackClick
        )

        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Recreated whenever the link changes so the new page is loaded
            val webViewFactory: (Context) -> WebView = remember(link) {
                { context ->
                    WebView(context).apply {
                        // Setting a WebViewClient keeps clicked links loading inside this view
                        // instead of handing them to another app.
                        webViewClient = WebViewClient()
                        settings.apply {
                            // Scripts and DOM storage are switched on so pages that rely on them
                            // can render.
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            // These two settings together fit a wide page to the screen width when
                            // it first loads.
                            loadWithOverviewMode = true
                            useWideViewPort = true
                            // Pinch zoom works while the on-screen zoom buttons stay hidden.
                            setSupportZoom(true)
                            builtInZoomControls = true
                            displayZoomControls = false
                        }
                        loadUrl(link)
                    }
                }
            }

            // Fills the space left below the top bar. AndroidView runs its factory only once, so
            // the key makes a new view for a new link.
            key(link) {
                AndroidView(
                    factory = webViewFactory,
                    modifier = Modifier.fillMaxSize()
                )
            }


        }

    }
}

@WaterEjectPreview
@Composable
fun ExternalLinkScreenPreview() {
    // The preview renders only the theme wrapper, with no screen content inside it.
    WaterEjectTheme {
    }
}
