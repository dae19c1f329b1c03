/*
 * Gives Android services a single background loop. onCreate caches the application, each start
 * command calls start(), and onDestroy interrupts the loop thread. Between passes, a subclass
 * either sleeps with a timed wait or blocks in waitSync() until a callback on another thread calls
 * notifyThread(). Every wait uses the same monitor, so notifyThread() also ends a timed wait
 * early.
 */
package br.com.elbeto.pos.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import br.com.elbeto.pos.application.ElbetoApplication;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Base for background services. The first start runs the subclass's run() in a loop on its own
 * thread until it is interrupted, and subclasses pause between passes with the wait helpers below,
 * which all share one lock.
 */
public abstract class BaseService extends Service {

    /**
     * Set in onCreate, so getElbetoApplication() returns null if it is called before the service
     * is created.
     */
    private ElbetoApplication application;

    /**
     * Monitor shared by every wait helper and by notifyThread().
     */
    private final Object lock = new Object();
    /**
     * Set by notifyThread() and cleared by waitSync(), so a notify that arrives before the wait
     * begins is not lost. It is read and written only while holding lock.
     */
    private boolean notified;
    /**
     * Loop thread. It is replaced only when it is null or no longer alive.
     */
    private Thread thread;

    @Override
    public void onCreate() {
        super.onCreate();
        this.application = (ElbetoApplication) getApplication();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start command creates and starts a new loop thread unless one is already running.
        start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public ElbetoApplication getElbetoApplication() {
        return this.application;
    }

    public abstract void run();

    private void start() {
        // The liveness check keeps repeated start commands from running two loops at once.
        if (this.thread != null && this.thread.isAlive()) {
            return;
        }
        try {
            this.thread = new Thread(() -> {
                // The loop stops only when the interrupt flag is set, either by onDestroy or by a
                // wait helper restoring it after InterruptedException. An exception from run() is
                // logged and the next pass starts immediately.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        run();
                    } catch (Exception e) {
                        SentryLogcatAdapter.e("service_run", "Problem to run service", e);
                    }
                }
            });
            this.thread.start();
        } catch (Exception e) {
            SentryLogcatAdapter.e("service_start", "Problem to start service", e);
        }
    }

    /**
     * Blocks with no timeout until notifyThread() is called on the same lock, or returns at once
     * when it was called since the last waitSync().
     */
    protected void waitSync() {
        try {
            synchronized (this.lock) {
                // Looping on the flag absorbs spurious wakeups and notifyAll calls meant for no
                // one waiting here.
                while (!this.notified) {
                    this.lock.wait();
                }
                // Clearing the flag consumes the notify, so the next waitSync() blocks again.
                // Several notifies before one wait collapse into a single release.
                this.notified = false;
            }
        } catch (InterruptedException e) {
            SentryLogcatAdapter.e("service_wait", "Problem to wait service", e);
            // Restoring the interrupt flag makes the loop in start() exit once the current run()
            // returns.
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Sets the flag and wakes every waiter on the lock. Timed waits do not clear the flag, so a
     * notify that ends a timed wait also makes the next waitSync() return at once.
     */
    protected void notifyThread() {
        try {
            synchronized (this.lock) {
                this.notified = true;
                this.lock.notifyAll();
            }
        } catch (Exception e) {
            SentryLogcatAdapter.e("service_notify", "Problem to notify service", e);
        }
    }

    /**
     * Ends after one second or on notifyThread(), whichever comes first. It neither reads nor
     * clears notified.
     */
    protected void waitOneSecond() {
        try {
            synchronized (this.lock) {
                this.lock.wait(TimeUnit.SECONDS.toMillis(1));
            }
        } catch (InterruptedException e) {
            SentryLogcatAdapter.e("service_wait_none", "Problem to wait one second service", e);
            Thread.currentThread().interrupt();
        }
    }

    protected void waitOneMinute() {
        try {
            synchronized (this.lock) {
                this.lock.wait(TimeUnit.MINUTES.toMillis(1));
            }
        } catch (InterruptedException e) {
            SentryLogcatAdapter.e("service_wait_none", "Problem to wait one second service", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * With seconds equal to 0 this becomes Object.wait(0), which waits with no timeout until
     * notified. A negative value makes wait throw IllegalArgumentException, which this catch does
     * not handle.
     */
    protected void waitSeconds(long seconds) {
        try {
            synchronized (this.lock) {
                this.lock.wait(TimeUnit.SECONDS.toMillis(seconds));
            }
        } catch (InterruptedException e) {
            SentryLogcatAdapter.e("service_wait_specific", "Problem to wait specific seconds service", e);
            Thread.currentThread().interrupt();
        }
    }


    @Override
    public void onDestroy() {
        // For a Thread, isNotEmpty amounts to a null check. Interrupting breaks any wait in
        // progress and ends the loop after the current pass.
        if (ObjectUtils.isNotEmpty(this.thread)) {
            try {
                this.thread.interrupt();
            } catch (Exception e) {
                SentryLogcatAdapter.e("service_stop", "Problem to stop service", e);
            }
        }
        super.onDestroy();
    }
}
