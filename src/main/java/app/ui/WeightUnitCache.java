package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;

import java.util.List;

/**
 * The weight units, loaded once per process.
 */
public class WeightUnitCache {
    public static List<FoodWeightUnit> units;
}
