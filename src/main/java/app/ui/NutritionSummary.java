/*
 * Holds one total per nutrient as a public double and turns a summary into display items.
 * toFoodItems lines the fields up in a fixed order and pairs each one with the name and unit at
 * the same index of two string-array resources. The field order, both resource arrays and the
 * constructor's parameter order must therefore all agree.
 */
package app.ui;

import android.content.Context;

import cn.draderel.nicetools.foodtracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The nutrient totals of a set of food records, in the order of a food's nutrients.
 */
public class NutritionSummary {
    /**
     * Thirty-one totals; this declaration order is the order the constructor and toFoodItems both
     * follow.
     */
    public double calories, water, carbs, fat, protein, fiber, cholesterol, vitaminA, vitaminB1, vitaminB2,
            vitaminB3, vitaminB5, vitaminB6, vitaminB7, vitaminB9, vitaminB12, vitaminC, vitaminD, vitaminE,
            vitaminK, calcium, iron, zinc, selenium, iodine, phosphorus, potassium, sodium, magnesium, copper,
            manganese;

    /**
     * Takes the totals by position in field order, so swapping two arguments compiles but puts a
     * value under the wrong nutrient.
     */
    public NutritionSummary(double calories, double water, double carbs, double fat, double protein, double fiber,
                            double cholesterol, double vitaminA, double vitaminB1, double vitaminB2, double vitaminB3,
                            double vitaminB5, double vitaminB6, double vitaminB7, double vitaminB9, double vitaminB12,
                            double vitaminC, double vitaminD, double vitaminE, double vitaminK, double calcium,
                            double iron, double zinc, double selenium, double iodine, double phosphorus,
                            double potassium, double sodium, double magnesium, double copper, double manganese) {
        this.calories = calories;
        this.water = water;
        this.carbs = carbs;
        this.fat = fat;
        this.protein = protein;
        this.fiber = fiber;
        this.cholesterol = cholesterol;
        this.vitaminA = vitaminA;
        this.vitaminB1 = vitaminB1;
        this.vitaminB2 = vitaminB2;
        this.vitaminB3 = vitaminB3;
        this.vitaminB5 = vitaminB5;
        this.vitaminB6 = vitaminB6;
        this.vitaminB7 = vitaminB7;
        this.vitaminB9 = vitaminB9;
        this.vitaminB12 = vitaminB12;
        this.vitaminC = vitaminC;
        this.vitaminD = vitaminD;
        this.vitaminE = vitaminE;
        this.vitaminK = vitaminK;
        this.calcium = calcium;
        this.iron = iron;
        this.zinc = zinc;
        this.selenium = selenium;
        this.iodine = iodine;
        this.phosphorus = phosphorus;
        this.potassium = potassium;
        this.sodium = sodium;
        this.magnesium = magnesium;
        this.copper = copper;
        this.manganese = manganese;
    }

    /**
     * One item per nutrient, named from the nutrient_names array, with its unit.
     */
    public static List<FoodItem> toFoodItems(Context context, NutritionSummary summary) {
        // The array index is the nutrient's position: index 0 is calories and index 30 is
        // manganese, matching entry 0 and entry 30 of each resource array.
        double[] amounts = {summary.calories, summary.water, summary.carbs, summary.fat, summary.protein,
                summary.fiber, summary.cholesterol, summary.vitaminA, summary.vitaminB1, summary.vitaminB2,
                summary.vitaminB3, summary.vitaminB5, summary.vitaminB6, summary.vitaminB7, summary.vitaminB9,
                summary.vitaminB12, summary.vitaminC, summary.vitaminD, summary.vitaminE, summary.vitaminK,
                summary.calcium, summary.iron, summary.zinc, summary.selenium, summary.iodine,
                summary.phosphorus, summary.potassium, summary.sodium, summary.magnesium, summary.copper,
                summary.manganese};
        // Both arrays need at least 31 entries: a shorter one throws
        // ArrayIndexOutOfBoundsException inside the loop, and any entries past the 31st are
        // ignored.
        String[] names = context.getResources().getStringArray(R.array.nutrient_names);
        String[] units = context.getResources().getStringArray(R.array.nutrient_units);
        List<FoodItem> items = new ArrayList<>();
        // The loop is bounded by the amounts, so it yields exactly 31 items in field order, zero
        // totals included.
        for (int i = 0; i < amounts.length; i++) {
            items.add(new FoodItem(names[i], amounts[i], units[i]));
        }
        return items;
    }
}
