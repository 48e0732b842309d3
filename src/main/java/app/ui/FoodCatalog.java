/*
 * Builds the built-in food library from the FoodIcon enum. It returns either every icon or a
 * cached list of FoodEntity entries made from icons that are not icon-only.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;
import cn.draderel.nicetools.foodtracker.model.food.FoodIcon;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FoodCatalog {

    /**
     * Shared lazy cache for getFoodEntities. It is public and mutable, so callers holding it see
     * the same list.
     */
    public static List<FoodEntity> foodEntities;

    /**
     * 获取食物库里的图标列表
     * @return 图标列表
     */
    public static List<FoodIcon> getFoodIcons() {
        // A new list is built on each call, so callers may change it without touching the enum.
        List<FoodIcon> foodIcons = new ArrayList<>();
        for (FoodIcon foodIcon : FoodIcon.values()) {
            foodIcons.add(foodIcon);
        }
        return foodIcons;
    }

    /**
     * 获取食物库里的食物列表
     * @return 食物列表
     */
    public static List<FoodEntity> getFoodEntities() {
        // The cache is rebuilt whenever CollectionUtils.isEmpty reports it empty. Display names
        // are read from string resources at build time and kept until the next rebuild.
        if (CollectionUtils.isEmpty(foodEntities)) {
            foodEntities = new ArrayList<>();
            for (FoodIcon foodIcon : FoodIcon.values()) {
                // 排除只有图标属性的条目
                if (foodIcon.onlyIcon) continue;
                // Each entry is created with an empty fourth argument, the current time, three
                // fixed flags, and the icon's version and kcal-per-100g values.
                foodEntities.add(new FoodEntity(
                        MyApp.getInstance().getString(foodIcon.desResId), StringUtils.toIconName(foodIcon.id),
                        foodIcon.foodType, "", new Date(),
                        false, false, true,
                        foodIcon.version, foodIcon.kcal100g));
            }
        }
        return foodEntities;
    }
}
