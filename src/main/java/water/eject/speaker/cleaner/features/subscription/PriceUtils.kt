package water.eject.speaker.cleaner.features.subscription

// Returns the first number found in the string, or 0 when there is none.
fun String.stringToFloatUsingRegex(): Float {
    // A comma ends the match: "1,299.00" gives 1, while "$4.99" gives 4.99.
    val regex = "[+-]?([0-9]+([.][0-9]*)?|[.][0-9]+)".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.value?.toFloatOrNull() ?: 0f
}
