// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry.element;

public class ElementException extends Exception {
}
