/*
 * Holds one stored set of user settings: daily drink and calorie targets, on/off switches and
 * times for three meal reminders, and two UI toggles. Each field starts with a default value, and
 * the three reminder times are built by todayAt when the object is constructed. Plain getters and
 * setters read and write the fields. As an ObjectBox entity, it is written by MyConfigCursor,
 * which reads the getters and then hands the assigned id back through setId.
 */
package cn.draderel.nicetools.foodtracker.model.config;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Calendar;
import java.util.Date;

@Entity
public class MyConfig {
    /**
     * Starts at 0; MyConfigCursor.put writes the store-assigned id back here through setId.
     */
    private @Id long id;
    private double drinkTargetForDay=2000;
    private double caloriesTargetForDay=1500;
    private boolean breakfastReminder =true;
    private boolean lunchReminder =true;
    private boolean dinnerReminder =true;
    /**
     * These initializers run once per instance at construction, so the default times fall on the
     * day the object was created, not the day it is later read.
     */
    private Date breakfastDate = todayAt(8,0);
    private Date lunchDate = todayAt(12,0);
    private Date dinnerDate = todayAt(19,0);

    /**
     * Both UI toggles default to on and are written in the cursor's second collect call, not the
     * first.
     */
    private boolean openDrinkUI =true;
    private boolean openSnakeUI =true;

    public Date getBreakfastDate() {
        return breakfastDate;
    }

    public double getCaloriesTargetForDay() {
        return caloriesTargetForDay;
    }

    public Date getDinnerDate() {
        return dinnerDate;
    }

    public double getDrinkTargetForDay() {
        return drinkTargetForDay;
    }

    /**
     * Starts from the current instant in the default time zone and overwrites only hour and
     * minute, so seconds and milliseconds keep their current values: called at 15:42:17.123 with
     * (8,0) it returns today at 08:00:17.123. A lenient Calendar rolls out-of-range values over,
     * so (25,0) gives 01:00 the next day. Being final, it cannot be overridden, which matters
     * because field initializers call it during construction.
     */
    public final Date todayAt(int hour,int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,hour);
        calendar.set(Calendar.MINUTE,minute);
        return calendar.getTime();
    }

    public long getId() {
        return id;
    }

    public Date getLunchDate() {
        return lunchDate;
    }

    public boolean isBreakfastReminder() {
        return breakfastReminder;
    }

    public boolean isDinnerReminder() {
        return dinnerReminder;
    }

    public boolean isLunchReminder() {
        return lunchReminder;
    }

    public boolean isOpenDrinkUI() {
        return openDrinkUI;
    }

    public boolean isOpenSnakeUI() {
        return openSnakeUI;
    }

    public void setBreakfastDate(Date breakfastDate) {
        this.breakfastDate = breakfastDate;
    }

    public void setBreakfastReminder(boolean breakfastReminder) {
        this.breakfastReminder = breakfastReminder;
    }

    public void setCaloriesTargetForDay(double caloriesTargetForDay) {
        this.caloriesTargetForDay = caloriesTargetForDay;
    }

    public void setDinnerDate(Date dinnerDate) {
        this.dinnerDate = dinnerDate;
    }

    public void setDinnerReminder(boolean dinnerReminder) {
        this.dinnerReminder = dinnerReminder;
    }

    public void setDrinkTargetForDay(double drinkTargetForDay) {
        this.drinkTargetForDay = drinkTargetForDay;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLunchDate(Date lunchDate) {
        this.lunchDate = lunchDate;
    }

    public void setLunchReminder(boolean lunchReminder) {
        this.lunchReminder = lunchReminder;
    }

    @Override
    public String toString() {
        return "MyConfig{" +
                "id=" + id +
                ", drinkTargetForDay=" + drinkTargetForDay +
                ", caloriesTargetForDay=" + caloriesTargetForDay +
                ", breakfastReminder=" + breakfastReminder +
                ", lunchReminder=" + lunchReminder +
                ", dinnerReminder=" + dinnerReminder +
                ", breakfastDate=" + breakfastDate +
                ", lunchDate=" + lunchDate +
                ", dinnerDate=" + dinnerDate +
                ", openDrinkUI=" + openDrinkUI +
                ", openSnakeUI=" + openSnakeUI +
                '}';
    }

    public void setOpenDrinkUI(boolean openDrinkUI) {
        this.openDrinkUI = openDrinkUI;
    }

    public void setOpenSnakeUI(boolean openSnakeUI) {
        this.openSnakeUI = openSnakeUI;
    }
}
