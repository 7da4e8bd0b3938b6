/*
 * Keeps a clock-style time selection by wrapping one Material 3 TimePickerState; hour, minute and
 * mode are read live from it, so they change as the user picks.
 */
package com.belrono.lemonade

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * State for a clock-style time picker. Wraps an M3 `TimePickerState` and exposes
 * only the selected hour, minute and 24-hour mode.
 */
@Stable
class LemonadeTimePickerState(
    initialHour: Int,
    initialMinute: Int,
    is24Hour: Boolean,
) {
    internal val delegate: TimePickerState = TimePickerState(initialHour, initialMinute, is24Hour)

    val is24Hour: Boolean get() = delegate.is24hour
    val hour: Int get() = delegate.hour
    val minute: Int get() = delegate.minute

    companion object {
        /**
         * Saves hour, minute and mode as a list; restore casts by the same index order, so both
         * sides must change together.
         */
        fun saver(): Saver<LemonadeTimePickerState, Any> = listSaver(
            save = { listOf(it.hour, it.minute, it.is24Hour) },
            restore = { list ->
                LemonadeTimePickerState(
                    initialHour = list[0] as Int,
                    initialMinute = list[1] as Int,
                    is24Hour = list[2] as Boolean,
                )
            },
        )
    }
}
