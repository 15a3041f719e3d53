/*
 * Checks that Settings hands back copies that are equal to, but distinct from, the range and
 * timeout that were set. When nothing was set, it gives an empty Range and a 4000 ms timeout.
 */
package byl.xp.ucx.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SettingsTest {

	@Test
	public void setRangeAndTimeoutComeBackAsCopies() {
		assertSame(Settings.getInstance(), Settings.getInstance());
		// A new Settings keeps the shared instance untouched by this test.
		Settings settings = new Settings();
		Range range = new Range(2, 8);
		Timeout timeout = new Timeout(2500);
		settings.setRange(range);
		settings.setTimeout(timeout);
		assertEquals(range, settings.getRange());
		assertNotSame(range, settings.getRange());
		assertEquals(timeout, settings.getTimeout());
		assertNotSame(timeout, settings.getTimeout());
	}

	@Test
	public void unsetRangeAndTimeoutAreDefaults() {
		Settings settings = new Settings();
		assertEquals(new Range(), settings.getRange());
		assertEquals(4000, ((Timeout)settings.getTimeout()).getMillis());
	}
}
