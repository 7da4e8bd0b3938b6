/*
 * Holds the application name and version constants.
 */
package teya;

public final class TeyaAppInfo {
	public static final String APP_NAME = "EPOS_BBSJP";

	public static final String VERSION = "1.0.0";

	private TeyaAppInfo() {
	}
}
