/*
 * Describes the MyConfig entity to ObjectBox: its name, class and numeric entity id, one Property
 * per field, and the cursor factory and id getter the store uses. The static block builds each
 * Property with its position, property id, Java type and name. It gathers them into the array
 * returned by getAllProperties and marks id as the id property. MyConfigCursor reads its property
 * ids from here, so a property's id and the slot it fills in put must stay in step.
 */
package cn.draderel.nicetools.foodtracker.model.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MyConfig_ implements EntityInfo<MyConfig> {
    public static final String __ENTITY_NAME = "MyConfig";
    /**
     * getDbName and getEntityName return literal names, so change each pair together.
     */
    public static final int __ENTITY_ID = 9;
    public static final Class<MyConfig> __ENTITY_CLASS = MyConfig.class;
    public static final String __DB_NAME = "MyConfig";
    /**
     * These are single shared instances; the store gets them back through getCursorFactory and
     * getIdGetter.
     */
    public static final CursorFactory<MyConfig> __CURSOR_FACTORY = new MyConfigCursor.MyConfigCursorFactory();
    public static final MyConfigIdGetter __ID_GETTER = new MyConfigIdGetter();
    /**
     * Created before the static block runs, because every Property below is constructed with it as
     * its owning entity.
     */
    public static final MyConfig_ __INSTANCE = new MyConfig_();
    public static final Property<MyConfig> id;
    public static final Property<MyConfig> drinkTargetForDay;
    public static final Property<MyConfig> caloriesTargetForDay;
    public static final Property<MyConfig> breakfastReminder;
    public static final Property<MyConfig> lunchReminder;
    public static final Property<MyConfig> dinnerReminder;
    public static final Property<MyConfig> breakfastDate;
    public static final Property<MyConfig> lunchDate;
    public static final Property<MyConfig> dinnerDate;
    public static final Property<MyConfig> openDrinkUI;
    public static final Property<MyConfig> openSnakeUI;
    public static final Property<MyConfig>[] __ALL_PROPERTIES;

    @Override
    public Property<MyConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MyConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MyConfig";
    }

    @Override
    public Class<MyConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MyConfig";
    }

    @Override
    public IdGetter<MyConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MyConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static {
        // Arguments are owning entity, ordinal, property id, type and name; the id property also
        // passes true and its stored name. Ordinals run 0 to 10 and ids 1 to 11, so each id is one
        // more than its ordinal: breakfastDate is ordinal 6 and id 7.
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        drinkTargetForDay = new Property(__INSTANCE, 1, 2, Double.TYPE, "drinkTargetForDay");
        caloriesTargetForDay = new Property(__INSTANCE, 2, 3, Double.TYPE, "caloriesTargetForDay");
        breakfastReminder = new Property(__INSTANCE, 3, 4, Boolean.TYPE, "breakfastReminder");
        lunchReminder = new Property(__INSTANCE, 4, 5, Boolean.TYPE, "lunchReminder");
        dinnerReminder = new Property(__INSTANCE, 5, 6, Boolean.TYPE, "dinnerReminder");
        // Date properties hold epoch milliseconds, matching the getTime values MyConfigCursor
        // passes in.
        breakfastDate = new Property(__INSTANCE, 6, 7, Date.class, "breakfastDate");
        lunchDate = new Property(__INSTANCE, 7, 8, Date.class, "lunchDate");
        dinnerDate = new Property(__INSTANCE, 8, 9, Date.class, "dinnerDate");
        openDrinkUI = new Property(__INSTANCE, 9, 10, Boolean.TYPE, "openDrinkUI");
        openSnakeUI = new Property(__INSTANCE, 10, 11, Boolean.TYPE, "openSnakeUI");
        // Array order follows the ordinals, so element i is the property with ordinal i.
        __ALL_PROPERTIES = new Property[]{id, drinkTargetForDay, caloriesTargetForDay, breakfastReminder, lunchReminder, dinnerReminder, breakfastDate, lunchDate, dinnerDate, openDrinkUI, openSnakeUI};
        // Assigned after id exists; getIdProperty returns this.
        __ID_PROPERTY = id;
    }

    /**
     * Used by MyConfigCursor.getId; returns whatever id the object holds, which is 0 until a put
     * or setId sets it.
     */
    public static final class MyConfigIdGetter implements IdGetter<MyConfig> {
        @Override
        public long getId(MyConfig object) {
            return object.getId();
        }
    }


   public static final Property<MyConfig> __ID_PROPERTY;
}
