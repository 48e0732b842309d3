/*
 * Writes FoodEntity objects into an ObjectBox store. put reads each property through the entity's
 * getters and passes id/value pairs to the native cursor in a run of collect calls, keyed by the
 * property ids cached in the static fields. The first call opens the record with the strings,
 * date, integers, flags and calories, nine middle calls each add three nutrient doubles, and the
 * last call adds three more, completes the record and returns its id, which put copies back into
 * the entity. Factory lets the store create this cursor for a transaction.
 */
package cn.draderel.nicetools.foodtracker.db.entity;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class FoodEntityCursor extends Cursor<FoodEntity> {
  /**
   * Resolved once when the class loads, as are the property ids below, so each put reuses them
   * instead of looking them up again.
   */
  public final static FoodEntity_.FoodEntityIdGetter idGetter = FoodEntity_.__ID_GETTER;

  public final static int nameId = FoodEntity_.name.id;
  public final static int picId = FoodEntity_.pic.id;
  public final static int typeId = FoodEntity_.type.id;
  public final static int extraId = FoodEntity_.extra.id;
  public final static int createAtId = FoodEntity_.createAt.id;
  public final static int versionId = FoodEntity_.version.id;
  public final static int isCollectId = FoodEntity_.isCollect.id;
  public final static int isDeleteId = FoodEntity_.isDelete.id;
  public final static int isSystemId = FoodEntity_.isSystem.id;
  public final static int caloriesId = FoodEntity_.calories.id;
  public final static int waterId = FoodEntity_.water.id;
  public final static int carbsId = FoodEntity_.carbs.id;
  public final static int fatId = FoodEntity_.fat.id;
  public final static int proteinId = FoodEntity_.protein.id;
  public final static int fiberId = FoodEntity_.fiber.id;
  public final static int cholesterolId = FoodEntity_.cholesterol.id;
  public final static int vitaminAId = FoodEntity_.vitaminA.id;
  public final static int vitaminB1Id = FoodEntity_.vitaminB1.id;
  public final static int vitaminB2Id = FoodEntity_.vitaminB2.id;
  public final static int vitaminB3Id = FoodEntity_.vitaminB3.id;
  public final static int vitaminB5Id = FoodEntity_.vitaminB5.id;
  public final static int vitaminB6Id = FoodEntity_.vitaminB6.id;
  public final static int vitaminB7Id = FoodEntity_.vitaminB7.id;
  public final static int vitaminB9Id = FoodEntity_.vitaminB9.id;
  public final static int vitaminB12Id = FoodEntity_.vitaminB12.id;
  public final static int vitaminCId = FoodEntity_.vitaminC.id;
  public final static int vitaminDId = FoodEntity_.vitaminD.id;
  public final static int vitaminEId = FoodEntity_.vitaminE.id;
  public final static int vitaminKId = FoodEntity_.vitaminK.id;
  public final static int caId = FoodEntity_.ca.id;
  public final static int feId = FoodEntity_.fe.id;
  public final static int znId = FoodEntity_.zn.id;
  public final static int seId = FoodEntity_.se.id;
  public final static int iodineId = FoodEntity_.i.id;
  public final static int phosphorusId = FoodEntity_.p.id;
  public final static int potassiumId = FoodEntity_.k.id;
  public final static int sodiumId = FoodEntity_.na.id;
  public final static int magnesiumId = FoodEntity_.mg.id;
  public final static int copperId = FoodEntity_.cu.id;
  public final static int manganeseId = FoodEntity_.mn.id;

  /**
   * tx and the native cursor handle come from the store; FoodEntity_.__INSTANCE gives the base
   * Cursor the entity's property metadata.
   */
  public FoodEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FoodEntity_.__INSTANCE, boxStore);
  }

  /**
   * Returns the entity's id through the shared idGetter.
   */
  @Override
  public long getId(FoodEntity entity) {
    return idGetter.getId(entity);
  }

  /**
   * Each property is passed as an id/value pair; an id of 0 leaves that slot unused, which is how
   * null strings and dates are left unset and how the unused byte-array and float slots are
   * skipped.
   */
  @Override
  public long put(FoodEntity entity) {
    String name = entity.getName();
    // A null name yields id 0, so no string is stored for it; pic and extra follow the same rule.
    int __id1 = name != null ? nameId : 0;
    String pic = entity.getPic();
    int __id2 = pic != null ? picId : 0;
    String extra = entity.getExtra();
    int __id3 = extra != null ? extraId : 0;
    Date createAt = entity.getCreateAt();
    // __id12 also serves as the null test for the date: when it is 0 the time argument is 0 and
    // ignored, so getTime is never called on a null date.
    int __id12 = createAt != null ? createAtId : 0;

    // first chunk (flag 1), the final chunk (flag 2) completes the put and returns the id
    collect313311(cursor, 0, 1,
            __id1, name, __id2, pic, __id3, extra, 0, null, __id12, __id12 != 0 ? createAt.getTime() : 0,
            typeId, entity.getType(), versionId, entity.getVersion(), isCollectId, entity.isCollect() ? 1 : 0,
            isDeleteId, entity.isDelete() ? 1 : 0,
            isSystemId, entity.isSystem() ? 1 : 0, 0, 0, caloriesId, entity.getCalories());

    // Water, carbs and fat fill the three double slots; the ten zeros before them are unused long
    // and float slots, and the key and flags of 0 keep adding to the record the first call opened.
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, waterId, entity.getWater(), carbsId, entity.getCarbs(),
            fatId, entity.getFat());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, proteinId, entity.getProtein(), fiberId, entity.getFiber(),
            cholesterolId, entity.getCholesterol());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, vitaminAId, entity.getVitaminA(), vitaminB1Id, entity.getVitaminB1(),
            vitaminB2Id, entity.getVitaminB2());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, vitaminB3Id, entity.getVitaminB3(), vitaminB5Id, entity.getVitaminB5(),
            vitaminB6Id, entity.getVitaminB6());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, vitaminB7Id, entity.getVitaminB7(), vitaminB9Id, entity.getVitaminB9(),
            vitaminB12Id, entity.getVitaminB12());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, vitaminCId, entity.getVitaminC(), vitaminDId, entity.getVitaminD(),
            vitaminEId, entity.getVitaminE());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, vitaminKId, entity.getVitaminK(), caId, entity.getCa(),
            feId, entity.getIron());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, znId, entity.getZn(), seId, entity.getSelenium(),
            iodineId, entity.getIodine());
    collect002033(cursor, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, phosphorusId, entity.getPhosphorus(), potassiumId, entity.getPotassium(),
            sodiumId, entity.getSodium());
    // The entity's id is the key here: 0 asks the store for a new id, while a nonzero value,
    // allowed by the assignable id, stores under that id. The first call's calories plus ten calls
    // of three give 1 + 10 × 3 = 31 doubles, one per nutrient field.
    long __assignedId = collect002033(cursor, entity.getId(), 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, magnesiumId, entity.getMagnesium(),
            copperId, entity.getCopper(), manganeseId, entity.getManganese());
    // Writing the id back means a later put of the same object updates its record instead of
    // inserting another one.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Lets the store create a FoodEntityCursor for a given transaction and native cursor handle.
   */
  public static final class Factory implements io.objectbox.internal.CursorFactory<FoodEntity> {
    @Override
    public Cursor<FoodEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FoodEntityCursor(tx, cursor, boxStore);
    }
  }
}
