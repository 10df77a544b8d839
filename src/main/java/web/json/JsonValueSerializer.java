/*
 * Fastjson serializer that writes a springfox Json's value string straight into the output, so its
 * text appears as raw JSON rather than as a quoted string.
 */
package web.json;

import java.io.IOException;
import java.lang.reflect.Type;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import springfox.documentation.spring.web.json.Json;

public class JsonValueSerializer implements ObjectSerializer {

   public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

   @Override
   public void write(JSONSerializer generator, Object value, Object fieldName, Type fieldType, int features) throws IOException {
      // Any value that is not a Json throws ClassCastException; the field name, type and features
      // are ignored.
      Json target = (Json)value;
      generator.getWriter().write(target.value());
   }
}
