/*
 * ObjectBox cursor for Note. It maps a note's fields into the native collect call's typed slots
 * and stores the returned id on the object. CursorFactory creates one per transaction. The
 * property ids come from Note_.
 */
package cn.draderel.nicetools.foodtracker.db.entity;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class NoteCursor extends Cursor<Note> {
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<Note> {
        @Override
        public Cursor<Note> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NoteCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public static final Note_.IdGetter idGetter = Note_.__ID_GETTER;

    /**
     * Copied from the model in Note_. Slots paired with 0 are skipped.
     */
    public final static int __ID_text = Note_.text.id;
    public final static int __ID_isSelect = Note_.isSelect.id;
    public final static int __ID_createAt = Note_.createAt.id;

    public NoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Note_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Note entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Note entity) {
        String text = entity.getText();
        // A null text yields id 0, so the field is left absent instead of written.
        int __id1 = text != null ? __ID_text : 0;
        Date createAt = entity.getCreateAt();
        // Guards createAt.getTime() below: a null date gives id 0 and value 0.
        int __id4 = createAt != null ? __ID_createAt : 0;

        // Text goes in the first string slot. Two long slots hold createAt as epoch millis and
        // isSelect as 1 or 0. The byte-array, int, float and double slots are all zero-id, so
        // nothing else is written.
        long id = collect313311(cursor, entity.getId(),
                3, __id1, text, 0, null, 0, null,
                0, null, __id4, __id4 != 0 ? createAt.getTime() : 0,
                __ID_isSelect, entity.isSelect() ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);

        // Lets a repeated put of the same instance update the stored note.
        entity.setId(id);
        return id;
    }
}
