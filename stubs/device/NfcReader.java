/*
 * Stand-in for the POS terminal's NFC reader and the MIFARE Classic 1K-like tags it reads, which cannot be had
 * here. A tag has a UID, 64 blocks of 16 bytes and per-sector keys: block 0 holds the UID (read-only), every 4th
 * block (3, 7, 11, ...) is its sector's trailer (key A, access bits, key B); a new tag is blank with key A FF x 6.
 * Whoever drives the app (a test, a run) presents a tag to the reader and takes it away; the app waits for a tag
 * (with a timeout, cancellable), authenticates a block's sector with key A, then reads or writes blocks of that
 * sector. With no tag present, a wrong key or a block not authenticated the reader fails with IOException.
 */
package device;

import java.io.IOException;
import java.util.Arrays;

public class NfcReader {

    public static class Tag {
        private final String uid;
        private final byte[][] blocks = new byte[64][16];

        public Tag(String uid) {
            this.uid = uid;
            for (int i = 0; i < uid.length() / 2 && i < 16; i++) {
                blocks[0][i] = (byte) Integer.parseInt(uid.substring(2 * i, 2 * i + 2), 16);
            }
            for (int trailer = 3; trailer < 64; trailer += 4) {
                Arrays.fill(blocks[trailer], (byte) 0xFF);
                System.arraycopy(new byte[]{(byte) 0xFF, 0x07, (byte) 0x80, 0x69}, 0, blocks[trailer], 6, 4);
            }
        }

        public String getUid() {
            return uid;
        }
    }

    private Tag tag;
    private int authenticatedSector = -1;
    private int cancels;

    public synchronized void present(Tag tag) {
        this.tag = tag;
        authenticatedSector = -1;
        notifyAll();
    }

    public synchronized void remove() {
        tag = null;
        authenticatedSector = -1;
        notifyAll();
    }

    /** Waits until a tag is present and returns it; fails on timeout or cancel(). */
    public synchronized Tag waitForTag(long timeoutMillis) throws IOException {
        await(true, timeoutMillis);
        return tag;
    }

    /** Waits until the tag is taken away; fails on timeout or cancel(). */
    public synchronized void waitForRemoval(long timeoutMillis) throws IOException {
        await(false, timeoutMillis);
    }

    /** Stops the waits in progress (only those). */
    public synchronized void cancel() {
        cancels++;
        notifyAll();
    }

    public synchronized void authenticate(int block, byte[] keyA) throws IOException {
        authenticatedSector = -1;
        if (!Arrays.equals(Arrays.copyOf(present()[block / 4 * 4 + 3], 6), keyA)) {
            throw new IOException("Falha de autenticação no bloco " + block);
        }
        authenticatedSector = block / 4;
    }

    public synchronized byte[] readBlock(int block) throws IOException {
        return authenticated(block)[block].clone();
    }

    public synchronized void writeBlock(int block, byte[] data) throws IOException {
        byte[][] blocks = authenticated(block);
        if (block == 0 || data.length != 16) {
            throw new IOException("Falha na gravação do bloco " + block);
        }
        blocks[block] = data.clone();
    }

    private void await(boolean present, long timeoutMillis) throws IOException {
        final int cancelsAtStart = cancels;
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        while ((tag != null) != present) {
            long left = deadline - System.currentTimeMillis();
            if (cancels != cancelsAtStart) {
                throw new IOException("Operação cancelada");
            }
            if (left <= 0) {
                throw new IOException("Tempo esgotado aguardando a tag");
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                throw new IOException("Operação interrompida");
            }
        }
    }

    private byte[][] present() throws IOException {
        if (tag == null) {
            throw new IOException("Tag não encontrada");
        }
        return tag.blocks;
    }

    private byte[][] authenticated(int block) throws IOException {
        byte[][] blocks = present();
        if (block / 4 != authenticatedSector) {
            throw new IOException("Bloco " + block + " não autenticado");
        }
        return blocks;
    }
}
