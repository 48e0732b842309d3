package app.ui;

/**
 * One nutrient total: its name, amount and unit.
 */
public class FoodItem {
    public String name;
    public double amount;
    public String unit;

    public FoodItem(String name, double amount, String unit) {
        this.name = name;
        this.amount = amount;
        this.unit = unit;
    }
}
