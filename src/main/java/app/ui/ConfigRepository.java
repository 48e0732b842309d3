/*
 * Holds the single stored MyConfig in memory after the first read and writes the whole object back
 * to the ObjectBox box on every change. Each save method fetches the config through getConfig,
 * changes one field and puts it back. All methods lock the repository, so a save cannot interleave
 * with another thread's first load or creation of the config.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one stored MyConfig. getConfig always hands out the same object, which MyApp caches too, so
 * each save below keeps that cached copy current.
 */
@Singleton
public class ConfigRepository {
    public Box<MyConfig> box;
    /**
     * Null until the first getConfig call; from then on it is the one object every save changes.
     */
    private MyConfig config;

    @Inject
    public ConfigRepository(Box<MyConfig> box) {
        this.box = box;
    }

    /**
     * The stored config; on the first run the defaults are stored and returned. Never null.
     */
    public synchronized MyConfig getConfig() {
        if (config == null) {
            // Only the first stored config is used if the box holds more than one.
            List<MyConfig> stored = box.getAll();
            if (stored.isEmpty()) {
                config = new MyConfig();
                // The defaults are stored at once, so later reads find them instead of creating
                // another config.
                box.put(config);
            } else {
                config = stored.get(0);
            }
        }
        return config;
    }

    public synchronized void saveBreakfastDate(Date date) {
        // getConfig runs first because it fills config while it is still null; put then stores
        // that same object.
        getConfig().setBreakfastDate(date);
        box.put(config);
    }

    public synchronized void saveLunchDate(Date date) {
        getConfig().setLunchDate(date);
        box.put(config);
    }

    public synchronized void saveDinnerDate(Date date) {
        getConfig().setDinnerDate(date);
        box.put(config);
    }

    public synchronized void saveBreakfastReminder(boolean on) {
        getConfig().setBreakfastReminder(on);
        box.put(config);
    }

    public synchronized void saveLunchReminder(boolean on) {
        getConfig().setLunchReminder(on);
        box.put(config);
    }

    public synchronized void saveDinnerReminder(boolean on) {
        getConfig().setDinnerReminder(on);
        box.put(config);
    }

    public synchronized void saveCaloriesTarget(double target) {
        getConfig().setCaloriesTargetForDay(target);
        box.put(config);
    }

    public synchronized void saveDrinkTarget(double target) {
        getConfig().setDrinkTargetForDay(target);
        box.put(config);
    }

    public synchronized void saveOpenDrinkUI(boolean open) {
        getConfig().setOpenDrinkUI(open);
        box.put(config);
    }

    public synchronized void saveOpenSnakeUI(boolean open) {
        getConfig().setOpenSnakeUI(open);
        box.put(config);
    }
}
