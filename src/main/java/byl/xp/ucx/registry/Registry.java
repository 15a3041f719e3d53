package byl.xp.ucx.registry;

import lib.core.registry.spec.ExtrasSpec;
import lib.core.registry.spec.FooterSpec;
import lib.core.registry.spec.HeaderSpec;
import lib.core.registry.spec.IndexSpec;
import lib.core.registry.spec.OptionsSpec;
import lib.core.registry.spec.RegistrySpec;
import lib.core.registry.spec.SectionSpec;

public class Registry implements RegistrySpec {

	private Header header;
	private Footer footer;
	private Index index;
	private Section counter;
	private Options options;
	private Extras extras;
	
	private static Registry instance = new Registry();

	// Each getter hands out a copy, or a default instance when none was set
	public HeaderSpec getHeader() {
		return (header != null) ? (Header)header.clone() : new Header();
	}

	public void setHeader(Header header) {
		this.header = header;
	}
	
	public FooterSpec getFooter() {
		return (footer != null) ? (Footer)footer.clone() : new Footer();
	}
	
	public void setFooter(Footer footer) {
		this.footer = footer;
	}

	public IndexSpec getIndex() {
		return (index != null) ? (Index)index.clone() : new Index();
	}

	public void setIndex(Index index) {
		this.index = index;
	}

	public SectionSpec getCounter() {
		return (counter != null) ? (Section)counter.clone() : new Section();
	}
	
	public void setCounter(Section counter) {
		this.counter = counter;
	}

	public OptionsSpec getOptions() {
		return (options != null) ? (Options)options.clone() : new Options();
	}
	
	public void setOptions(Options options) {
		this.options = options;
	}
	
	public ExtrasSpec getExtras() {
		return (extras != null) ? (Extras)extras.clone() : new Extras();
	}
	
	public void setExtras(Extras extras) {
		this.extras = extras;
	}

	public static Registry getInstance() {
		return instance;
	}
}
