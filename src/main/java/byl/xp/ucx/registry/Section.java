package byl.xp.ucx.registry;

import lib.core.codec.CodecException;
import lib.core.log.LogManager;
import lib.core.registry.RegistryException;
import lib.core.registry.element.ElementException;
import lib.core.registry.element.model.ElementModel;
import lib.core.registry.element.spec.Element;
import lib.core.registry.model.Model;
import lib.core.registry.model.SectionModel;
import lib.core.registry.spec.SectionSpec;
import lib.core.util.ByteArrayException;
import lib.core.util.ByteArrays;

public class Section implements SectionSpec {

	private Element child = null;
	
	private int ownSize = 0;
	private byte[] data = new byte[0];

	private static String[] messages = new String[] {
		"", // 0
		"", // 1
		"", // 2
		"", // 3
		""  // 4
	};

	public Section() {
		this(null);
	}

	public Section(Element child)
	{
		setChild(child);
	}
	
	public void setChild(Element child)
	{
		this.child = child;
	}
	
	public Element getChild()
	{
		return child;
	}

	public Model build() throws RegistryException {

		SectionModel result = null;

		if (getChild() == null) {
			result = new SectionModel();
		} else {
			try {
				result = new SectionModel(
						(ElementModel)getChild().build());
			} catch (ElementException e) {
				throw new RegistryException(messages[3], e);
			} catch (ClassCastException e) {
				throw new RegistryException(messages[2], e);
			}
		}

		return result;
	}

	public void setOwnSize(int ownSize) {
		this.ownSize = ownSize;
	}

	// Own payload size plus the size of the child, if any
	public int getTotalSize()
	{
		int totalSize = ownSize;
		
		if (getChild() != null) {
			totalSize += getChild().getSize();
		}

		return totalSize;
	}

	public boolean equals(Object object) {
		try {
			if (object == null) {
				return false;
			}

			Section compare = (Section)object;
			return
				((getChild() == null) && (compare.getChild()== null)) ||
				((getChild() != null) && getChild().equals(compare.getChild()));

		} catch (ClassCastException e) {
			return false;
		}
	}

	public int readFrom(byte[] source, int start) throws CodecException {

		int shift = 0;

		if (getChild() != null) {
			shift += getChild().readFrom(source, start + shift);
		}

		try {
	        data = ByteArrays.extract(source, start + shift, ownSize);
	        shift += ownSize;
		} catch (ByteArrayException e) {
			throw new CodecException(messages[0] + e.toString());
		}

		return shift;
	}

	public int readFrom(byte[] source) throws CodecException {
		return readFrom(source, 0);
	}

	public int writeTo(byte[] destination, int start) throws CodecException {

		int shift = 0;

		if (getChild() != null) {
			shift += getChild().writeTo(destination, start + shift);
		}

		try {
			System.arraycopy(data, 0, destination, start + shift, data.length);
			shift += data.length;
	    } catch (Exception e) {
	    	throw new CodecException(messages[4] + e.toString());
	    }

		return shift;
	}

	public int writeTo(byte[] destination) throws CodecException {
		return writeTo(destination, 0);
	}

	public byte[] toBytes() throws CodecException {

		int totalSize = getTotalSize();

		if (totalSize == 0) {
			return new byte[0];
		}

		byte[] result = new byte[totalSize];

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
			Section clone = (Section)super.clone();
			if (getChild() != null) {
				clone.setChild(
						(Element)getChild().clone());
			}
			return clone;
		} catch (CloneNotSupportedException e) {
			LogManager.getInstance().getFactory().get(getClass().getName()).error(messages[1]);
			return null;
		}
	}
}
