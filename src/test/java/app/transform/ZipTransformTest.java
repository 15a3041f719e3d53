/*
 * Round-trips an empty array, three bytes and 300 zero bytes through ZipTransform, and requires
 * decompress to give back exactly what compress took.
 */
package app.transform;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ZipTransformTest {

  @Test
  public void decompressGivesBackWhatWasCompressed() throws Exception {
    ZipTransform zip = new ZipTransform();
    byte[][] inputs = {new byte[0], "abc".getBytes(), new byte[300]};
    for (byte[] in : inputs) {
      assertArrayEquals(in, zip.decompress(zip.compress(in)));
    }
  }

}
