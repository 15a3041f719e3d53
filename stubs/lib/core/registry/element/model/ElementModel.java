// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry.element.model;

import lib.core.registry.model.Model;

public class ElementModel implements Model {
}
