/*
 * Fixed catalogue of food pictures: each constant ties a string id to a drawable, a description
 * string, a food category code, an icon-only flag, a version and a calorie density. Callers hold
 * only the id string and turn it back into a constant through getIcon, which fills a shared static
 * map from values() on first use and then looks the id up. Before the lookup, the id is passed
 * through StringUtils normalization when that helper says it is needed. The category is stored as
 * the int code of a FoodType rather than the FoodType itself, so FoodType.fromCode is the way back
 * from the code to the category.
 */
package cn.draderel.nicetools.foodtracker.model.food;

import android.text.TextUtils;

import app.ui.StringUtils;
import cn.draderel.nicetools.foodtracker.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Constant order matters only to values(), which getIcon walks to build the map. The ids run from
 * 10001 to 10076 in declaration order, with def_food at 10000 placed last, so no two constants
 * share an id and no map entry is overwritten.
 */
public enum FoodIcon {

    /**
     * Arguments follow the constructor order: id, drawable, description string, FoodType code,
     * onlyIcon, version, and kcal per 100 g. For apple the category is FoodType.FRUIT.code, which
     * is 2, and the density is 53.
     */
    apple("10001", R.drawable.food_apple, R.string.food_pic_desc_apple, FoodType.FRUIT.code, false, 1, 53),
    banana("10002", R.drawable.food_banana, R.string.food_pic_desc_banana, FoodType.FRUIT.code, false, 1, 93),
    pineapple("10003", R.drawable.food_pineapple, R.string.food_pic_desc_pineapple, FoodType.FRUIT.code, false, 1, 44),
    bun("10004", R.drawable.food_bun, R.string.food_pic_desc_bun, FoodType.GRAINS.code, false, 1, 223),
    orange("10005", R.drawable.food_orange, R.string.food_pic_desc_orange, FoodType.FRUIT.code, false, 1, 44),
    coffee("10006", R.drawable.food_coffee, R.string.food_pic_desc_coffee, FoodType.DRINKS.code, false, 1, 218),
    colo("10007", R.drawable.food_colo, R.string.food_pic_desc_colo, FoodType.DRINKS.code, false, 1, 45),
    /**
     * colo2 reuses the colo description string. egg3, fish2, noodle1, noodle2 and water2 do the
     * same with their base entries, so two constants can show the same text while keeping distinct
     * ids and drawables.
     */
    colo2("10008", R.drawable.food_colo2, R.string.food_pic_desc_colo, FoodType.DRINKS.code, false, 1, 45),
    egg("10009", R.drawable.food_egg, R.string.food_pic_desc_egg, FoodType.PROTEIN.code, false, 1, 139),
    egg3("10010", R.drawable.food_egg3, R.string.food_pic_desc_egg, FoodType.PROTEIN.code, false, 1, 139),
    fish("10011", R.drawable.food_fish, R.string.food_pic_desc_fish, FoodType.PROTEIN.code, false, 1, 100),
    fish2("10012", R.drawable.food_fish2, R.string.food_pic_desc_fish, FoodType.PROTEIN.code, false, 1, 137),
    juice("10013", R.drawable.food_juice, R.string.food_pic_desc_juice, FoodType.DRINKS.code, false, 1, 119),
    hamburger("10014", R.drawable.food_hamburger, R.string.food_pic_desc_hamburger, FoodType.GRAINS.code, false, 1, 252),
    redbean("10015", R.drawable.food_redbean, R.string.food_pic_desc_redbean, FoodType.VEGETABLE.code, false, 1, 324),
    cucumber("10016", R.drawable.food_cucumber, R.string.food_pic_desc_cucumber, FoodType.VEGETABLE.code, false, 1, 16),
    reddates("10017", R.drawable.food_reddates, R.string.food_pic_desc_reddates, FoodType.FRUIT.code, false, 1, 276),
    carrot("10018", R.drawable.food_carrot, R.string.food_pic_desc_carrot, FoodType.VEGETABLE.code, false, 1, 39),
    pitaya("10019", R.drawable.food_pitaya, R.string.food_pic_desc_pitaya, FoodType.FRUIT.code, false, 1, 55),
    dumpling("10020", R.drawable.food_dumpling, R.string.food_pic_desc_dumpling, FoodType.GRAINS.code, false, 1, 250),
    kumquat("10021", R.drawable.food_kumquat, R.string.food_pic_desc_kumquat, FoodType.FRUIT.code, false, 1, 57),
    chicken("10022", R.drawable.food_chicken, R.string.food_pic_desc_chicken, FoodType.PROTEIN.code, false, 1, 117),
    chicken_roll("10023", R.drawable.food_chicken_roll, R.string.food_pic_desc_chicken_roll, FoodType.GRAINS.code, false, 1, 253),
    drumstick("10024", R.drawable.food_drumstick, R.string.food_pic_desc_drumstick, FoodType.PROTEIN.code, false, 1, 146),
    tangerine("10025", R.drawable.food_tangerine, R.string.food_pic_desc_tangerine, FoodType.FRUIT.code, false, 1, 48),
    blueberry("10026", R.drawable.food_blueberry, R.string.food_pic_desc_blueberry, FoodType.FRUIT.code, false, 1, 57),
    lemon("10027", R.drawable.food_lemon, R.string.food_pic_desc_lemon, FoodType.FRUIT.code, false, 1, 27),
    pear("10028", R.drawable.food_pear, R.string.food_pic_desc_pear, FoodType.FRUIT.code, false, 1, 51),
    durian("10029", R.drawable.food_durian, R.string.food_pic_desc_durian, FoodType.FRUIT.code, false, 1, 150),
    litchi("10030", R.drawable.food_litchi, R.string.food_pic_desc_litchi, FoodType.FRUIT.code, false, 1, 46),
    plum("10031", R.drawable.food_plum, R.string.food_pic_desc_plum, FoodType.FRUIT.code, false, 1, 38),
    longan("10032", R.drawable.food_longan, R.string.food_pic_desc_longan, FoodType.FRUIT.code, false, 1, 71),
    radish("10033", R.drawable.food_radish, R.string.food_pic_desc_radish, FoodType.VEGETABLE.code, false, 1, 22),
    steamed_bread("10034", R.drawable.food_steamed_bread, R.string.food_pic_desc_steamed_bread, FoodType.GRAINS.code, false, 1, 223),
    bread("10035", R.drawable.food_bread, R.string.food_pic_desc_bread, FoodType.GRAINS.code, false, 1, 313),
    noodle("10036", R.drawable.food_noodle, R.string.food_pic_desc_noodle, FoodType.GRAINS.code, false, 1, 107),
    noodle1("10037", R.drawable.food_noodle1, R.string.food_pic_desc_noodle, FoodType.GRAINS.code, false, 1, 107),
    noodle2("10038", R.drawable.food_noodle2, R.string.food_pic_desc_noodle, FoodType.GRAINS.code, false, 1, 107),
    meat("10039", R.drawable.food_meat, R.string.food_pic_desc_meat, FoodType.PROTEIN.code, false, 1, 349),
    rice("10040", R.drawable.food_rice, R.string.food_pic_desc_rice, FoodType.GRAINS.code, false, 1, 116),
    sandwich("10041", R.drawable.food_sandwich, R.string.food_pic_desc_sandwich, FoodType.GRAINS.code, false, 1, 234),
    kiwi("10042", R.drawable.food_kiwi, R.string.food_pic_desc_kiwi, FoodType.FRUIT.code, false, 1, 61),
    milk("10043", R.drawable.food_milk, R.string.food_pic_desc_milk, FoodType.DAIRY.code, false, 1, 65),
    mongo("10044", R.drawable.food_mongo, R.string.food_pic_desc_mongo, FoodType.FRUIT.code, false, 1, 35),
    milk_tea("10045", R.drawable.food_milk_tea, R.string.food_pic_desc_milk_tea, FoodType.DRINKS.code, false, 1, 56),
    mulberry("10046", R.drawable.food_mulberry, R.string.food_pic_desc_mulberry, FoodType.FRUIT.code, false, 1, 57),
    mangosteen("10047", R.drawable.food_mangosteen, R.string.food_pic_desc_mangosteen, FoodType.FRUIT.code, false, 1, 72),
    cherry_tomatoes("10048", R.drawable.food_cherry_tomatoes, R.string.food_pic_desc_cherry_tomatoes, FoodType.FRUIT.code, false, 1, 25),
    vegetable("10049", R.drawable.food_vegetable, R.string.food_pic_desc_vegetable, FoodType.VEGETABLE.code, false, 1, 20),
    cabbage("10050", R.drawable.food_cabbage, R.string.food_pic_desc_cabbage, FoodType.VEGETABLE.code, false, 1, 24),
    peach("10051", R.drawable.food_peach, R.string.food_pic_desc_peach, FoodType.FRUIT.code, false, 1, 42),
    fries("10052", R.drawable.food_fries, R.string.food_pic_desc_fries, FoodType.GRAINS.code, false, 1, 226),
    soup("10053", R.drawable.food_soup, R.string.food_pic_desc_soup, FoodType.DRINKS.code, false, 1, 93),
    dessert("10054", R.drawable.food_dessert, R.string.food_pic_desc_dessert, FoodType.GRAINS.code, false, 1, 379),
    donut("10055", R.drawable.food_donut, R.string.food_pic_desc_donut, FoodType.GRAINS.code, false, 1, 233),
    tomato("10056", R.drawable.food_tomato, R.string.food_pic_desc_tomato, FoodType.FRUIT.code, false, 1, 15),
    /**
     * Both water entries declare 0 kcal per 100 g, the same value def_food uses.
     */
    water("10057", R.drawable.food_water, R.string.food_pic_desc_water, FoodType.DRINKS.code, false, 1, 0),
    water2("10058", R.drawable.food_water2, R.string.food_pic_desc_water, FoodType.DRINKS.code, false, 1, 0),
    watermelon("10059", R.drawable.food_watermelon, R.string.food_pic_desc_watermelon, FoodType.FRUIT.code, false, 1, 31),
    watermelon_slices("10060", R.drawable.food_watermelon_slices, R.string.food_pic_desc_watermelon_slices, FoodType.FRUIT.code, false, 1, 31),

