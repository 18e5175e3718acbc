/*
 * Turns an ImageView into a start/stop toggle: each click reports the current status to the
 * callback, then flips the status and swaps the drawable to match.
 */
package water.eject.speaker.cleaner.features.soundmeter

import android.widget.ImageView
import water.eject.speaker.cleaner.R

class RecordButton(private val view: ImageView, private val onClick: (Status) -> Unit) {
    enum class Status {
        START {
            override val image = R.drawable.button_record_start
        },

        STOP {
            override val image = R.drawable.button_record_stop
        },
        ;

        abstract val image: Int
    }

    private var status = Status.START

    init {
        view.setOnClickListener {
            // The callback sees the status before the flip, so clicking while START reports START
            // and the button then shows STOP.
            onClick(status)
            changeStatus()
            setImage()
        }
        setImage()
    }

    private fun changeStatus() {
        status = if (status == Status.START) {
            Status.STOP
        } else {
            Status.START
        }
    }

    private fun setImage() {
        view.setImageDrawable(view.context.resources.getDrawable(status.image, null))
    }

    fun getStatus(): Status {
        return status
    }
}
