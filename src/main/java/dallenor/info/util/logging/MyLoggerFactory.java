/*
 * Supplies log4j with MyLogger objects: getInstance lazily creates one shared factory, which
 * MyLogger.getLogger(String) hands to log4j so any logger log4j newly creates by name is a
 * MyLogger.
 */
package dallenor.info.util.logging;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

public class MyLoggerFactory implements LoggerFactory {
	
	public static MyLoggerFactory instance = null;
	
	/**
	 * Synchronized so concurrent first calls cannot each build a separate factory.
	 */
	public static synchronized MyLoggerFactory getInstance()	{
		if (null == instance)
			return instance = new MyLoggerFactory();
		return instance;
	}

	public Logger makeNewLoggerInstance(String name) {
		return new MyLogger(name);
	}

	public Logger makeNewLoggerInstance(Class<Logger> clazz) {
		return new MyLogger(clazz.getName());
	}
}
