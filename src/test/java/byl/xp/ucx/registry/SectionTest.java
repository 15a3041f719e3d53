/*
 * Checks Section reading and writing its child's bytes followed by its own bytes, and the error
 * when the source is too short. It also checks that building wraps the child's ElementModel in a
 * SectionModel, and that a child that fails to build, or builds the wrong model, gives a
 * RegistryException. Equality goes by child.
 */
package byl.xp.ucx.registry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import lib.core.codec.CodecException;
import lib.core.registry.RegistryException;
import lib.core.registry.model.Model;
import lib.core.registry.model.SectionModel;

public class SectionTest {

	@Test
	public void readsAndWritesTheChildThenItsOwnBytes() throws Exception {
		TestElement child = new TestElement(2);
		Section section = new Section(child);
		section.setOwnSize(3);
		byte[] source = {1, 2, 3, 4, 5, 6};
		// The child takes 2 bytes and the own size is 3, so readFrom returns 2+3 = 5 and leaves
		// the sixth byte unread.
		assertEquals(5, section.readFrom(source));
		assertArrayEquals(new byte[] {1, 2}, child.bytes);
		assertEquals(5, section.getTotalSize());
		// toBytes gives the child's bytes first, then the section's own bytes.
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, section.toBytes());
		byte[] destination = new byte[6];
		assertEquals(5, section.writeTo(destination, 1));
		// Writing at offset 1 fills bytes 1 to 5 and leaves byte 0 zero.
		assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5}, destination);
	}

	@Test(expected = CodecException.class)
	public void readingPastTheEndIsACodecException() throws Exception {
		Section section = new Section(new TestElement(2));
		section.setOwnSize(3);
		// 2+3 = 5 bytes are needed, but only 4 are given.
		section.readFrom(new byte[4]);
	}

	@Test
	public void buildsWithOrWithoutAChild() throws Exception {
		// Without a child, the built SectionModel has a null element.
		assertNull(((SectionModel)new Section().build()).getElement());
		TestElement child = new TestElement(0);
		// The child's model is passed through as the same instance, not a copy.
		assertSame(child.model, ((SectionModel)new Section(child).build()).getElement());
	}

	@Test
	public void childThatCannotBuildAnElementModelIsARegistryException() {
		TestElement throwing = new TestElement(0);
		throwing.model = null;
		TestElement other = new TestElement(0);
		// One child throws ElementException and the other returns a model that is not an
		// ElementModel; both must turn into RegistryException.
		other.model = new Model() {};
		for (TestElement child : new TestElement[] {throwing, other}) {
			try {
				new Section(child).build();
				fail();
			} catch (RegistryException expected) {
			}
		}
	}

	@Test
	public void equalsComparesTheChildren() {
		assertTrue(new Section().equals(new Section()));
		assertTrue(new Section(new TestElement(1)).equals(new Section(new TestElement(1))));
		assertFalse(new Section(new TestElement(1)).equals(new Section(new TestElement(2))));
		// A section without a child never equals one with a child.
		assertFalse(new Section().equals(new Section(new TestElement(1))));
		assertFalse(new Section().equals(null));
		assertFalse(new Section().equals("section"));
	}
}
