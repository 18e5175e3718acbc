/*
 * Answers whether a permission, given by its string name, is granted.
 */
package water.eject.speaker.cleaner.utils

internal interface PermissionsChecker {

    fun isPermissionGranted(name: String): Boolean
}
