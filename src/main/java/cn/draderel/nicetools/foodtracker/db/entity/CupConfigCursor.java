/*
 * Writes CupConfig objects into the store inside a transaction. It places each field using the
 * property ids taken from CupConfig_, then writes the resulting id back onto the object.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class CupConfigCursor extends Cursor<CupConfig> {
    public static final CupConfig_.CupConfigIdGetter idGetter = CupConfig_.__ID_GETTER;

    /**
     * Cached property ids; put passes each one beside its value so the store knows which property
     * the value belongs to.
     */
    public final static int cupNameId = CupConfig_.cupName.id;
    public final static int cupCapacityId = CupConfig_.cupCapacity.id;
    public final static int cupCapUnitId = CupConfig_.cupCapUnit.id;
    public final static int iconId = CupConfig_.icon.id;
    public final static int updateTimeId = CupConfig_.updateTime.id;
    public final static int typeId = CupConfig_.type.id;
    public final static int tintColorId = CupConfig_.tintColor.id;

    public CupConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CupConfig_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(CupConfig entity) {
        return idGetter.getId(entity);
    }


    @Override
    public long put(CupConfig entity) {
        String cupName = entity.getCupName();
        // A null string or date swaps its property id for 0, so that slot names no property; for
        // updateTime the same check keeps getTime from being called on null.
        int __id2 = cupName != null ? cupNameId : 0;
        String cupCapUnit = entity.getCupCapUnit();
        int __id4 = cupCapUnit != null ? cupCapUnitId : 0;
        String icon = entity.getIcon();
        int __id5 = icon != null ? iconId : 0;
        Date updateTime = entity.getUpdateTime();
        int __id6 = updateTime != null ? updateTimeId : 0;

        // The three strings fill the string slots, and updateTime goes in as epoch milliseconds.
        // Type and tintColor ride in long slots, the zero pairs are unused slots, and capacity
        // fills the trailing double slot.
        long id = collect313311(this.cursor, entity.getId(),
                3, __id2, cupName, __id4, cupCapUnit, __id5, icon, 0, null, __id6, __id6 != 0 ? updateTime.getTime() : 0, typeId, entity.getType(), tintColorId, entity.getTintColor(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                cupCapacityId, entity.getCupCapacity());
        // The returned id is copied onto the entity, so after put the caller's object carries its
        // stored id.
        entity.setId(id);
        return id;
    }


    public static final class CupConfigCursorFactory implements CursorFactory<CupConfig> {
        @Override
        public Cursor<CupConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CupConfigCursor(tx, cursor, boxStore);
        }
    }
}
