/*
 * Test Element that reads and writes exactly as many bytes as its buffer holds, at a given offset.
 * build returns a replaceable model, or throws ElementException when that model is null. clone and
 * equals go by buffer content, so the tests can check that sections copy and compare their
 * children.
 */
package byl.xp.ucx.registry;

import java.util.Arrays;

import lib.core.codec.CodecException;
import lib.core.registry.element.ElementException;
import lib.core.registry.element.model.ElementModel;
import lib.core.registry.element.spec.Element;
import lib.core.registry.model.Model;

// An Element as a caller of the library hands one in: a fixed number of bytes
class TestElement implements Element, Cloneable {

	byte[] bytes;
	Model model = new ElementModel();

	TestElement(int size) {
		bytes = new byte[size];
	}

	public Model build() throws ElementException {
		if (model == null) {
			throw new ElementException();
		}
		return model;
	}

	public int getSize() {
		return bytes.length;
	}

	public int readFrom(byte[] source, int start) throws CodecException {
		// The range is checked before copying, so a short source gives CodecException rather than
		// an index error; e.g. size 2 needs start+2 <= length.
		if (start + bytes.length > source.length) {
			throw new CodecException("short");
		}
		System.arraycopy(source, start, bytes, 0, bytes.length);
		return bytes.length;
	}

	public int writeTo(byte[] destination, int start) {
		System.arraycopy(bytes, 0, destination, start, bytes.length);
		return bytes.length;
	}

	public Object clone() {
		try {
			TestElement clone = (TestElement)super.clone();
			// The buffer is cloned, so the clone shares no bytes with the original.
			clone.bytes = bytes.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public boolean equals(Object object) {
		return (object instanceof TestElement) && Arrays.equals(bytes, ((TestElement)object).bytes);
	}
}
