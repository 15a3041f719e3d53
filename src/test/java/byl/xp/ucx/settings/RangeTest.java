/*
 * Checks Range. Its pair carries the start and the end, and readFrom reads exactly count bytes
 * from an offset and returns that count. toBytes gives those bytes back, a source that is too
 * short throws CodecException, and equality compares start and end.
 */
package byl.xp.ucx.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lib.core.codec.CodecException;
import lib.core.settings.value.RangeValue;

public class RangeTest {

	@Test
	public void pairHoldsStartAndEnd() {
		RangeValue pair = (RangeValue)new Range(2, 8).toPair();
		assertEquals(2, pair.getStart());
		assertEquals(8, pair.getEnd());
	}

	@Test
	public void readsCountBytesAndGivesThemBack() throws Exception {
		Range range = new Range();
		range.setCount(2);
		// Reading 2 bytes from offset 1 of {9,1,2} skips the 9 and keeps {1,2}.
		assertEquals(2, range.readFrom(new byte[] {9, 1, 2}, 1));
		assertArrayEquals(new byte[] {1, 2}, range.toBytes());
	}

	@Test(expected = CodecException.class)
	public void tooFewBytesIsACodecException() throws Exception {
		Range range = new Range();
		range.setCount(2);
		// Two bytes are needed but only one is there.
		range.readFrom(new byte[1]);
	}

	@Test
	public void equalsComparesStartAndEnd() {
		assertTrue(new Range(2, 8).equals(new Range(2, 8)));
		assertFalse(new Range(2, 8).equals(new Range(2, 9)));
		assertFalse(new Range(2, 8).equals(new Range(3, 8)));
		assertFalse(new Range().equals(null));
		// A Timeout is never equal to a Range.
		assertFalse(new Range().equals(new Timeout()));
	}
}
