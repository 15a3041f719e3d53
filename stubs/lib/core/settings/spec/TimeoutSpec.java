// Stand-in for the lib.core library, which no package registry serves.
package lib.core.settings.spec;

public interface TimeoutSpec extends Cloneable {
}
