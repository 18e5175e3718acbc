package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

@Composable
fun SupportScreenContent() {
    // Values are fixed and every handler is empty, so taps change nothing; appVersion is a literal
    // string.
    SupportScreen(
        language = false,
        isAutoStopEnabled = true,
        isShutdownMode = false,
        appVersion = "1.0.0",
        onLanguageClick = { },
        onAutoStopClick = { },
        onShutdownModeClick = { },
        onRateUsClick = { },
        onReminderClick = { },
        onPrivacyPolicyClick = { },
        onTermsOfServiceClick = { },
        onContactUsClick = { },
        onShareAppClick = { },
        onBack = { },
    )
}
