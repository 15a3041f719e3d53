/*
 * XORs data bytes with a repeating key for the ByteTable format; compress and decompress run the
 * same XOR, so applying it twice gives back the input.
 */
package app.store;

import app.core.codec.Transform;

/**
 * The data transform of the ByteTable format: each byte is XORed
 * with the key, repeated.  A null or empty key leaves the bytes as they are.
 *
 */
public class KeyedTransform extends Transform {

  private byte[] key;

  /**
   * Construct a KeyedTransform.
   * @param key the key, or null for none
   */
  public KeyedTransform(byte[] key) {
    this.key = key;
  }

  /**
   * @see Transform#compress
   */
  public byte[] compress(byte[] in) {
    return xor(in);
  }

  /**
   * @see Transform#decompress
   */
  public byte[] decompress(byte[] in) {
    return xor(in);
  }

  private byte[] xor(byte[] in) {
    // The work is done on a clone, so the caller's array is never changed.
    byte[] out = in.clone();
    if (key != null && key.length > 0) {
      for (int i = 0; i < out.length; i++) {
        // The key wraps: with key {7,42,-3}, byte 3 is XORed with key[0] again.
        out[i] ^= key[i % key.length];
      }
    }
    return out;
  }

}
