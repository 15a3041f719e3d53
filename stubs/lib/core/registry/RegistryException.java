// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry;

public class RegistryException extends Exception {

	public RegistryException(String message, Throwable cause) {
		super(message, cause);
	}
}
