// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry.spec;

public interface HeaderSpec extends Cloneable {
}
