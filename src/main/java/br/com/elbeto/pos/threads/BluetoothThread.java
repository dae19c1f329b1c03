/*
 * Runs a Bluetooth RFCOMM client on its own thread: it connects to the bonded device whose MAC
 * address it was given, then reads the input stream in a loop and passes each chunk to the
 * listener until an error or cancel() ends it. A volatile state field moves from created to
 * starting to running and finally to stopped. Other threads use write() to send bytes and cancel()
 * to close the socket, and the is* methods let them check the state.
 */
package br.com.elbeto.pos.threads;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import br.com.elbeto.pos.application.ElbetoApplication;
import br.com.elbeto.pos.listeners.BluetoothMessageListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.lang3.ObjectUtils;

public class BluetoothThread extends Thread {

    /**
     * The states only move forward, and stopped can be set from any of the others. None of them is
     * ever left once stopped.
     */
    private static final int STATE_CREATED = 0;
    private static final int STATE_STARTING = 1;
    private static final int STATE_RUNNING = 2;
    private static final int STATE_STOPPED = 3;

    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Volatile because other threads read it through isRunning() and the other checks while this
     * thread writes it.
     */
    private volatile int state = STATE_CREATED;

    private BluetoothDevice device;
    private BluetoothSocket socket;

    private InputStream inputStream;
    private OutputStream outputStream;

    private final String mac;
    private final BluetoothMessageListener listener;

    /**
     * Size of the array allocated for each read, so at most this many bytes arrive per listener
     * call; the two-argument constructor uses 16.
     */
    private int bufferSize;

    public BluetoothThread(String mac, BluetoothMessageListener listener) {
        this(16, mac, listener);
    }

    public BluetoothThread(int bufferSize, String mac, BluetoothMessageListener listener) {
        this.mac = mac;
        this.listener = listener;
        this.bufferSize = bufferSize;
    }

    @Override
    public void run() {
        try {
            this.setName("BluetoothThread-" + this.mac);

            this.state = STATE_STARTING;

            this.device = this.bluetoothAdapter.getRemoteDevice(this.mac);
            // An unbonded device stops the thread before any socket exists, so the run ends here
            // with nothing to close.
            if (this.device.getBondState() != BluetoothDevice.BOND_BONDED) {
                this.state = STATE_STOPPED;
                SentryLogcatAdapter.e("bluetooth_communication", "selected device is not bounded");
                return;
            }

            this.socket = this.device.createInsecureRfcommSocketToServiceRecord(ElbetoApplication.APPLICATION_UUID);
            // Discovery is cancelled before the blocking connect, since a running discovery is
            // known to slow down or break RFCOMM connections.
            this.bluetoothAdapter.cancelDiscovery();
            this.socket.connect();

            this.inputStream = this.socket.getInputStream();
            this.outputStream = this.socket.getOutputStream();

            // read() blocks here until the loop stops, and only then is the socket closed.
            this.read();
            this.cancel();
        } catch (Exception ex) {
            SentryLogcatAdapter.e("bluetooth_communication", "problem to obtain socket streams", ex);

            this.state = STATE_STOPPED;
            // Closes the socket if it was created before the failure, for example when connect()
            // threw.
            this.cancel();
        }
    }

    private void read() {
        // Moves to running only from starting, so a cancel() that already set stopped is not
        // undone and the loop never starts.
        synchronized (this) {
            if (this.state == STATE_STARTING) {
                this.state = STATE_RUNNING;
            }
        }
        while (this.isRunning()) {
            try {
                // A new array on each pass means an array handed to the listener is not
                // overwritten by the next read.
                byte[] buffer = new byte[this.bufferSize];
                // Blocks until data arrives. The listener always gets the whole array, with zeros
                // after the count bytes actually read.
                int count = this.inputStream.read(buffer);
                if (count < 0) {
                    throw new EOFException();
                }

                if (ObjectUtils.isNotEmpty(this.listener)) {
                    this.listener.onMessage(buffer);
                }
            } catch (Exception ex) {
                // Any failure ends the loop, whether from the stream, from the listener or from
                // cancel() closing the socket under a blocked read.
                SentryLogcatAdapter.e("bluetooth_communication", "problem to read socket stream, stopping stream", ex);

                this.state = STATE_STOPPED;

                if (ObjectUtils.isNotEmpty(this.listener)) {
                    this.listener.onError("stopping_stream");
                }
            }
        }
    }

    /**
     * Does nothing until run() has opened the streams; write errors are logged and not thrown to
     * the caller.
     */
    public void write(byte[] buffer) {
        try {
            if (ObjectUtils.isNotEmpty(this.outputStream)) {
                this.outputStream.write(buffer);
            }
        } catch (Exception ex) {
            SentryLogcatAdapter.e("bluetooth_communication", "write to socket failed", ex);
        }
    }

    public void cancel() {
        // Before the socket exists this returns without touching the state.
        if (ObjectUtils.isNotEmpty(this.socket)) {
            try {
                synchronized (this) {
                    this.state = STATE_STOPPED;
                }
                // Closing the socket makes a read blocked on this thread throw, which is how
                // another thread stops the loop.
                this.socket.close();
            } catch (Exception ex) {
                SentryLogcatAdapter.e("bluetooth_communication", "problem to close socket", ex);
            }
        }
    }

    public boolean isRunning() {
        return this.state == STATE_RUNNING;
    }

    public boolean isCreated() {
        return this.state == STATE_CREATED;
    }

    public boolean isStarting() {
        return this.state == STATE_STARTING;
    }

    public boolean isStopped() {
        return this.state == STATE_STOPPED;
    }

}