    coconut("10061", R.drawable.food_coconut, R.string.food_pic_desc_coconut, FoodType.FRUIT.code, false, 1, 241),
    grapefruit("10062", R.drawable.food_grapefruit, R.string.food_pic_desc_grapefruit, FoodType.FRUIT.code, false, 1, 42),
    potato("10063", R.drawable.food_potato, R.string.food_pic_desc_potato, FoodType.VEGETABLE.code, false, 1, 81),
    sweet_potato("10064", R.drawable.food_sweet_potato, R.string.food_pic_desc_sweet_potato, FoodType.VEGETABLE.code, false, 1, 86),
    peanut("10065", R.drawable.food_peanut, R.string.food_pic_desc_peanut, FoodType.VEGETABLE.code, false, 1, 313),
    biscuits("10066", R.drawable.food_biscuits, R.string.food_pic_desc_biscuits, FoodType.GRAINS.code, false, 1, 435),
    instant_noodles("10067", R.drawable.food_instant_noodles, R.string.food_pic_desc_instant_noodles, FoodType.OTHER.code, false, 1, 473),
    yam("10068", R.drawable.food_yam, R.string.food_pic_desc_yam, FoodType.VEGETABLE.code, false, 1, 57),
    corn("10069", R.drawable.food_corn, R.string.food_pic_desc_corn, FoodType.VEGETABLE.code, false, 1, 112),
    grape("10070", R.drawable.food_grape, R.string.food_pic_desc_grape, FoodType.FRUIT.code, false, 1, 45),
    eggplant("10071", R.drawable.food_eggplant, R.string.food_pic_desc_eggplant, FoodType.VEGETABLE.code, false, 1, 23),
    shrimp("10072", R.drawable.food_shrimp, R.string.food_pic_desc_shrimp, FoodType.PROTEIN.code, false, 1, 93),
    green_pepper("10073", R.drawable.food_green_pepper, R.string.food_pic_desc_green_pepper, FoodType.VEGETABLE.code, false, 1, 22),
    pumpkin("10074", R.drawable.food_pumpkin, R.string.food_pic_desc_pumpkin, FoodType.VEGETABLE.code, false, 1, 23),
    benincasa_pruriens("10075", R.drawable.food_benincasa_pruriens, R.string.food_pic_desc_benincasa_pruriens, FoodType.VEGETABLE.code, false, 1, 10),
    ham_sausage("10076", R.drawable.food_ham_sausage, R.string.food_pic_desc_ham_sausage, FoodType.OTHER.code, false, 1, 212),




