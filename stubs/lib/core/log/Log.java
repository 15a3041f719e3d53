// Stand-in for the lib.core library, which no package registry serves.
package lib.core.log;

import java.util.logging.Logger;

public class Log {

	private Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void error(String message) {
		logger.severe(message);
	}
}
