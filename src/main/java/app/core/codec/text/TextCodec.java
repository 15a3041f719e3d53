/*
 * Decodes text with the basic Base64 alphabet; URL-safe characters or line breaks make it throw
 * IllegalArgumentException.
 */
package app.core.codec.text;

import java.util.Base64;

/**
 * Text to bytes codec.
 *
 */
public class TextCodec {

  /**
   * Decode Base64 text into bytes.
   * @param text the Base64 text
   * @return the decoded bytes
   * @throws IllegalArgumentException if the text is not Base64
   */
  public static byte[] decode(String text) {
    return Base64.getDecoder().decode(text);
  }

}
