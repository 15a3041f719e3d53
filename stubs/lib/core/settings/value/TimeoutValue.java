// Stand-in for the lib.core library, which no package registry serves.
package lib.core.settings.value;

public class TimeoutValue implements SettingValue {

	private long millis;

	public TimeoutValue(long millis) {
		this.millis = millis;
	}

	public long getMillis() {
		return millis;
	}
}