    /**
     * def_food is the only constant with onlyIcon true and uses FoodType.OTHER.code, which is 1.
     * Its id "10000" sits just below the range used by the named foods.
     */
    def_food("10000", R.drawable.food_def_food, R.string.food_pic_desc_def_food, FoodType.OTHER.code, true, 1, 0);

    //食物的唯一标识
    public String id;

    //资源
    public int resId;
    /**
     * String resource describing the picture. Several constants point to the same one, so it
     * cannot serve as a key; id is the unique value.
     */
    public int desResId;

    //大类
    public int foodType;

    /**
     * True only for def_food among the constants declared here.
     */
    public boolean onlyIcon;

    /**
     * Every constant declared here passes 1.
     */
    public int version;

    //每百克所含热量
    public float kcal100g;


    /**
     * Copies each argument into the same-named public field. The int kcal literals in the
     * constants widen to float here, so 53 becomes 53.0f.
     */
    FoodIcon(String id, int resId, int desResId, int foodType, boolean onlyIcon, int version, float kcal100g) {
        this.id = id;
        this.resId = resId;
        this.desResId = desResId;
        this.foodType = foodType;
        this.onlyIcon = onlyIcon;
        this.version = version;
        this.kcal100g = kcal100g;
    }


    /**
     * Lookup table from id to constant, shared by all callers. It starts null, and getIcon fills
     * it on first use.
     */
    public static Map<String, FoodIcon> mFoodIconMap;

