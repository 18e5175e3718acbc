package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsSupportScreenKt {
    /**
     * Created once with the object; every read returns this same lambda.
     */
    internal val lambda1: @Composable () -> Unit = {
        SupportScreenContent()
    }
}
