package byl.xp.ucx.settings;

import lib.core.settings.spec.RangeSpec;
import lib.core.settings.spec.SettingsSpec;
import lib.core.settings.spec.TimeoutSpec;

public class Settings implements SettingsSpec {

	private Range range;
	private Timeout timeout;

	private static Settings instance = new Settings();
	
	public static Settings getInstance() {
		return instance;
	}
	
	public void setRange(Range range)
	{
		this.range = range;
	}
	
	// Hands out a copy, or a default range when none was set
	public RangeSpec getRange() {
		return range != null ? (Range) range.clone() : new Range();
	}
	
	public void setTimeout(Timeout timeout)
	{
		this.timeout = timeout;
	}
	
	// Hands out a copy, or a default timeout when none was set
	public TimeoutSpec getTimeout() {
		return timeout != null ? (Timeout) timeout.clone() : new Timeout();
	}
}
