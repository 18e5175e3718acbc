/*
 * Lists three eject durations, each pairing its length in seconds with a drawable icon resource.
 */
package water.eject.speaker.cleaner.features.watereject.model

import water.eject.speaker.cleaner.R

enum class EjectType(val durationSeconds: Int, val iconRes: Int) {
    SECONDS_15(15, R.drawable.ic_sec_15),
    SECONDS_30(30, R.drawable.ic_sec_30),
    SECONDS_60(60, R.drawable.ic_sec_60);
}
