/*
 * Stores a byte array as the single entry of a zip archive and reads it back. compress writes the
 * input under one named entry and returns the archive bytes, while decompress opens the first
 * entry and copies out its content. Any IOException in either direction is rethrown as a
 * TransformException.
 */
package app.transform;

import app.core.codec.Transform;
import app.core.codec.TransformException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipTransform extends Transform {

  private static String entryName;

  // decode the obfuscated entry name
  static {
    // Each character is XORed with a key that cycles through five values by position.
    char[] buf = "".toCharArray();
    for (int i = 0; i < buf.length; i++) {
      int key;
      switch (i % 5) {
        case 0: key = 3; break;
        case 1: key = 52; break;
        case 2: key = 98; break;
        case 3: key = 79; break;
        default: key = 27; break;
      }
      buf[i] ^= (char) key;
    }
    entryName = new String(buf).intern();
  }

  public byte[] compress(byte[] in)
    throws TransformException {

    byte[] result = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ZipOutputStream zos = new ZipOutputStream(baos);
      ZipEntry ze = new ZipEntry(entryName);
      zos.putNextEntry(ze);
      zos.write(in, 0, in.length);
      zos.flush();
      // Closing finishes the entry and writes the archive's central directory, so the bytes taken
      // next form a complete archive.
      zos.close();
      result = baos.toByteArray();
    } catch (IOException ioe) {
      throw new TransformException(ioe);
    }
    return result;
  }

  public byte[] decompress(byte[] in)
    throws TransformException {

    byte[] result = null;
    try {
      ByteArrayInputStream bais = new ByteArrayInputStream(in);
      ZipInputStream zis = new ZipInputStream(bais);
      // Positions the stream at the first entry, and any later entries are never read.
      zis.getNextEntry();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] buffer = new byte[128];
      int len = 0;
      // Stops only when read returns -1 at the end of the entry, while a zero-byte read loops
      // again without writing anything.
      while (len >= 0) {
        len = zis.read(buffer, 0, buffer.length);
        if (len < 1) {
          continue;
        }
        baos.write(buffer, 0, len);
      }
      result = baos.toByteArray();
      zis.close();
    } catch (IOException ioe) {
      throw new TransformException(ioe);
    }
    return result;
  }

}
