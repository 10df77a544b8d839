package jersey;

import javax.annotation.Priority;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

/**
 * Jersey applies auto-discoverable features in ascending priority order.
 */
@Priority(1999)
public class ProviderRegistrar implements AutoDiscoverable {
}
