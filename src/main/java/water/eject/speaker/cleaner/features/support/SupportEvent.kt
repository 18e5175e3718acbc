package water.eject.speaker.cleaner.features.support

/**
 * User events for Support screen
 */
sealed interface SupportEvent {
    /**
     * User clicked Share button
     */
    object ShareClicked : SupportEvent
    
    /**
     * User clicked Reminder button
     */
    object ReminderClicked : SupportEvent
    
    /**
     * User clicked Buy Premium button
     */
    object BuyPremiumClicked : SupportEvent
    
    /**
     * User clicked an external link
     */
    data class ExternalLinkClicked(
        val title: String,
        val url: String
    ) : SupportEvent
    
    /**
     * User clicked the copy email button
     */
    object CopyEmailClicked : SupportEvent
    
    /**
     * User clicked the Rate Us button
     */
    object RateUsClicked : SupportEvent
    
    /**
     * User dismissed the rate dialog
     */
    object RateDialogDismissed : SupportEvent
    
    /**
     * User submitted a star rating
     */
    data class RateSubmitted(val stars: Int) : SupportEvent
    
    /**
     * User clicked Manage Data button
     */
    object ManageDataClicked : SupportEvent
}
