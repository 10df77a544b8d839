/*
 * Jersey body provider that reads and writes any entity as JSON through fastjson when the media
 * type looks like JSON or is absent. isReadable and isWriteable accept a type only when isJson
 * passes and the class is not one of the stream, reader, writer, streaming-output or Response
 * types listed below. Reading and writing take the charset, parser and serializer settings and the
 * features from one shared FastJsonConfig.
 */
package jersey;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * With the wildcard annotations Jersey offers this provider every media type; the isReadable and
 * isWriteable checks do the real filtering.
 */
@Provider
@Consumes(MediaType.WILDCARD)
@Produces(MediaType.WILDCARD)
public class AnyTypeBodyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

    /**
     * Matched with isAssignableFrom, so subclasses are excluded too; a FileInputStream body, for
     * one, is never parsed here.
     */
    public static final Class<?>[] readableTypes = new Class<?>[]{
            InputStream.class, Reader.class
    };
    public static final Class<?>[] writableTypes = new Class<?>[]{
            InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class
    };


    @Deprecated
    protected Charset charset = Charset.forName("UTF-8");
    @Deprecated
    protected SerializerFeature[] providers = new SerializerFeature[0];
    @Deprecated
    protected SerializeFilter[] contextProviders = new SerializeFilter[0];
    /**
     * One config shared by readFrom and writeTo, so both directions use the same charset and
     * settings.
     */
    private FastJsonConfig helper = new FastJsonConfig();
    private Class<?>[] cachedTypes = null;

    /**
     * JSON bodies only: no media type, or json, x-json, javascript or a +json subtype.
     */
    private static boolean isJson(MediaType mediaType) {
        if (mediaType == null) {
            return true;
        }
        // For example, application/vnd.api+json and text/javascript pass, while text/plain does
        // not.
        String subtype = mediaType.getSubtype();
        return "json".equalsIgnoreCase(subtype) || "x-json".equalsIgnoreCase(subtype)
                || subtype.endsWith("+json") || subtype.endsWith("javascript");
    }

    /**
     * A type that is or extends one of the given classes is left to the container's own providers.
     */
    private static boolean isOneOf(Class<?> type, Class<?>[] classes) {
        for (Class<?> c : classes) {
            if (c.isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return isJson(mediaType) && !isOneOf(type, readableTypes);
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                           MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
        // Parses into genericType, so a target such as a List of a bean class keeps its element
        // type.
        return JSON.parseObject(entityStream, helper.getCharset(), genericType, helper.getParserConfig(),
                helper.getParseProcess(), JSON.DEFAULT_PARSER_FEATURE, helper.getFeatures());
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return isJson(mediaType) && !isOneOf(type, writableTypes);
    }

    @Override
    public long getSize(Object o, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // -1 tells the JAX-RS runtime that the length is unknown in advance.
        return -1;
    }

    @Override
    public void writeTo(Object o, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
                        MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
        // Serializes straight to the entity stream using the config's filters and date format;
        // flush then pushes out any buffered bytes.
        JSON.writeJSONString(entityStream, helper.getCharset(), o, helper.getSerializeConfig(),
                helper.getSerializeFilters(), helper.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE,
                helper.getSerializerFeatures());
        entityStream.flush();
    }
}
