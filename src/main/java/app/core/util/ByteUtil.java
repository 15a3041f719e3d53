/*
 * Static byte helpers: content equality of arrays, reading a stream fully into memory, and reading
 * a big-endian int from four bytes.
 */
package app.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Byte array helpers.
 *
 */
public class ByteUtil {

  /**
   * Compare two byte arrays by content; null only equals null.
   * @param a the first array
   * @param b the second array
   * @return true if both hold the same bytes
   */
  public static boolean areEqual(byte[] a, byte[] b) {
    return Arrays.equals(a, b);
  }

  /**
   * Read every byte to the end of the stream.
   * @param is the stream to read
   * @return the bytes read
   * @throws IOException if the stream cannot be read
   */
  public static byte[] readAll(InputStream is)
    throws IOException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // transferTo reads to the end of the stream and leaves it open, so the whole content is held
    // in memory.
    is.transferTo(baos);
    return baos.toByteArray();
  }

  /**
   * Read four bytes as a big-endian int.
   * @param b the four bytes
   * @return the int they hold
   */
  public static int toInt(byte[] b) {
    // Each byte is masked with 0xff to stop sign extension, e.g. {0,0,1,0xFF} gives 256+255 = 511;
    // fewer than four bytes throws ArrayIndexOutOfBoundsException.
    return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16)
      | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
  }

}
