package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit_;

import io.objectbox.Box;

import java.util.List;

import javax.inject.Inject;

/**
 * The weight units a record can be entered in.
 */
public class FoodWeightUnitRepository {
    public Box<FoodWeightUnit> box;

    @Inject
    public FoodWeightUnitRepository(Box<FoodWeightUnit> box) {
        this.box = box;
    }

    /**
     * Oldest first, so the first unit stored (grams) leads the list.
     */
    public List<FoodWeightUnit> loadWeightUnits() {
        return box.query().order(FoodWeightUnit_.createdAt).build().find();
    }

    public List<FoodWeightUnit> getAll() {
        return box.getAll();
    }

    public void saveAll(List<FoodWeightUnit> units) {
        box.put(units);
    }
}
