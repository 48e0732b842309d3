/*
 * Holds a full backup snapshot: lists of food records, foods, tags, weight units, cup configs and
 * drink records, plus a backup time. Callers fill it through the all-args constructor or the
 * setters and read the lists back through the getters. The no-arg constructor leaves every list
 * null and the time 0.
 */
package cn.draderel.nicetools.foodtracker.model.backup;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;

import java.io.Serializable;
import java.util.List;

/*responsible for:
 * 用作备份数据的实体
 * */
public class BackupData implements Serializable {
    /**
     * Every list field is null until set.
     */
    private List<FoodRecord> mFoodRecords;
    private List<FoodEntity> mFoodEntities;
    private List<FoodTag> mFoodTags;
    private List<FoodWeightUnit> mFoodWeightUnits;
    private List<CupConfig> mCupConfigs;
    private List<DrinkRecord> mDrinkRecords;
    private long mBackupTime;

    public BackupData() {
    }

    public long getBackupTime() {
        return mBackupTime;
    }

    /**
     * The getters return the stored reference itself, not a copy, so changes to a returned list
     * change this snapshot.
     */
    public List<CupConfig> getCupConfigs() {
        return mCupConfigs;
    }

    public List<DrinkRecord> getDrinkRecords() {
        return mDrinkRecords;
    }

    public List<FoodEntity> getFoodEntities() {
        return mFoodEntities;
    }

    public List<FoodRecord> getFoodRecords() {
        return mFoodRecords;
    }

    public List<FoodTag> getFoodTags() {
        return mFoodTags;
    }

    public List<FoodWeightUnit> getFoodWeightUnits() {
        return mFoodWeightUnits;
    }

    public void setBackupTime(long backupTime) {
        mBackupTime = backupTime;
    }

    public void setCupConfigs(List<CupConfig> cupConfigs) {
        mCupConfigs = cupConfigs;
    }

    public void setDrinkRecords(List<DrinkRecord> drinkRecords) {
        mDrinkRecords = drinkRecords;
    }

    public void setFoodEntities(List<FoodEntity> foodEntities) {
        mFoodEntities = foodEntities;
    }

    public void setFoodRecords(List<FoodRecord> foodRecords) {
        mFoodRecords = foodRecords;
    }

    public void setFoodTags(List<FoodTag> foodTags) {
        mFoodTags = foodTags;
    }

    public void setFoodWeightUnits(List<FoodWeightUnit> foodWeightUnits) {
        mFoodWeightUnits = foodWeightUnits;
    }

    /**
     * The lists are kept as passed, with no copying or null checks.
     */
    public BackupData(List<FoodRecord> foodRecords, List<FoodEntity> foodEntities, List<FoodTag> foodTags, List<FoodWeightUnit> foodWeightUnits, List<CupConfig> cupConfigs, List<DrinkRecord> drinkRecords, long backupTime) {
        mFoodRecords = foodRecords;
        mFoodEntities = foodEntities;
        mFoodTags = foodTags;
        mFoodWeightUnits = foodWeightUnits;
        mCupConfigs = cupConfigs;
        mDrinkRecords = drinkRecords;
        mBackupTime = backupTime;
    }
    /**
     * Under Java serialization this value must match the one in a saved stream. Changing it makes
     * older backups fail to deserialize.
     */
    public static final long serialVersionUID = 389241L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
