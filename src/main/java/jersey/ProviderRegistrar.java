package jersey;

import javax.annotation.Priority;
import javax.ws.rs.core.FeatureContext;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

/**
 * Jersey applies auto-discoverable features in ascending priority order.
 */
@Priority(1999)
public class ProviderRegistrar implements AutoDiscoverable {
    /**
     * Registers the JSON body provider unless the application registered it already.
     */
    @Override
    public void configure(FeatureContext context) {
        if (!context.getConfiguration().isRegistered(AnyTypeBodyProvider.class)) {
            context.register(AnyTypeBodyProvider.class);
        }
    }
}
