/*
 * Checks Timeout: negative millis fall back to the 4000 default while zero is kept, and the pair
 * carries the millis. readFrom reads exactly size bytes from an offset, input that is too short
 * throws CodecException, and equality compares the millis.
 */
package byl.xp.ucx.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lib.core.codec.CodecException;
import lib.core.settings.value.TimeoutValue;

public class TimeoutTest {

	@Test
	public void negativeMillisBecomeTheDefault() {
		assertEquals(4000, new Timeout(-1).getMillis());
		// Only negative values are replaced, so zero stays a valid timeout.
		assertEquals(0, new Timeout(0).getMillis());
	}

	@Test
	public void pairHoldsTheMillis() {
		assertEquals(2500, ((TimeoutValue)new Timeout(2500).toPair()).getMillis());
	}

	@Test
	public void readsSizeBytesAndGivesThemBack() throws Exception {
		Timeout timeout = new Timeout();
		timeout.setSize(2);
		// Reading 2 bytes from offset 1 of {9,1,2} returns 2 and keeps {1,2}.
		assertEquals(2, timeout.readFrom(new byte[] {9, 1, 2}, 1));
		assertArrayEquals(new byte[] {1, 2}, timeout.toBytes());
	}

	@Test(expected = CodecException.class)
	public void tooFewBytesIsACodecException() throws Exception {
		Timeout timeout = new Timeout();
		timeout.setSize(2);
		// Two bytes are needed but only one is there.
		timeout.readFrom(new byte[1]);
	}

	@Test
	public void equalsComparesMillis() {
		assertTrue(new Timeout(2500).equals(new Timeout(2500)));
		assertFalse(new Timeout(2500).equals(new Timeout(2501)));
		assertFalse(new Timeout().equals(null));
		assertFalse(new Timeout().equals(new Range()));
	}
}