    /**
     * Returns the constant whose id equals the given key, or null when the key is null, empty or
     * matches no id. For example, a key of "10002" reaching the map lookup yields banana.
     */
    public static FoodIcon getIcon(String id) {
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so neither
        // reaches the normalization helpers or the map.
        if (TextUtils.isEmpty(id))
            return null;

        // The map is rebuilt whenever it is null or empty. A map cleared through the public field
        // is therefore refilled on the next call instead of making every lookup miss.
        if (mFoodIconMap == null || mFoodIconMap.isEmpty()) {
            mFoodIconMap = new HashMap<>();
            // Adds one entry per constant, keyed by its id. Because the ids are unique, the map
            // ends up holding all 77 constants.
            for (FoodIcon f : FoodIcon.values()) {
                mFoodIconMap.put(f.id, f);
            }
        }

        // The key is replaced by StringUtils.normalize only when StringUtils.needsNormalizing
        // reports it, so keys already in stored form go to the lookup unchanged. This runs after
        // the empty check, so both helpers only ever receive non-empty strings.
        id = StringUtils.needsNormalizing(id) ? StringUtils.normalize(id) : id;
        // HashMap.get returns null for a key that no constant declares, so callers must handle
        // null here as well as for empty input.
        return mFoodIconMap.get(id);
    }
}
