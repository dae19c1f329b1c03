/*
 * Fires a callback after 15 seconds without a reset; each resetTimer call restarts the countdown
 * and stopTimer cancels it.
 */
package br.com.elbeto.pos.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerManager(private val onIdleTimeout: () -> Unit) {

    private companion object {
        const val IDLE_TIMEOUT: Long = 15000
    }
    private var job: Job? = null

    fun resetTimer() {
        job?.cancel()
        // The job runs on Dispatchers.Main, so onIdleTimeout runs on the main thread; cancelling
        // the prior job first keeps at most one countdown pending.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(IDLE_TIMEOUT)
            onIdleTimeout()
        }
    }

    fun stopTimer() {
        job?.cancel()
    }
}
