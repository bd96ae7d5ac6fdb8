/*
 * Tests MyLogger's static helpers against log4j's single global repository. They cover configuring
 * from a stream or from Properties, the error raised for an unreadable stream, logger lookup by
 * class and by name, level filtering and detection of configuration. All tests share that
 * repository, so reset() restores the default configuration after each one and loggers, levels and
 * appenders do not leak between tests.
 */
package dallenor.info.util.logging;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.varia.NullAppender;
import org.junit.After;
import org.junit.Test;

public class MyLoggerTest {

	/**
	 * Sets the root to WARN with one NullAppender named A, so configured tests print nothing.
	 */
	private static final String CONFIG = "log4j.rootLogger=WARN, A\n"
			+ "log4j.appender.A=org.apache.log4j.varia.NullAppender\n";

	@After
	public void reset() {
		LogManager.resetConfiguration();
	}

	@Test
	public void initLoggerFromStreamConfiguresRoot() throws Exception {
		// The text is plain ASCII, so this encoding yields the same bytes as any ASCII-compatible
		// one.
		MyLogger.initLogger(new ByteArrayInputStream(CONFIG.getBytes("ISO-8859-1")));
		assertEquals(Level.WARN, Logger.getRootLogger().getLevel());
		assertNotNull(Logger.getRootLogger().getAppender("A"));
	}

	@Test
	public void initLoggerFromUnreadableStreamThrows() {
		// Every read fails, forcing the load error path.
		InputStream broken = new InputStream() {
			public int read() throws IOException {
				throw new IOException("broken");
			}
		};
		try {
			MyLogger.initLogger(broken);
			fail();
		} catch (FileNotFoundException e) {
			assertTrue(e.getMessage().startsWith("Unable to load logging properties"));
		}
	}

	@Test
	public void initLoggerFromPropertiesConfiguresRoot() {
		Properties prop = new Properties();
		prop.setProperty("log4j.rootLogger", "ERROR, B");
		prop.setProperty("log4j.appender.B", NullAppender.class.getName());
		MyLogger.initLogger(prop);
		assertEquals(Level.ERROR, Logger.getRootLogger().getLevel());
		assertNotNull(Logger.getRootLogger().getAppender("B"));
	}

	@Test
	public void getLoggerGivesOneMyLoggerPerName() {
		Logger byClass = MyLogger.getLogger(MyLoggerTest.class);
		assertTrue(byClass instanceof MyLogger);
		assertEquals(MyLoggerTest.class.getName(), byClass.getName());
		// Asking by class and by the class's name returns one shared instance.
		assertSame(byClass, MyLogger.getLogger(MyLoggerTest.class.getName()));
	}

	@Test
	public void getLoggerKeepsLoggerRegisteredFirst() {
		// The name is first registered through plain log4j. MyLogger.getLogger then returns that
		// existing Logger instead of replacing it, so the result need not be a MyLogger.
		Logger plain = Logger.getLogger("plain.first");
		assertSame(plain, MyLogger.getLogger("plain.first"));
	}

	@Test
	public void setLevelStopsLowerLevels() {
		Logger logger = MyLogger.getLogger("leveled");
		logger.setLevel(Level.WARN);
		assertFalse(logger.isInfoEnabled());
		assertTrue(logger.isEnabledFor(Level.WARN));
	}

	@Test
	public void isConfiguredLooksAtRootAndChildLoggers() {
		// Expects no appender on the root or on any other logger at this point.
		assertFalse(MyLogger.isConfigured());
		Logger.getLogger("child").addAppender(new NullAppender());
		assertTrue(MyLogger.isConfigured());
		// Clears the child's appender, so the next check shows that an appender on the root alone
		// is enough.
		LogManager.resetConfiguration();
		Logger.getRootLogger().addAppender(new NullAppender());
		assertTrue(MyLogger.isConfigured());
	}
}
