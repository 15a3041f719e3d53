// Stand-in for the lib.core library, which no package registry serves.
package lib.core.util;

import java.util.Arrays;

public class ByteArrays {

	// A copy of length bytes of source, from start
	public static byte[] extract(byte[] source, int start, int length) throws ByteArrayException {
		if (start < 0 || length < 0 || start > source.length - length) {
			throw new ByteArrayException("range " + start + "+" + length + " outside " + source.length + " bytes");
		}
		return Arrays.copyOfRange(source, start, start + length);
	}
}
