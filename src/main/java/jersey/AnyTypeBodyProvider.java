package jersey;

import helper.ProviderHelper;
import provider.BodyProvider;
import provider.ContextProvider;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Registered for every media type in both directions. The arrays list the stream-like classes for
 * reading and the stream, streaming and response classes for writing.
 */
@Provider
@Consumes(MediaType.WILDCARD)
@Produces(MediaType.WILDCARD)
public class AnyTypeBodyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    public static final Class<?>[] readableTypes = new Class<?>[]{
            InputStream.class, Reader.class
    };
    public static final Class<?>[] writableTypes = new Class<?>[]{
            InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class
    };


    /**
     * Deprecated defaults: UTF-8 and empty provider arrays.
     */
    @Deprecated
    protected Charset charset = Charset.forName("UTF-8");
    @Deprecated
    protected BodyProvider[] providers = new BodyProvider[0];
    @Deprecated
    protected ContextProvider[] contextProviders = new ContextProvider[0];
    private ProviderHelper helper = new ProviderHelper();
    private Class<?>[] cachedTypes = null;



}
