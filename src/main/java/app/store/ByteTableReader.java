package app.store;

import app.core.codec.Transform;
import app.core.codec.TransformException;
import app.core.util.ByteUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A class used to deserialize byte arrays into a
 * {@link app.store.ByteTable} representation.
 *
 */
public class ByteTableReader {

  private Transform transform;

  private static String[] messages;
  // decode the obfuscated error messages
  static {
    messages = new String[7];
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[0] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[1] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[2] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[3] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[4] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[5] = new String(buf).intern();
    }
    {
      char[] buf = "".toCharArray();
      for (int i = 0; i < buf.length; i++) {
        int key;
        switch (i % 5) {
          case 0: key = 46; break;
          case 1: key = 64; break;
          case 2: key = 87; break;
          case 3: key = 97; break;
          default: key = 19; break;
        }
        buf[i] ^= (char) key;
      }
      messages[6] = new String(buf).intern();
    }
  }

  /**
   * Default constructor.
   */
  public ByteTableReader() {
    this((Transform)null);
  }

  /**
   * Initialize a new <code>ByteTableReader</code>.
   * @param transform the transform used to decode the data
   */
  public ByteTableReader(Transform transform) {
    super();
    setTransform(transform);
  }

  /**
   * Initialize a new <code>ByteTableReader</code>.
   * @param key the key for the transform used to decode the data
   */
  public ByteTableReader(byte[] key) {
    super();
    setTransform(new KeyedTransform(key));
  }

  /**
   * Set the data transform.
   * @param transform a <code>Transform</code> object, or null for the default
   */
  protected void setTransform(Transform transform) {
    if (transform != null) {
      this.transform = transform;
    } else {
      this.transform = new KeyedTransform(null);
    }
  }

  /**
   * Obtain the data transform.
   * @return the data transform.
   */
  protected Transform getTransform() {
    return transform;
  }

  /**
   * Read and return a new <code>ByteTable<code>
   * @param is an <code>InputStream</code> containing
   * the bytes to deserialize
   * @throws IOException if the bytes cannot be read and deserialized
   * @return the deserialized <code>ByteTable</code>
   */
  public ByteTable read(InputStream is)
    throws IOException {

    // read bytes into a new ByteTable
    ByteTable bt = new ByteTable();
    readInto(bt, is);
    return bt;
  }

  /**
   * Read and return a new <code>ByteTable<code>
   * @param bt <code>ByteTable<code> to contain the
   * deserialized bytes
   * @param is an <code>InputStream</code> containing
   * the bytes to deserialize
   * @throws IOException if the bytes cannot be read
   */
  public void readInto(ByteTable bt, InputStream is)
    throws IOException {

    // read bytes into the ByteTable
    byte[] bites = ByteUtil.readAll(is);
    decodeInto(bt, bites);
  }

  /**
   * Decode bytes into the provided byte table.
   * @param bt <code>ByteTable<code> to contain the
   * deserialized bytes
   * @param input the bytes to deserialize
   * @throws IOException if the bytes cannot be read
   */
  public void decodeInto(ByteTable bt, byte[] input)
    throws IOException {

    // plain text ByteArrayInputStream containing all
    // ByteTable entries
    ByteArrayInputStream bais = null;

    try {
      // use the transform to decode the bytes holding the
      // byte table entries
      byte[] bites = getTransform().decompress(input);
      bais = new ByteArrayInputStream(bites);
    } catch (TransformException te) {
      throw new IOException(messages[3] + te.toString());
    }

    // obtain each entry one at a time and add to the byte
    // table object
    while (bais.available() > 0) {

      // obtain key length and key
      byte[] keyLenBites = null;
      if (bais.available() >= 4) {
        keyLenBites = new byte[4];
        bais.read(keyLenBites, 0, 4);
      } else {
        throw new IOException(messages[2]);
      }
      int keyLen = ByteUtil.toInt(keyLenBites);
      if (keyLen < 0 || keyLen > 1000) {
        throw new IOException(messages[1] + keyLen);
      }

      // obtain key from stream
      byte[] keyBites = null;
      if (bais.available() >= keyLen) {
        keyBites = new byte[keyLen];
        bais.read(keyBites, 0, keyLen);
      } else {
        throw new IOException(messages[6]);
      }
      String key = new String(keyBites);

      // obtain value length and value
      byte[] valLenBites = null;
      if (bais.available() >= 4) {
        valLenBites = new byte[4];
        bais.read(valLenBites, 0, 4);
      } else {
        throw new IOException(messages[0]);
      }
      int valLen = ByteUtil.toInt(valLenBites);
      if (valLen < 0 || valLen > 500000) {
        throw new IOException(messages[5] + valLen);
      }

      // obtain value from stream
      byte[] valBites = null;
      if (bais.available() >= valLen) {
        valBites = new byte[valLen];
        bais.read(valBites, 0, valLen);
      } else {
        throw new IOException(messages[4]);
      }

      // add value bytes to the ByteTable
      bt.put(key, valBites);
    }
  }
}
