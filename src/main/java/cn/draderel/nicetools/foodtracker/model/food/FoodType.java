/*
 * Fixed set of food categories, each with a name string, an int code and a representative
 * drawable. FoodIcon entries store the code, and fromCode maps it back to a category.
 */
package cn.draderel.nicetools.foodtracker.model.food;

import cn.draderel.nicetools.foodtracker.R;

import java.util.ArrayList;
import java.util.List;

public enum FoodType {

    /**
     * Codes run from 1 to 7 in declaration order; these are the values that FoodIcon entries carry
     * in foodType.
     */
    OTHER(R.string.food_type_other, 1, R.drawable.food_def_food),
    FRUIT(R.string.food_type_fruit, 2, R.drawable.food_apple),
    VEGETABLE(R.string.food_type_vegetable, 3, R.drawable.food_vegetable),
    GRAINS(R.string.food_type_grains, 4, R.drawable.food_rice),
    PROTEIN(R.string.food_type_protein, 5, R.drawable.food_meat),
    DAIRY(R.string.food_type_dairy, 6, R.drawable.food_milk),
    DRINKS(R.string.food_type_drinks, 7, R.drawable.food_colo2);

    public int nameResId;

    public int code;

    public int iconResId;

    FoodType(int nameResId, int code, int iconResId) {
        this.nameResId = nameResId;
        this.code = code;
        this.iconResId = iconResId;
    }

    /**
     * @param code 关联 {@link #code}
     */
    public static FoodType fromCode(int code) {
        // Linear scan over the seven constants. For code 4 it returns GRAINS; for a code outside 1
        // to 7, such as 0, it falls through to null.
        for (FoodType f : FoodType.values())
            if (f.code == code)
                return f;
        return null;
    }


    /**
     * Builds a new list on each call, in declaration order from OTHER to DRINKS, so a caller can
     * change the list without affecting the enum.
     */
    public static List<FoodType> getFoodTypes() {
        List<FoodType> types = new ArrayList<>();
        for (FoodType f : FoodType.values()) {
            if (f != null)
                types.add(f);
        }
        return types;
    }
}
