/*
 * Checks that ByteTableReader parses entries made of a length-prefixed key followed by a
 * length-prefixed value. It reads them through the default transform, through a raw XOR key and
 * through a given transform. Truncated input, out-of-range length fields and data the transform
 * cannot decode all must come out as IOException.
 */
package app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import app.transform.ZipTransform;

public class ByteTableReaderTest {

  // entries written as the format holds them: key length, key, value length, value
  private static byte[] entries(int keyLen, String key, int valLen, String value)
    throws IOException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(baos);
    // Lengths are passed separately from the text, so a test can write lengths that disagree with
    // the bytes that follow.
    out.writeInt(keyLen);
    out.writeBytes(key);
    out.writeInt(valLen);
    out.writeBytes(value);
    return baos.toByteArray();
  }

  private static final String KEY = "name";
  private static final String VALUE = "value";

  private static byte[] entry() throws IOException {
    return entries(KEY.length(), KEY, VALUE.length(), VALUE);
  }

  private static void assertEntry(ByteTable bt) {
    assertEquals(1, bt.size());
    assertArrayEquals(VALUE.getBytes(), bt.get(KEY));
  }

  @Test
  public void readsThroughTheDefaultTransform() throws Exception {
    // The no-argument reader decodes the plain entry bytes, so its default transform leaves them
    // readable as they are.
    assertEntry(new ByteTableReader().read(new ByteArrayInputStream(entry())));
  }

  @Test
  public void readsThroughAKey() throws Exception {
    byte[] key = {7, 42, -3};
    byte[] coded = new KeyedTransform(key).compress(entry());
    // Guards that the key really changed the bytes, so the read below proves the reader undid the
    // XOR.
    assertEquals(false, Arrays.equals(entry(), coded));
    ByteTable bt = new ByteTable();
    new ByteTableReader(key).readInto(bt, new ByteArrayInputStream(coded));
    assertEntry(bt);
  }

  @Test
  public void readsThroughAGivenTransform() throws Exception {
    ZipTransform zip = new ZipTransform();
    ByteTable bt = new ByteTable();
    // decodeInto takes the transformed bytes directly, where read takes a stream.
    new ByteTableReader(zip).decodeInto(bt, zip.compress(entry()));
    assertEntry(bt);
  }

  @Test
  public void inputCutShortOrOutOfRangeIsAnIOException() throws Exception {
    byte[] whole = entry();
    // The entry is 4+4+4+5 = 17 bytes; the cuts at 2, 6, 10 and 16 end inside the key length, the
    // key, the value length and the value.
    byte[][] bad = {
      Arrays.copyOf(whole, 2),
      Arrays.copyOf(whole, 6),
      Arrays.copyOf(whole, 10),
      Arrays.copyOf(whole, whole.length - 1),
      entries(-1, "", 0, ""),
      entries(1001, "", 0, ""),
      entries(1, "k", -1, ""),
      entries(1, "k", 500001, "")
    };
    for (byte[] input : bad) {
      try {
        new ByteTableReader().read(new ByteArrayInputStream(input));
        fail("read " + input.length + " bytes");
      } catch (IOException expected) {
      }
    }
  }

  @Test(expected = IOException.class)
  public void bytesTheTransformCannotDecodeAreAnIOException() throws Exception {
    // cut inside the compressed data, past the 30-byte entry header
    byte[] zipped = new ZipTransform().compress(entry());
    // The transform's failure on the cut data surfaces from decodeInto as IOException, not as
    // TransformException.
    new ByteTableReader(new ZipTransform())
      .decodeInto(new ByteTable(), Arrays.copyOf(zipped, 32));
  }

}
