/*
 * Reads a log4j properties file named by the first argument, configures logging through MyLogger,
 * and prints whether logging counts as configured before and after. It then logs through a logger
 * obtained by class and another obtained by name.
 */
import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import dallenor.info.util.logging.MyLogger;

/**
 * Configures logging from the properties file given as argument and logs through MyLogger.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println("configured before: " + MyLogger.isConfigured());
		// The stream is closed once initLogger returns. With no argument, args[0] throws
		// ArrayIndexOutOfBoundsException before any file is opened.
		try (InputStream input = new FileInputStream(args[0])) {
			MyLogger.initLogger(input);
		}
		System.out.println("configured after: " + MyLogger.isConfigured());
		Logger byClass = MyLogger.getLogger(Example.class);
		Logger byName = MyLogger.getLogger("example.orders");
		logAll(byClass);
		byName.info("order 42 received");
		// From here on this logger's own level lets only the warning and error lines of logAll
		// through.
		byClass.setLevel(Level.WARN);
		System.out.println("after setLevel(WARN):");
		logAll(byClass);
	}

	private static void logAll(Logger logger) {
		logger.debug("a debug line");
		logger.info("an info line");
		logger.warn("a warning");
		logger.error("an error");
	}
}
