package app.store;

import app.core.util.ByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * A class used to store and retrieve byte arrays in a hashtable representation.
 *
 */
public class ByteTable implements Cloneable {

  // holds byte arrays
  private Hashtable entries = new Hashtable();

  private static String charset;
  // decode the obfuscated charset name
  static {
    char[] buf = "".toCharArray();
    for (int i = 0; i < buf.length; i++) {
      int key;
      switch (i % 5) {
        case 0: key = 61; break;
        case 1: key = 79; break;
        case 2: key = 4; break;
        case 3: key = 26; break;
        default: key = 37; break;
      }
      buf[i] ^= (char) key;
    }
    charset = new String(buf).intern();
  }

  /**
   * Constructor
   */
  public ByteTable() {}

  /**
   * Add an entry to the buffer.
   * @param key the key for this value
   * @param value the value to store
   */
  public void put(String key, byte[] value) {
    entries.put(key, value);
  }

  /**
   * Obtain a enumeration of the keys in this object.
   * @return an enumeration of the keys in this object.
   */
  public Enumeration keys() {
    return entries.keys();
  }

  /**
   * Obtain the value associated with the input key.
   * @param key the key whose value to retrieve.
   * @return the value to be associated with the input key.
   */
  public byte[] get(String key) {
    return (byte[])entries.get(key);
  }

  /**
   * Obtain a count of the number of objects
   * contained in this <code>ByteTable</code>
   * @return the number of objects contained in this
   * <code>ByteTable</code>.
   */
  public int size() {
    return entries.size();
  }

  /**
   * Adds all objects from the input
   * <code>Hashtable</code> to this
   * <code>ByteTable</code>
   * <p><b>Note: entries whose key is not a <code>String</code> or whose
   * value is not a byte array are skipped.
   * </b></p>
   * @param h the <code>Hashtable</code> from which to obtain values
   */
  public void putAll(Hashtable h) {
    for (Enumeration keys = h.keys(); keys.hasMoreElements();) {
      try {
        String key = (String)keys.nextElement();
        byte[] value = (byte[])h.get(key);
        if (value != null) {
          this.put(key, value);
        }
      } catch (ClassCastException cce) {
        continue;
      }
    }
  }

  /**
   * Obtain a <code>Properties</code> object representation
   * of this <code>ByteTable</code>.
   * <p><b>Note: each value is turned into a <code>String</code> using the
   * table's charset, or the platform default if that charset is not supported.
   * </b></p>
   * @return a <code>Properties</code> representation of
   * this <code>ByteTable</code>.
   */
  public Properties toProperties() {
    Properties props = new Properties();
    for (Enumeration keys = keys(); keys.hasMoreElements();) {
      String key = (String)keys.nextElement();
      byte[] value = get(key);
      try {
        props.put(key, new String(value, charset));
      } catch (UnsupportedEncodingException uee) {
        props.put(key, new String(value));
      }
    }
    return props;
  }

  /**
   * Obtain a <code>String</code> representation of the contents of this
   * <code>ByteTable</code>
   * @return a <code>String</code> representation of this <code>ByteTable</code>.
   */
  public String toString() {
    return toProperties().toString();
  }

  /**
   * @return a copy of this <code>ByteTable</code> object
   * @throws CloneNotSupportedException
   */
  protected Object clone()
    throws CloneNotSupportedException {

    ByteTable map = (ByteTable)super.clone();
    map.entries = new Hashtable();
    map.putAll(entries);
    return map;
  }

  /**
   * Test two <code>ByteTable</code>s for equality.
   */
  public boolean equals(Object o) {

    if (o == null) {
      return false;
    }
    ByteTable bt = null;
    try {
      bt = (ByteTable)o;
    } catch (ClassCastException cce) {
      return false;
    }
    if (bt.size() != size()) {
      return false;
    }
    Enumeration en = keys();
    while (en.hasMoreElements()) {
      String key = (String)en.nextElement();
      byte[] val1 = bt.get(key);
      if (val1 == null) {
        return false;
      }
      byte[] val2 = get(key);
      if (!ByteUtil.areEqual(val2, val1)) {
        return false;
      }
    }
    return true;
  }

  /**
   * @return a hash code that agrees with {@link #equals(Object)}.
   */
  public int hashCode() {
    return toProperties().hashCode();
  }

}
