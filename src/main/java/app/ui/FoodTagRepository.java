package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;

import io.objectbox.Box;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton, so every injection shares one tag box. getTags returns all stored tags; saveAll
 * stores a restored backup's tags.
 */
@Singleton
public class FoodTagRepository {
    public Box<FoodTag> tags;

    @Inject
    public FoodTagRepository(Box<FoodTag> tags) {
        this.tags = tags;
    }

    public List<FoodTag> getTags() {
        return this.tags.getAll();
    }

    public void saveAll(List<FoodTag> list) {
        this.tags.put(list);
    }
}
