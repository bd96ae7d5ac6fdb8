/*
 * Checks that MyLoggerFactory.getInstance returns one shared factory and that the factory builds
 * MyLogger instances named after the class passed in.
 */
package dallenor.info.util.logging;

import static org.junit.Assert.*;

import org.apache.log4j.Logger;
import org.junit.Test;

public class MyLoggerFactoryTest {

	@Test
	public void oneFactoryMakesMyLoggers() {
		MyLoggerFactory factory = MyLoggerFactory.getInstance();
		assertSame(factory, MyLoggerFactory.getInstance());
		Logger logger = factory.makeNewLoggerInstance(Logger.class);
		assertTrue(logger instanceof MyLogger);
		// Here that name is org.apache.log4j.Logger.
		assertEquals(Logger.class.getName(), logger.getName());
	}
}
