package water.eject.speaker.cleaner.features.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.BuildConfig
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager
import water.eject.speaker.cleaner.features.support.data.ClipboardService

data class SupportState(
    val isPurchased: Boolean = false,
    val isConsentFormAvailable: Boolean = false,
    val showRateDialog: Boolean = false,
    val appVersion: String = "",
)

/**
 * Settings: turns each row's event into the effect the route carries out.
 */
@HiltViewModel
class SupportViewModel @Inject constructor(
    private val repository: WaterEjectRepository,
    private val clipboardService: ClipboardService,
    private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
) : ViewModel() {

    private val _state = MutableStateFlow(
        SupportState(
            isPurchased = repository.isPurchased(),
            isConsentFormAvailable = googleMobileAdsConsentManager.isConsentFormAvailable,
            appVersion = BuildConfig.VERSION_NAME,
        )
    )
    val state: StateFlow<SupportState> = _state.asStateFlow()

    private val _effect = MutableSharedFlow<SupportEffect>()
    val effect: SharedFlow<SupportEffect> = _effect.asSharedFlow()

    fun onEvent(event: SupportEvent) {
        when (event) {
            SupportEvent.ShareClicked -> emit(SupportEffect.ShareApp)
            SupportEvent.ReminderClicked -> emit(SupportEffect.NavigateToReminder)
            SupportEvent.BuyPremiumClicked -> emit(SupportEffect.NavigateToPremium)
            is SupportEvent.ExternalLinkClicked -> emit(SupportEffect.NavigateToExternalLink(event.title, event.url))
            SupportEvent.CopyEmailClicked -> {
                clipboardService.copyEmailToClipboard()
                emit(SupportEffect.EmailCopied)
            }
            SupportEvent.RateUsClicked -> _state.update { it.copy(showRateDialog = true) }
            SupportEvent.RateDialogDismissed -> _state.update { it.copy(showRateDialog = false) }
            is SupportEvent.RateSubmitted -> onRateSubmitted(event.stars)
            // The route runs the consent form itself.
            SupportEvent.ManageDataClicked -> Unit
        }
    }

    /**
     * 0 stars is a dismissed dialog. A high rating opens the store page to post it there; a low
     * one is thanked for.
     */
    private fun onRateSubmitted(stars: Int) {
        _state.update { it.copy(showRateDialog = false) }
        when {
            stars >= HIGH_RATING -> emit(SupportEffect.OpenUrl(STORE_PAGE))
            stars > 0 -> emit(SupportEffect.ShowToast("Thank you for your feedback!"))
        }
    }

    private fun emit(effect: SupportEffect) {
        viewModelScope.launch { _effect.emit(effect) }
    }

    companion object {
        private const val HIGH_RATING = 4
        private const val STORE_PAGE = "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"
    }
}
