package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.objectbox.relation.ToOne;

import java.lang.reflect.Type;

/**
 * Writes a relation as the id of its target (0 when it has none). The record adapters read the
 * id back into their own relation, because a relation cannot be made without its record.
 */
public class ToOneAdapter implements JsonSerializer<ToOne> {

    @Override
    public JsonElement serialize(ToOne src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTargetId());
    }
}
