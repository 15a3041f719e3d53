/*
 * Computes a SHA-256 digest of a byte array in one static call.
 */
package app.core.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest helper.
 *
 */
public class Digest {

  /**
   * Hash the input bytes with SHA-256.
   * @param in the bytes to hash
   * @return the digest of the input
   */
  public static byte[] hash(byte[] in) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(in);
    } catch (NoSuchAlgorithmException nsae) {
      // Every Java platform must provide SHA-256, so this unchecked wrap spares callers a checked
      // exception.
      throw new IllegalStateException(nsae);
    }
  }

}
