/*
 * Counts secondText up from 0 to targetValue over about four seconds; a target of 8 waits 500 ms
 * per value, and never less than 1 ms.
 */
package app.cleaner.handlers

import com.dorratia.totalcleaner.totalUi.ThirdTotalMain
import kotlinx.coroutines.delay

suspend fun totalInitData(
    main: ThirdTotalMain,
    targetValue: Int
) {
    if (targetValue < 0) return
    for (i in 0..targetValue) {
        main.totalBinding.secondText.text = i.toString()
        val delayMs = (4000L / targetValue.coerceAtLeast(1)).takeIf { it >= 1 } ?: 1L
        if (delayMs > 0) delay(delayMs)
    }
}
