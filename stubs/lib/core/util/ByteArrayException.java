// Stand-in for the lib.core library, which no package registry serves.
package lib.core.util;

public class ByteArrayException extends Exception {

	public ByteArrayException(String message) {
		super(message);
	}
}
