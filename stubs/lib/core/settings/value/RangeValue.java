// Stand-in for the lib.core library, which no package registry serves.
package lib.core.settings.value;

public class RangeValue implements SettingValue {

	private int start;
	private int end;

	public RangeValue(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}
}
