// Stand-in for the lib.core library, which no package registry serves.
package lib.core.log;

public class LogManager {

	private static LogManager instance = new LogManager();

	private LogFactory factory = new LogFactory();

	public static LogManager getInstance() {
		return instance;
	}

	public LogFactory getFactory() {
		return factory;
	}
}
