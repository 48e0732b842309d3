/*
 * Meal slots, each with an int code and a description string. fromCode turns a stored code back
 * into its slot.
 */
package cn.draderel.nicetools.foodtracker.model.food;

import cn.draderel.nicetools.foodtracker.R;

public enum  MealType {

    breakfast(1,R.string.string_meal_type_breakfast),
    lunch(2, R.string.string_meal_type_lunch),
    dinner(3, R.string.string_meal_type_dinner),
    snakes(4, R.string.string_meal_type_snacks);

    public int code;

    public int desResId;

    MealType(int code, int desResId) {
        this.code = code;
        this.desResId = desResId;
    }

    /**
     * Codes 1 to 4 map to breakfast, lunch, dinner and snakes; any other code returns null.
     */
    public static MealType fromCode(int code) {
        for (MealType m : MealType.values())
            if (m.code == code)
                return m;

        return null;
    }
}
