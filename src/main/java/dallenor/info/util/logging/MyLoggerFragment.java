package dallenor.info.util.logging;

/**
 * This class provides a path string
 *  for more logging flexibility.
 */
public class MyLoggerFragment {
	
	/**
	 * Nothing here assigns it, so it is null until a subclass or a same-package class sets it.
	 */
	protected String path;
	
	public String getPath()	{
		return this.path;
	}
	
}
