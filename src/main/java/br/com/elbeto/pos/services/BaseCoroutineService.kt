package br.com.elbeto.pos.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import br.com.elbeto.pos.application.ElbetoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseCoroutineService : Service() {
    private lateinit var application: ElbetoApplication
    private val serviceScope = CoroutineScope(Dispatchers.Default)
    private var pollingJob: Job? = null

    override fun onCreate() {
        // The application object must be a ElbetoApplication, or this cast throws and the service
        // never starts.
        this.application = getApplication() as ElbetoApplication
        super.onCreate()
    }

    /**
     * A start command launches the polling loop in the shared scope unless one is already running.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (pollingJob?.isActive != true) pollingJob = serviceScope.launch {
            // Repeats until serviceScope is cancelled in onDestroy, pausing getInterval()
            // milliseconds between runs.
            while (true) {
                doWork(application)
                delay(getInterval())
            }
        }
        // Asks the system to recreate the service after it is killed, calling this again with a
        // null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    abstract suspend fun doWork(application: ElbetoApplication)
    abstract fun getInterval(): Long
}
