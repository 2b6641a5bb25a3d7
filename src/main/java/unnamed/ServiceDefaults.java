/*
 * One shared ServiceConfig, built once from ConfigBuilder(9) when the class loads.
 */
package unnamed;

public abstract class ServiceDefaults {
	public static final ServiceConfig DEFAULT_CONFIG;

	static {
		ConfigBuilder configBuilder = new ConfigBuilder(9);
		DEFAULT_CONFIG = new ServiceConfig(configBuilder);
	}
}
