package dallenor.info.util.logging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class simply enables us to provide a constant syntax to 
 * use the different Loggers used in once place of code.<br>
 * It also provides a method to initialize any Logger by : 
 * <ul><li>a InputStream</li>
 * <li>a Properties</li></ul> but this initialize the rootLogger.
 *
 */
public class MyLogger extends Logger    {
	
	/**
	 * Captured once at class load; initLogger reconfigures the same root logger in place, so this
	 * reference stays valid.
	 */
	static Logger rootLogger = Logger.getRootLogger();
	
	private static MyLoggerFactory factory = MyLoggerFactory.getInstance();
	
	protected MyLogger(String name) {
		super(name);
	}
	
	/**
	 * This method initialize the rootLoggers' Environment
	 * by a LoggerConfig file using the
	 * {@link InputStream} as a generic parameter.
	 * @param input
	 * @throws FileNotFoundException
	 */
	public static void initLogger(InputStream input) throws FileNotFoundException   {
		final Properties logProperties = new Properties();
		try {
			// An IOException from reading the stream is rethrown as FileNotFoundException, so
			// callers only see that type and the original cause is not attached.
			logProperties.load(input);
			PropertyConfigurator.configure(logProperties);
			rootLogger.info("Logger initialized with file "+input);
		} catch (IOException e) {
			throw new FileNotFoundException("Unable to load logging "+
					"properties for given file "+input);
		}
	}
	
	/**
	 * This method initialize the rootLoggers' Environment
	 * by a given property
	 * @param prop
	 */
	public static void initLogger(Properties prop)  {
		PropertyConfigurator.configure(prop);
		rootLogger.info("Logger initialized with given properties");
	}

	/**
	 * Returns a Logger using the ObjectType {@link MyLogger} with
	 * the given parameter Class as fix identifier
	 * @param clazz
	 * @return
	 */
	public static Logger getLogger(Class clazz) {
		// Uses the fully qualified class name, so each class maps to one shared logger.
		return getLogger(clazz.getName());
	}

    /**
     * Set the Level for the Logger for that a Mylogger is return
     * @param level
     */
	@Override
	public void setLevel(Level level)    {
		super.setLevel(level);
	}
	
	/**
	 * Return true if found at least a appender for one Logger
	 * or the rootContext, false otherwise
	 * @return
	 */
	public static boolean isConfigured()	{
		Logger rootLogger = LogManager.getRootLogger();
		Enumeration elements = rootLogger.getAllAppenders();
		boolean isRootConfigured = elements.hasMoreElements();
		if(!isRootConfigured)
		{
			Enumeration currentLoggers = LogManager.getCurrentLoggers();
			// Stops at the first logger that has an appender, so one configured child logger is
			// enough to report true even when the root has none.
			while (currentLoggers.hasMoreElements() && !isRootConfigured)
			{
				Logger logger = (Logger) currentLoggers.nextElement();
				elements = logger.getAllAppenders();
				isRootConfigured = elements.hasMoreElements();
			}
		}
		return isRootConfigured;
	}

    public static Logger getLogger(String name) {
        // Goes through the factory so that loggers first created by this call are MyLogger
        // instances; a name already registered returns whatever logger exists for it.
        return MyLogger.getLogger(name, factory);
    }

}
