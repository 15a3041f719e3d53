// Stand-in for the lib.core library, which no package registry serves.
package lib.core.registry.model;

import lib.core.registry.element.model.ElementModel;

public class SectionModel implements Model {

	private ElementModel element;

	public SectionModel() {
		this(null);
	}

	public SectionModel(ElementModel element) {
		this.element = element;
	}

	public ElementModel getElement() {
		return element;
	}
}
