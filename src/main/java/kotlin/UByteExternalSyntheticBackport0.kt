/*
 * Exposes CharSequence chars and codePoints and the getChannel method of three file classes as
 * static JVM methods; each only delegates to its argument and keeps no state.
 */
package kotlin

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.stream.IntStream

// Static forwarders to JDK methods.
object UByteExternalSyntheticBackport0 {
    /**
     * Yields UTF-16 code units, so a character outside the Basic Multilingual Plane gives two
     * values here but one from codePoints.
     */
    @JvmStatic
    fun chars(charSequence: CharSequence): IntStream {
        return charSequence.chars()
    }

    @JvmStatic
    fun getChannel(fileInputStream: FileInputStream): FileChannel {
        return fileInputStream.getChannel()
    }

    @JvmStatic
    fun getChannel(fileOutputStream: FileOutputStream): FileChannel {
        return fileOutputStream.getChannel()
    }

    @JvmStatic
    fun getChannel(randomAccessFile: RandomAccessFile): FileChannel {
        return randomAccessFile.getChannel()
    }

    @JvmStatic
    fun codePoints(charSequence: CharSequence): IntStream {
        return charSequence.codePoints()
    }
}
