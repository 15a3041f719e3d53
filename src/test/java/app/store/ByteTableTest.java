/*
 * Checks ByteTable as a map from String keys to byte arrays. It covers lookup, including a missing
 * key giving null, the size, key enumeration, and rendering as Properties and as text. It also
 * checks that putAll keeps only String-to-bytes entries and that equality compares array content.
 */
package app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;

import org.junit.Test;

public class ByteTableTest {

  @Test
  public void storesListsAndRendersByKey() {
    ByteTable bt = new ByteTable();
    bt.put("a", "one".getBytes());
    bt.put("b", "two".getBytes());
    assertArrayEquals("one".getBytes(), bt.get("a"));
    assertNull(bt.get("c"));
    assertEquals(2, bt.size());
    // keys() returns an Enumeration, so both sides become sets to ignore order.
    assertEquals(new HashSet<>(Arrays.asList("a", "b")), new HashSet<>(Collections.list(bt.keys())));
    // toProperties turns the value bytes back into text, so "two" comes out as a String.
    assertEquals("two", bt.toProperties().getProperty("b"));
    assertTrue(bt.toString().contains("a=one"));
  }

  @Test
  public void putAllSkipsEntriesThatAreNotStringToBytes() {
    // A raw Hashtable is used so that entries with the wrong key or value type can be put in.
    Hashtable h = new Hashtable();
    h.put("a", "one".getBytes());
    h.put(Integer.valueOf(1), "two".getBytes());
    h.put("b", "three");
    ByteTable bt = new ByteTable();
    bt.putAll(h);
    // The Integer key and the String value are both skipped, leaving only "a".
    assertEquals(1, bt.size());
    assertArrayEquals("one".getBytes(), bt.get("a"));
  }

  @Test
  public void equalsComparesContent() {
    ByteTable a = new ByteTable();
    a.put("k", new byte[] {1, 2});
    ByteTable b = new ByteTable();
    b.put("k", new byte[] {1, 2});
    assertTrue(a.equals(b));
    // Equality compares array content, so equal bytes in distinct arrays match and changed bytes
    // do not.
    b.put("k", new byte[] {1, 3});
    assertFalse(a.equals(b));
    ByteTable c = new ByteTable();
    c.put("j", new byte[] {1, 2});
    assertFalse(a.equals(c));
    c.put("k", new byte[] {1, 2});
    // Adding the matching key does not make c equal to a, because c also holds "j".
    assertFalse(a.equals(c));
    assertFalse(a.equals(null));
    assertFalse(a.equals("k"));
  }

}
