// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry.element.spec;

import lib.core.codec.CodecException;
import lib.core.registry.element.ElementException;
import lib.core.registry.model.Model;

// Handed in by the library's caller
public interface Element {

	Model build() throws ElementException;

	int getSize();

	int readFrom(byte[] source, int start) throws CodecException;

	int writeTo(byte[] destination, int start) throws CodecException;

	Object clone();
}
