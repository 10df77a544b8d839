/*
 * Checks the JSON body provider, its Jersey auto-discovery registrar and the raw JSON value
 * serializer on their own, calling the provider methods directly with null for the annotations,
 * headers and generic details they are not given.
 */
package jersey;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;
import org.glassfish.jersey.model.internal.CommonConfig;
import org.glassfish.jersey.model.internal.ComponentBag;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.ServiceLoader;

import javax.ws.rs.RuntimeType;
import javax.ws.rs.core.MediaType;

import springfox.documentation.spring.web.json.Json;
import web.json.JsonValueSerializer;

import static org.junit.Assert.*;

/** The JAX-RS/JSON pieces: the body provider, its Jersey registration, the raw JSON value serializer. */
public class JsonPiecesTest {

    /**
     * Public fields and the implicit no-argument constructor let the provider build and fill it.
     */
    public static class City {
        public String name;
        public int level;
    }

    @Test
    public void providerWritesAndReadsJsonBodies() throws Exception {
        AnyTypeBodyProvider provider = new AnyTypeBodyProvider();
        City city = new City();
        city.name = "Zoë Town";
        city.level = 3;
        assertTrue(provider.isWriteable(City.class, City.class, null, MediaType.APPLICATION_JSON_TYPE));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        provider.writeTo(city, City.class, City.class, null, MediaType.APPLICATION_JSON_TYPE, null, out);
        // The expected body lists level before name and writes the non-ASCII name in UTF-8.
        assertEquals("{\"level\":3,\"name\":\"Zoë Town\"}", out.toString("UTF-8"));

        // A +json subtype counts as JSON for reading.
        MediaType problem = new MediaType("application", "problem+json");
        assertTrue(provider.isReadable(City.class, City.class, null, problem));
        City read = (City) provider.readFrom((Class) City.class, City.class, null, problem, null,
                new ByteArrayInputStream("{\"name\":\"Harbor\",\"level\":7}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("Harbor", read.name);
        assertEquals(7, read.level);

        // Plain text is refused, and so is an InputStream target even under JSON.
        assertFalse(provider.isReadable(City.class, City.class, null, MediaType.TEXT_PLAIN_TYPE));
        assertFalse(provider.isReadable(InputStream.class, InputStream.class, null, MediaType.APPLICATION_JSON_TYPE));
    }

    @Test
    public void jerseyDiscoversTheRegistrarWhichRegistersTheProviderOnce() {
        boolean listed = false;
        // The registrar must be listed as a service so that ServiceLoader finds it.
        for (AutoDiscoverable discoverable : ServiceLoader.load(AutoDiscoverable.class)) {
            listed |= discoverable instanceof ProviderRegistrar;
        }
        assertTrue(listed);
        CommonConfig config = new CommonConfig(RuntimeType.SERVER, ComponentBag.INCLUDE_ALL);
        new ProviderRegistrar().configure(config);
        // Configuring twice still leaves a single provider class, so the second registration adds
        // nothing.
        new ProviderRegistrar().configure(config);
        assertEquals(Collections.singleton(AnyTypeBodyProvider.class), config.getClasses());
    }

    @Test
    public void jsonValuesAreWrittenAsIs() {
        SerializeConfig config = new SerializeConfig();
        // With this serializer registered for Json, the wrapped text is written as a nested object
        // rather than as a quoted string.
        config.put(Json.class, JsonValueSerializer.INSTANCE);
        assertEquals("{\"doc\":{\"paths\":[1,2]}}",
                JSON.toJSONString(Collections.singletonMap("doc", new Json("{\"paths\":[1,2]}")), config));
    }
}
