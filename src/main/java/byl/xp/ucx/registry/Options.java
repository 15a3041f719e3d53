/*
 * Registry part whose clone is Object's field-by-field copy, or null if cloning fails.
 */
package byl.xp.ucx.registry;

import lib.core.registry.spec.OptionsSpec;

public class Options implements OptionsSpec {

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
