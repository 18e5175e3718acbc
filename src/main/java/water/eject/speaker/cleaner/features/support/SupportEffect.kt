package water.eject.speaker.cleaner.features.support

/**
 * One-time side effects from Support screen
 */
sealed interface SupportEffect {
    /**
     * Share app functionality
     */
    object ShareApp : SupportEffect
    
    /**
     * Open URL in browser
     */
    data class OpenUrl(val url: String) : SupportEffect
    
    /**
     * Show toast message
     */
    data class ShowToast(val message: String) : SupportEffect
    
    /**
     * Navigate to reminder screen
     */
    object NavigateToReminder : SupportEffect
    
    /**
     * Navigate to premium screen
     */
    object NavigateToPremium : SupportEffect
    
    /**
     * Email address copied to clipboard
     */
    object EmailCopied : SupportEffect
    
    /**
     * Navigate to external link screen with title and URL
     */
    data class NavigateToExternalLink(
        val title: String,
        val url: String
    ) : SupportEffect
}
