package water.eject.speaker.cleaner.core.util

/**
 * Interface for checking permissions.
 */
interface PermissionsChecker {
    /**
     * Checks if a specific permission is granted.
     *
     * @param name The name of the permission to check.
     * @return [Boolean] True if the permission is granted, false otherwise.
     */
    fun isPermissionGranted(name: String): Boolean
}
