package water.eject.speaker.cleaner.core.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * This class is responsible for checking if a specific permission is granted.
 * It implements the PermissionsChecker interface.
 *
 * @constructor Injects the application context.
 * @param context The application context, used for permission checking.
 */
class DefaultPermissionsChecker @Inject constructor(private val context: Context) : PermissionsChecker {

    /**
     * Checks if a specific permission is granted.
     *
     * @param name The name of the permission to check.
     * @return [Boolean] True if the permission is granted, false otherwise.
     */
    override fun isPermissionGranted(name: String): Boolean {
        // Any result other than PERMISSION_GRANTED, including for a permission absent from the
        // manifest, returns false.
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    }
}
