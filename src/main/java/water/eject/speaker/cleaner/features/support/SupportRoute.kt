/*
 * Connects the support screen to its view model. It collects the view model's state for display
 * and turns each screen click into a SupportEvent. It also handles one-shot SupportEffect values
 * by showing toasts, launching share or Play Store intents, or calling the navigation callbacks.
 * Clicks go from SupportScreen to model.onEvent, and the view model answers through its effect
 * flow, which is collected while this composable stays in composition.
 */
package water.eject.speaker.cleaner.features.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest
import water.eject.speaker.cleaner.BuildConfig
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.di.rememberGoogleMobileAdsConsentManager

@Composable
fun SupportRoute(
    onNavigateBack: () -> Unit = {},
    onNavigateToExternalLink: (title: String, url: String) -> Unit = { _, _ -> },
    onNavigateToReminder: () -> Unit = {},
    onNavigateToPremium: () -> Unit = {},
    model: SupportViewModel = hiltViewModel(),
) {
    // Each new state value triggers recomposition, so the flags and the version passed to
    // SupportScreen always reflect the latest emission.
    val state by model.state.collectAsState()

    val context = LocalContext.current
    val manager = rememberGoogleMobileAdsConsentManager()

    // The intent is rebuilt on every recomposition, and the application id is formatted into the
    // shared message.
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.share_message, BuildConfig.APPLICATION_ID)
        )
    }

    // stringResource is composable and cannot be called inside the click lambdas, so titles and
    // links are resolved here and captured by those lambdas.
    val privacyPolicy = stringResource(id = R.string.privacy_policy)
    val privacyPolicyLink = stringResource(id = R.string.privacy_policy_link)
    val termsOfUse = stringResource(id = R.string.terms_of_use)
    val termOfUsePolicyLink = stringResource(id = R.string.term_of_use_policy_link)

    // The Unit key starts this collector once per composition and cancels it when the route leaves
    // composition, so effects emitted while it is not collecting are not handled here.
    LaunchedEffect(Unit) {
        model.effect.collectLatest {
            when (it) {
                is SupportEffect.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                is SupportEffect.EmailCopied -> Toast.makeText(context, "Email copied to clipboard", Toast.LENGTH_SHORT).show()
                is SupportEffect.ShareApp -> context.startActivity(shareIntent)
                is SupportEffect.OpenUrl -> {
                    // The link is built from the running package name and does not depend on any
                    // data in the effect.
                    val playStoreUrl = "https://play.google.com/store/apps/details?id=${context.packageName}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
                    context.startActivity(intent)
                }
                is SupportEffect.NavigateToExternalLink -> onNavigateToExternalLink(it.title, it.url)
                is SupportEffect.NavigateToReminder -> onNavigateToReminder()
                is SupportEffect.NavigateToPremium -> onNavigateToPremium()
            }
        }
    }

    // The manage-data click fires its event and then starts the consent flow, which requires
    // LocalContext to be an Activity for the cast to succeed.
    SupportScreen(
        isPremium = state.isPurchased,
        showManageData = state.isConsentFormAvailable,
        showRateDialog = state.showRateDialog,
        appVersion = state.appVersion,
        onNavigateBack = onNavigateBack,
        onBuyPremiumClick = { model.onEvent(SupportEvent.BuyPremiumClicked) },
        onReminderClick = { model.onEvent(SupportEvent.ReminderClicked) },
        onPrivacyPolicyClick = { model.onEvent(SupportEvent.ExternalLinkClicked(privacyPolicy, privacyPolicyLink)) },
        onTermsOfUseClick = { model.onEvent(SupportEvent.ExternalLinkClicked(termsOfUse, termOfUsePolicyLink)) },
        onSupportEmailClick = { model.onEvent(SupportEvent.CopyEmailClicked) },
        onManageDataClick = {
            model.onEvent(SupportEvent.ManageDataClicked)
            manager.init(context as Activity) {}
        },
        onShareClick = { model.onEvent(SupportEvent.ShareClicked) },
        onRateUsClick = { model.onEvent(SupportEvent.RateUsClicked) },
        onRateSubmitted = { model.onEvent(SupportEvent.RateSubmitted(it)) },
    )
}
