package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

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
 * Backup form of a food record: its fields under their own names, the food and the tag as their
 * ids and the dates in the backup's date format. Null fields are not written, so a missing key
 * reads back as null.
 */
public class FoodRecordJsonAdapter implements JsonSerializer<FoodRecord>, JsonDeserializer<FoodRecord> {

    @Override
    public JsonElement serialize(FoodRecord src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("id", src.getId());
        json.add("foodEntity", context.serialize(src.getFoodEntity()));
        json.addProperty("foodWeightForG", src.getFoodWeightForG());
        json.addProperty("mealTypeId", src.getMealTypeId());
        json.add("foodTag", context.serialize(src.getFoodTag()));
        json.addProperty("extra", src.getExtra());
        json.add("date", context.serialize(src.getDate()));
        json.add("createDate", context.serialize(src.getCreateDate()));
        return json;
    }

    /**
     * The restored record gets id 0, so the box gives it a new id: food record ids cannot be
     * assigned. The no-arg constructor binds both relations, which take the stored ids.
     */
    @Override
    public FoodRecord deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject json = element.getAsJsonObject();
        FoodRecord record = new FoodRecord();
        if (json.has("foodEntity")) {
            record.getFoodEntity().setTargetId(json.get("foodEntity").getAsLong());
        }
        if (json.has("foodTag")) {
            record.getFoodTag().setTargetId(json.get("foodTag").getAsLong());
        }
        record.setFoodWeightForG(json.get("foodWeightForG").getAsDouble());
        record.setMealTypeId(json.get("mealTypeId").getAsInt());
        if (json.has("extra")) {
            record.setExtra(json.get("extra").getAsString());
        }
        record.setDate(context.deserialize(json.get("date"), Date.class));
        record.setCreateDate(context.deserialize(json.get("createDate"), Date.class));
        return record;
    }
}
