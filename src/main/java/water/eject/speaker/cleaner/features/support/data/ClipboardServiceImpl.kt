package water.eject.speaker.cleaner.features.support.data

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts the support address on the system clipboard.
 */
class ClipboardServiceImpl(private val context: Context) : ClipboardService {

    override fun copyEmailToClipboard() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("Support email", SUPPORT_EMAIL))
    }

    companion object {
        const val SUPPORT_EMAIL = "support@helpdesk.example"
    }
}
