package byl.xp.ucx.settings;

import lib.core.codec.CodecException;
import lib.core.settings.spec.TimeoutSpec;
import lib.core.settings.value.SettingValue;
import lib.core.settings.value.TimeoutValue;
import lib.core.util.ByteArrayException;
import lib.core.util.ByteArrays;

public class Timeout implements TimeoutSpec {

	private static final long DEFAULT_MILLIS = 4000;

	private long millis;
	
	private int size = 0;
	private byte[] data = new byte[0];

	private static String[] messages = new String[] {
			"", // 0
			"" // 1
	};

	public Timeout() {
		this(DEFAULT_MILLIS);
	}

	public Timeout(long millis) {
		setMillis(millis);
	}

	public long getMillis() {
		return millis;
	}

	public void setMillis(long millis) {
		if (millis >= 0) {
			this.millis = millis;
		} else {
			this.millis = DEFAULT_MILLIS;
		}
	}

	public boolean equals(Object object) {
		try {
			if (object == null) {
				return false;
			}

			Timeout compare = (Timeout)object;
			return
				(this.getMillis() == compare.getMillis());

		} catch (ClassCastException e) {
			return false;
		}
	}

	public int hashCode() {
		return Long.hashCode(millis);
	}

	public SettingValue toPair() {
		return new TimeoutValue(millis);
	}

	public void setSize(int size)
	{
		this.size = size;
	}

	public int getSize()
	{
		return size;
	}

	public int readFrom(byte[] source, int start) throws CodecException {

		int shift = 0;

		try {
	        data = ByteArrays.extract(source, start + shift, size);
	        shift += size;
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

		int byteSize = getSize();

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
