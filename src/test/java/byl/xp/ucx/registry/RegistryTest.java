/*
 * Checks that the Registry singleton hands back a copy of every part it holds, of the same class
 * as the part that was set. The section copy must also carry a copy of its child. Parts never set
 * come back as fresh defaults.
 */
package byl.xp.ucx.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {

	/**
	 * The returned object must be a different object of the same class, so a subclass or wrapper
	 * would fail.
	 */
	private static void assertCopy(Object set, Object got) {
		assertNotSame(set, got);
		assertEquals(set.getClass(), got.getClass());
	}

	@Test
	public void setPartsComeBackAsCopies() {
		assertSame(Registry.getInstance(), Registry.getInstance());
		// Uses a new Registry rather than the shared instance, so values set here never reach
		// other tests.
		Registry registry = new Registry();
		Header header = new Header();
		Footer footer = new Footer();
		Index index = new Index();
		Options options = new Options();
		Extras extras = new Extras();
		TestElement child = new TestElement(1);
		Section counter = new Section(child);
		registry.setHeader(header);
		registry.setFooter(footer);
		registry.setIndex(index);
		registry.setOptions(options);
		registry.setExtras(extras);
		registry.setCounter(counter);
		assertCopy(header, registry.getHeader());
		assertCopy(footer, registry.getFooter());
		assertCopy(index, registry.getIndex());
		assertCopy(options, registry.getOptions());
		assertCopy(extras, registry.getExtras());
		Section copy = (Section)registry.getCounter();
		assertCopy(counter, copy);
		// The child is copied too, so changing the copy's element cannot reach the section that
		// was set.
		assertCopy(child, copy.getChild());
		// Section equality compares children by content, so the deep copy still equals the
		// original.
		assertEquals(counter, copy);
	}

	@Test
	public void partsNeverSetComeBackAsDefaults() {
		Registry registry = new Registry();
		// Even with nothing set, two calls give two distinct objects.
		assertNotSame(registry.getHeader(), registry.getHeader());
		assertEquals(Header.class, registry.getHeader().getClass());
		assertEquals(Footer.class, registry.getFooter().getClass());
		assertEquals(Index.class, registry.getIndex().getClass());
		assertEquals(Options.class, registry.getOptions().getClass());
		assertEquals(Extras.class, registry.getExtras().getClass());
		assertEquals(new Section(), registry.getCounter());
	}
}
