/*
 * Draws the app's settings screen as a stateless composable: premium status, whether the
 * manage-data row appears, whether the rating dialog is open, and the version text all come in as
 * parameters, and every tap is passed to a callback. So the caller owns all state changes and
 * navigation. A fixed top bar sits above a scrolling column of cards, and the rating dialog is
 * drawn after that layout whenever its flag is set. A preview at the end shows every optional part
 * at once.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.rate.RateUsDialog
import water.eject.speaker.cleaner.features.support.components.SettingsItem

/**
 * Holds no state of its own, so changing what shows means changing the flags the caller passes in.
 * Each click lambda is handed straight to one row, and only onRateSubmitted receives a value: the
 * integer rating from the dialog.
 */
@Composable
fun SupportScreen(
    isPremium: Boolean,
    showManageData: Boolean,
    showRateDialog: Boolean,
    appVersion: String,
    onNavigateBack: () -> Unit,
    onBuyPremiumClick: () -> Unit,
    onReminderClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onSupportEmailClick: () -> Unit,
    onManageDataClick: () -> Unit,
    onShareClick: () -> Unit,
    onRateUsClick: () -> Unit,
    onRateSubmitted: (Int) -> Unit,
) {
    // The outer column fills the screen and keeps the top bar out of the scroll area, so the bar
    // stays put while the list below it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title and a no-op right-button handler leave the back arrow as the bar's only
        // action.
        TopBar(
            "",
            leftIcon = R.drawable.ic_left_arrow,
            onRightButtonClick = {},
            onLeftButtonClick = onNavigateBack
        )

        // The two padding calls come after verticalScroll, so they pad the scrolled content rather
        // than the viewport. The 80dp then appears as extra space after the version text, and the
        // 24dp insets every card from both screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.settings),
                style = TextStyle(
                    color = blue,
                    fontSize = 32.sp,
                    fontWeight = FontWeight(300),
                    fontFamily = manrope,
                    textAlign = TextAlign.Center,
                )
            )

            // Users who are already premium never see the purchase row, and the 18dp spacing
            // closes up around the gap.
            if (!isPremium) {
                // Each standalone card gets the same 12dp blue shadow with a 24dp corner shape. A
                // change to the card look has to be repeated in every copy.
                SettingsItem(
                    modifier = Modifier.shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = blue,
                        spotColor = blue
                    ),
                    title = stringResource(R.string.buy_premium),
                    icon = R.drawable.ic_lucide_crown,
                    showArrow = true,
                    onClick = onBuyPremiumClick
                )
            }

            // The reminder row has no condition and shows for every user.
            SettingsItem(
                modifier = Modifier.shadow(
                    elevation = 12.dp,
                    shape = RoundedCornerShape(24.dp),
                    ambientColor = blue,
                    spotColor = blue
                ),
                title = stringResource(R.string.cleaner_reminder),
                icon = R.drawable.ic_clear,
                showArrow = true,
                onClick = onReminderClick
            )

            // These three rows share one card: a single shadow, background and border wrap the
            // group. Each row sets isHighlighted = false so the card's background shows through. The
            // border fades from 10% to 80% white, top to bottom.
            Column(
                modifier = Modifier
                    .shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = blue,
                        spotColor = blue
                    )
                    .background(Color(0xFFF7F7F7), RoundedCornerShape(24.dp))
                    .border(
                        0.5.dp,
                        Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = 0.1f),
                                Color.White.copy(alpha = 0.8f)
                            )
                        ),
                        RoundedCornerShape(24.dp)
                    ),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passes no shadow modifier, unlike the standalone cards, because the enclosing
                // column already draws one shadow for the whole group.
                SettingsItem(
                    title = stringResource(R.string.privacy_policy),
                    icon = R.drawable.ic_featured_play_list,
                    showArrow = true,
                    isHighlighted = false,
                    onClick = onPrivacyPolicyClick
                )

                // Has the same settings as the row above; only the text, icon and callback differ.
                SettingsItem(
                    title = stringResource(R.string.terms_of_use),
                    icon = R.drawable.ic_playlist_add_check,
                    showArrow = true,
                    isHighlighted = false,
                    onClick = onTermsOfUseClick
                )

                // The group's final row. It shows no arrow.
                SettingsItem(
                    title = stringResource(R.string.support),
                    icon = R.drawable.ic_help,
                    isHighlighted = false,
                    onClick = onSupportEmailClick
                )
            }

            // Placed after the grouped card, so when the flag is false the share/rate row moves up
            // directly beneath the group.
            if (showManageData) {
                SettingsItem(
                    modifier = Modifier.shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = blue,
                        spotColor = blue
                    ),
                    title = stringResource(R.string.manage_data),
                    icon = R.drawable.ic_guide,
                    showArrow = true,
                    onClick = onManageDataClick
                )
            }

            // Both children use weight(1f), so they split the width left over after the 12dp gap.
            // On a 360dp-wide screen, the 24dp side padding leaves 312dp; minus the gap that is
            // 300dp, so each card is 150dp wide.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Sets no showArrow, unlike most rows above, so it uses whatever default
                // SettingsItem has, as does its neighbour.
                SettingsItem(
                    modifier = Modifier.weight(1f).shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = blue,
                        spotColor = blue
                    ),
                    title = stringResource(R.string.share),
                    icon = R.drawable.ic_link,
                    onClick = onShareClick
                )

                // Only opens the rating flow through onRateUsClick. The dialog appears only if the
                // caller then passes showRateDialog as true.
                SettingsItem(
                    modifier = Modifier.weight(1f).shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = blue,
                        spotColor = blue
                    ),
                    title = stringResource(R.string.rate_us),
                    icon = R.drawable.ic_rate,
                    onClick = onRateUsClick
                )
            }

            // The label and version are joined with two spaces, so appVersion "v1.0.0" renders as
            // "CLEAR WAVE  v1.0.0". fillMaxWidth with no textAlign keeps the line start-aligned
            // while the headings above are centered.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "CLEAR WAVE  $appVersion",
                style = TextStyle(
                    color = Color(0xFF7F8FAC),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = manrope,
                    lineHeight = 18.sp,
                )
            )
        }
    }

    // Emitted after the outer column, outside the scroll area. This screen never clears the flag
    // itself, so the dialog stays shown until the caller passes false, typically in response to
    // onRateSubmitted.
    if (showRateDialog) {
        // onSave forwards the chosen integer unchanged; any range checking is left to the dialog
        // and the caller.
        RateUsDialog(
            onSave = { onRateSubmitted(it) }
        )
    }
}

/**
 * Targets API level 35 for rendering in the IDE preview only.
 */
@Preview(apiLevel = 35)
@Composable
fun SupportScreenPreview() {
    // Wraps the screen in the app theme so the preview renders inside the same theme as the app.
    WaterEjectTheme {
        // Uses isPremium false, showManageData true and showRateDialog true, so every conditional
        // part, the purchase row, the manage-data row and the dialog, appears in one render. All
        // callbacks are no-ops.
        SupportScreen(
            isPremium = false,
            showManageData = true,
            showRateDialog = true,
            appVersion = "v1.0.0",
            onNavigateBack = {},
            onRateSubmitted = {},
            onBuyPremiumClick = {},
            onReminderClick = {},
            onPrivacyPolicyClick = {},
            onTermsOfUseClick = {},
            onSupportEmailClick = {},
            onManageDataClick = {},
            onShareClick = {},
            onRateUsClick = {},
        )
    }
}
