/*
 * Draws SupportScreen in a fixed state: not premium, with manage-data and rate options hidden, and
 * every callback empty, so taps change nothing.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

@Composable
fun SupportScreenContent() {
    SupportScreen(
        isPremium = false,
        showManageData = false,
        showRateDialog = false,
        appVersion = "1.0.0",
        onBuyPremiumClick = { },
        onManageDataClick = { },
        onRateSubmitted = { },
        onRateUsClick = { },
        onReminderClick = { },
        onPrivacyPolicyClick = { },
        onTermsOfUseClick = { },
        onSupportEmailClick = { },
        onShareClick = { },
        onNavigateBack = { },
    )
}
