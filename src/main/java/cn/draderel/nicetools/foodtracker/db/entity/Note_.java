/*
 * Static ObjectBox metadata for Note: entity id 1, the four property descriptors in ordinal order,
 * the cursor factory and the id getter. NoteCursor takes its property ids from here, and queries
 * use the Property fields. All values are fixed at class initialization.
 */
package cn.draderel.nicetools.foodtracker.db.entity;


import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * Properties for entity "Note". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Note_ implements EntityInfo<Note> {

    public static final String __DB_NAME = "Note";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "Note";
    public static final Class<Note> __ENTITY_CLASS = Note.class;

    public static final io.objectbox.internal.CursorFactory<Note> __CURSOR_FACTORY = new NoteCursor.CursorFactory();

    public static final Note_.IdGetter __ID_GETTER = new Note_.IdGetter();

    /**
     * Declared ahead of the Property fields because they take __INSTANCE while statics initialize
     * in order. Placed later, they would receive null.
     */
    public static final Note_ __INSTANCE = new Note_();

    /**
     * The arguments are entity, ordinal, property id, type, name, an id flag and the database
     * name.
     */
    public static final Property<Note> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Note> text = new Property<>(__INSTANCE, 1, 2, String.class, "text");
    /**
     * Ordinal and property id differ here. isSelect is ordinal 2 but property id 4, and createAt
     * below is ordinal 3 with id 3. Ordinals give array position. Ids identify stored data and
     * must not be swapped.
     */
    public static final Property<Note> isSelect = new Property<>(__INSTANCE, 2, 4, boolean.class, "isSelect");
    public static final Property<Note> createAt = new Property<>(__INSTANCE, 3, 3, Date.class, "createAt");
    /**
     * Ordered by ordinal, so index 2 is isSelect even though its property id is 4.
     */
    public static final Property<Note>[] __ALL_PROPERTIES = new Property[]{
            id,
            text,
            isSelect,
            createAt
    };
    public static final Property<Note> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return "Note";
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return "Note";
    }

    @Override
    public Class<Note> getEntityClass() {
        return Note.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<Note>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Note> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<Note> {
        @Override
        public long getId(Note object) {
            return object.getId();
        }
    }
}
