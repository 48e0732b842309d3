package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Backup form of a drink record: its fields under their own names, the cup as its id and the time
 * in the backup's date format. Null fields are not written, so a missing key
 * reads back as null.
 */
public class DrinkRecordJsonAdapter implements JsonSerializer<DrinkRecord>, JsonDeserializer<DrinkRecord> {

    @Override
    public JsonElement serialize(DrinkRecord src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("id", src.getId());
        json.add("cupConfig", context.serialize(src.getCupConfig()));
        json.addProperty("cupCapacity", src.getCupCapacity());
        json.addProperty("cupCapUnit", src.getCupCapUnit());
        json.add("time", context.serialize(src.getTime()));
        json.addProperty("version", src.getVersion());
        return json;
    }

    /**
     * The restored record gets id 0, so the box gives it a new id: drink record ids cannot be
     * assigned. The no-arg constructor binds the cup relation, which takes the stored cup id.
     */
    @Override
    public DrinkRecord deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject json = element.getAsJsonObject();
        DrinkRecord record = new DrinkRecord();
        if (json.has("cupConfig")) {
            record.getCupConfig().setTargetId(json.get("cupConfig").getAsLong());
        }
        record.setCupCapacity(json.get("cupCapacity").getAsDouble());
        if (json.has("cupCapUnit")) {
            record.setCupCapUnit(json.get("cupCapUnit").getAsString());
        }
        record.setTime(context.deserialize(json.get("time"), Date.class));
        record.setVersion(json.get("version").getAsInt());
        return record;
    }
}
