/*
 * Stand-in for the Prix 3 Fit Bluetooth scale (serial port profile), which cannot be had here. It
 * answers the scale's protocol over the two streams of a Bluetooth link: for every request byte
 * 0x05 the app sends, it answers 0x02, five ASCII characters and 0x03. The five characters are the
 * weight on the plate in grams ("01250" for 1.250 kg), "IIIII" while the weight is unstable,
 * "NNNNN" below zero and "SSSSS" above what five digits can show (overload).
 */
package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Scale {

    private static final int REQUEST = 0x05;
    private static final byte START = 0x02;
    private static final byte END = 0x03;

    private volatile int grams;
    private volatile boolean unstable;

    /** Puts a weight on the plate; it reads stable. */
    public void setWeight(int grams) {
        this.grams = grams;
        this.unstable = false;
    }

    /** The plate swings: readings are "IIIII" until the next setWeight. */
    public void setUnstable() {
        this.unstable = true;
    }

    /**
     * Answers the app's requests until the link ends (end of stream or a broken stream). Blocks:
     * run it on a thread of its own.
     */
    public void serve(InputStream fromApp, OutputStream toApp) {
        try {
            for (int request; (request = fromApp.read()) != -1; ) {
                if (request == REQUEST) {
                    toApp.write(frame());
                    toApp.flush();
                }
            }
        } catch (IOException linkEnded) {
            // the app closed the link or its thread ended: the scale stops answering
        }
    }

    private byte[] frame() {
        String reading = unstable ? "IIIII"
                : grams < 0 ? "NNNNN"
                : grams > 99999 ? "SSSSS"
                : String.format("%05d", grams);
        byte[] frame = new byte[7];
        frame[0] = START;
        System.arraycopy(reading.getBytes(StandardCharsets.US_ASCII), 0, frame, 1, 5);
        frame[6] = END;
        return frame;
    }
}
