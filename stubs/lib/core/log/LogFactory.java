// Stand-in for the lib.core library, which no package registry serves.
package lib.core.log;

import java.util.logging.Logger;

public class LogFactory {

	public Log get(String name) {
		return new Log(Logger.getLogger(name));
	}
}
