/*
 * Contract with one call that copies an email to the clipboard.
 */
package water.eject.speaker.cleaner.features.support.data

interface ClipboardService {
    fun copyEmailToClipboard()
}
