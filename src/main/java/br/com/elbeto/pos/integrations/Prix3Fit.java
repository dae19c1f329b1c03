/*
 * Polls a paired Bluetooth measuring device and reports integer readings or error keys to a
 * MeasureMessageListener. The constructor starts a background loop that, on each pass while
 * running is true, reconnects if there is no BluetoothThread or it has stopped, writes a one-byte
 * request and waits 500 ms. Replies arrive on the BluetoothThread callback, which checks the
 * seven-byte frame, maps three fixed body patterns to error keys and parses any other body as a
 * number. stop clears running and cancels the link, and the loop ends after its current wait.
 */
package br.com.elbeto.pos.integrations;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import br.com.elbeto.pos.listeners.BluetoothMessageListener;
import br.com.elbeto.pos.listeners.MeasureMessageListener;
import br.com.elbeto.pos.threads.BluetoothThread;
import br.com.elbeto.pos.util.FormatUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang3.ObjectUtils;

public class Prix3Fit {

    private static final String TAG = "prix3fit";

    /**
     * BYTE_REQUEST is sent on each poll. Reply frames must open with BYTE_START and close with
     * BYTE_END.
     */
    private static final byte BYTE_REQUEST = 0x05;
    private static final byte BYTE_START = 0x02;
    private static final byte BYTE_END = 0x03;

    /**
     * Each pattern is compared whole against the five-byte frame body before any number parsing.
     */
    private static final byte[] NEGATIVE = new byte[] {0x4E, 0x4E, 0x4E, 0x4E, 0x4E};
    private static final byte[] UNSTABLE = new byte[] {0x49, 0x49, 0x49, 0x49, 0x49};
    private static final byte[] HIGH = new byte[] {0x53, 0x53, 0x53, 0x53, 0x53};

    /**
     * Volatile so the polling thread sees the write made by stop.
     */
    private volatile boolean running = true;
    private final MeasureMessageListener listener;
    /**
     * Replaced by initConnection whenever the loop finds it null or stopped, and read by
     * requestContent and stop.
     */
    private BluetoothThread bluetoothThread;

    public Prix3Fit(MeasureMessageListener listener) {
        this.listener = listener;
        // Polling starts inside the constructor, so the listener must be assigned before start is
        // called.
        start();
    }

    private void start() {
        try {
            // The private lock exists only to give wait a monitor, and no other code can notify
            // it, so the 500 ms pause is a plain timed wait.
            new Thread() {

                private final Object lock = new Object();

                @Override
                public void run() {
                    setName("Prix3Fit");
                    while (running) {
                        // Reconnects before each request. With no bonded device, initConnection
                        // reports no_device_found and returns, requestContent skips the write, and
                        // the same happens again on every later pass.
                        if (ObjectUtils.isEmpty(bluetoothThread) || bluetoothThread.isStopped()) {
                            initConnection();
                        }
                        try {
                            requestContent();
                            synchronized (lock) {
                                lock.wait(500L);
                            }
                        } catch (Exception e) {
                            SentryLogcatAdapter.e(TAG, "problem to wait thread", e);
                        }
                    }
                }
            }.start();
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "problem to start", e);
        }
    }

    /**
     * Synchronized with stop, so a connection cannot be created while stop runs; the running check
     * drops reconnects that begin after stop.
     */
    private synchronized void initConnection() {
        if (!running) {
            return;
        }
        Set<BluetoothDevice> devices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        if (devices.size() == 0) {
            Log.d(TAG, "bluetooth device not found");
            notifyErrorListener("no_device_found");
            return;
        }

        // Takes whichever bonded device the set iterator yields first, so with several paired
        // devices the choice follows the set's order.
        BluetoothDevice device = devices.iterator().next();
        bluetoothThread = new BluetoothThread(7, device.getAddress(), new BluetoothMessageListener() {
            @Override
            public void onMessage(byte[] content) {
                Log.d(TAG, FormatUtils.byteArrayToHex(content));
                if (ObjectUtils.isNotEmpty(content)) {
                    // frame: start byte, five measure bytes, end byte
                    byte start = content[0];
                    byte end = content[6];
                    // Frames without the expected start and end bytes are dropped with no listener
                    // call.
                    if (start == BYTE_START && end == BYTE_END) {
                        // Copies indices 1 to 5, the five body bytes between the delimiters.
                        byte[] measure = Arrays.copyOfRange(content, 1, 6);
                        if (Arrays.equals(measure, NEGATIVE)) {
                            Log.d(TAG, "measure negative");
                            notifyErrorListener("measure_negative");
                            return;
                        }

                        if (Arrays.equals(measure, UNSTABLE)) {
                            Log.d(TAG, "measure unstable");
                            notifyErrorListener("measure_unstable");
                            return;
                        }

                        if (Arrays.equals(measure, HIGH)) {
                            Log.d(TAG, "measure high");
                            notifyErrorListener("measure_high");
                            return;
                        }

                        if (ObjectUtils.isNotEmpty(listener)) {
                            // Any other body becomes text through FormatUtils and is parsed as a
                            // decimal integer; if that text is 01250, parseInt yields 1250.
                            notifySuccessListener(Integer.parseInt(FormatUtils.bytesToPlainString(measure)));
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                Log.d(TAG, message);
                // Connection errors from BluetoothThread go to the listener with their message
                // text unchanged.
                notifyErrorListener(message);
            }
        });
        bluetoothThread.start();
    }

    /**
     * Writes only to a thread that reports running, so polls made while connecting or after a drop
     * are skipped, not queued.
     */
    private void requestContent() {
        if (ObjectUtils.isNotEmpty(bluetoothThread) && bluetoothThread.isRunning()) {
            bluetoothThread.write(new byte[] {BYTE_REQUEST});
        }
    }

    /**
     * Listener exceptions are logged and swallowed, so a listener that throws cannot end the
     * polling loop or the Bluetooth callback.
     */
    private void notifyErrorListener(String message) {
        if (ObjectUtils.isNotEmpty(listener)) {
            try {
                listener.onError(message);
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "problem to notify error", e);
            }
        }
    }

    /**
     * Same guard as notifyErrorListener, applied to numeric readings.
     */
    private void notifySuccessListener(int measure) {
        if (ObjectUtils.isNotEmpty(listener)) {
            try {
                listener.onReceive(measure);
            } catch (Exception e) {
                SentryLogcatAdapter.e(TAG, "problem to notify measure", e);
            }
        }
    }

    /**
     * Does not join the polling thread. The loop exits after its current wait, and initConnection
     * creates no new connection because running is already false.
     */
    public synchronized void stop() {
        running = false;
        if (ObjectUtils.isNotEmpty(bluetoothThread)) {
            bluetoothThread.cancel();
        }
    }
}
