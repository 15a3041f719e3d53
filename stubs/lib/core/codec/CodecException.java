// Stand-in for the lib.core library, which no package registry serves.
package lib.core.codec;

public class CodecException extends Exception {

	public CodecException(String message) {
		super(message);
	}
}
