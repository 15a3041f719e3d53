package byl.xp.ucx.settings;

import lib.core.codec.CodecException;
import lib.core.settings.spec.RangeSpec;
import lib.core.settings.value.RangeValue;
import lib.core.settings.value.SettingValue;
import lib.core.util.ByteArrayException;
import lib.core.util.ByteArrays;

public class Range implements RangeSpec {

	public static final int MODE_NONE = 0;
	public static final int MODE_SINGLE = 1;
	public static final int MODE_DOUBLE = 2;
	public static final int MODE_TRIPLE = 3;

	private static final int DEFAULT_END = MODE_NONE;
	private static final int DEFAULT_START = 4;

	private int start;
	private int end;
	
	private int count = 0;
	private byte[] data = new byte[0];

	private static String[] messages = new String[] {
			"", // 0
			"" // 1
		};

	public Range() {
		this(DEFAULT_START);
	}

	public Range(int start) {
		this(start, DEFAULT_END);
	}

	public Range(int start, int end) {
		setStart(start);
		setEnd(end);
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public boolean equals(Object object) {
		try {
			if (object == null) {
				return false;
			}

			Range compare = (Range)object;
			return
				(this.getStart() == compare.getStart()) &&
				(this.getEnd() == compare.getEnd());

		} catch (ClassCastException e) {
			return false;
		}
	}

	public SettingValue toPair() {
		return new RangeValue(start, end);
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public int readFrom(byte[] source, int start) throws CodecException {

		int shift = 0;

		try {
	        data = ByteArrays.extract(source, start + shift, count);
	        shift += count;
		} catch (ByteArrayException e) {
			throw new CodecException(messages[1] + e.toString());
		}

		return shift;
	}

	public int readFrom(byte[] source) throws CodecException {
		return readFrom(source, 0);
	}

	public int writeTo(byte[] destination, int start) throws CodecException {

		int shift = 0;

		try {
			System.arraycopy(data, 0, destination, start + shift, data.length);
			shift += data.length;
	    } catch (Exception e) {
	    	throw new CodecException(messages[0] + e.toString());
	    }

		return shift;
	}

	public int writeTo(byte[] destination) throws CodecException {
		return writeTo(destination, 0);
	}

	public byte[] toBytes() throws CodecException {

		int byteSize = getCount();

		if (byteSize == 0) {
			return new byte[0];
		}

		byte[] result = new byte[byteSize];

		int resultSize = writeTo(result, 0);
		if (resultSize < result.length) {
			byte[] trim = new byte[resultSize];
			System.arraycopy(result, 0, trim, 0, resultSize);
			result = trim;
		}
		
		return result;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
