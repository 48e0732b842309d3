/*
 * Describes the ObjectBox data model for eight entities and packs it into the byte form that
 * BoxStoreBuilder reads. buildModelBytes() first sets the model-wide last entity, index and
 * relation IDs. It then calls each define method, which adds one entity with its properties, flags
 * and indexes. createModel() passes those bytes to a new BoxStoreBuilder and registers each
 * entity's generated info object. ObjectBox matches stored data to entities and properties by
 * these ID and UID pairs.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig_;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit_;
import cn.draderel.nicetools.foodtracker.db.entity.Note_;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class ObjectBoxSchema {
    /**
     * Each define method starts an entity, gives it an ID and UID, and sets lastPropertyId to the
     * highest property ID it uses; here that is 8, for tintColor. Property order does not follow
     * IDs: cupCapUnit (6) is listed before icon (4), because the ID, not the position, identifies
     * a property.
     */
    public static void defineCupConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("CupConfig");
        entity.id(3, 6396356348140218340L).lastPropertyId(8, 6145607414137987387L);
        // ID_SELF_ASSIGNABLE lets the application supply its own id value on put instead of always
        // having the store assign one.
        entity.property("id", PropertyType.Long).id(1, 2685257979365014603L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        // cupName is unique and hash-indexed through index 1, so putting a second CupConfig with
        // the same name fails with a unique violation.
        entity.property("cupName", PropertyType.String).id(2, 864494076155765377L).flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(1, 7501346040116033212L);
        entity.property("cupCapacity", PropertyType.Double).id(3, 5019387792995052237L);
        entity.property("cupCapUnit", PropertyType.String).id(6, 6028903265880250678L);
        entity.property("icon", PropertyType.String).id(4, 8012799540297994003L);
        entity.property("updateTime", PropertyType.Date).id(5, 4896477982813438203L);
        entity.property("type", PropertyType.Int).id(7, 8514354032337274221L);
        entity.property("tintColor", PropertyType.Int).id(8, 6145607414137987387L);
        entity.entityDone();
    }

    /**
     * Unlike CupConfig, DrinkRecord sets USE_NO_ARG_CONSTRUCTOR, so ObjectBox creates its objects
     * with a no-argument constructor and then fills in the properties.
     */
    public static void defineDrinkRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("DrinkRecord");
        entity.id(2, 3609370239502070227L).lastPropertyId(7, 8341474553808538354L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Plain ID without ID_SELF_ASSIGNABLE: the store assigns ids to new objects.
        entity.property("id", PropertyType.Long).id(1, 4625577435864836321L).flags(PropertyFlags.ID);
        entity.property("cupCapacity", PropertyType.Double).id(5, 4490870850519821834L);
        entity.property("cupCapUnit", PropertyType.String).id(6, 4255574229207942128L);
        entity.property("time", PropertyType.Date).id(3, 8841482492653416402L);
        entity.property("version", PropertyType.Int).id(7, 8341474553808538354L);
        // A to-one relation to CupConfig, reached through the cupConfig field. VIRTUAL marks the
        // id property as having no matching field in the class. INDEX_PARTIAL_SKIP_ZERO leaves
        // records whose target id is 0, meaning no cup, out of index 2.
        entity.property("cupConfigId", "CupConfig", "cupConfig", PropertyType.Relation).id(4, 6800349055517299460L).flags(PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL).indexId(2, 8531052533767551580L);
        entity.entityDone();
    }

    /**
     * lastPropertyId is 54 because version has ID 54. The sequence has gaps (13, 14 and 32 to 42)
     * that no property listed here uses.
     */
    public static void defineFoodEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodEntity");
        entity.id(4, 4732792384816870535L).lastPropertyId(54, 1958991264996439640L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entity.property("id", PropertyType.Long).id(1, 1510675808407549341L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entity.property("name", PropertyType.String).id(2, 8263089576795229468L);
        entity.property("pic", PropertyType.String).id(3, 8090145072808571558L);
        entity.property("type", PropertyType.Int).id(4, 8077032326354391982L);
        entity.property("extra", PropertyType.String).id(6, 7223801904529457240L);
        entity.property("createAt", PropertyType.Date).id(15, 6314316450295378766L);
        entity.property("version", PropertyType.Int).id(54, 1958991264996439640L);
        entity.property("isCollect", PropertyType.Bool).id(5, 4712106553747107204L);
        entity.property("isDelete", PropertyType.Bool).id(7, 992876483379103756L);
        entity.property("isSystem", PropertyType.Bool).id(16, 4300448527162308792L);
        entity.property("calories", PropertyType.Double).id(8, 6957963885556182914L);
        entity.property("water", PropertyType.Double).id(17, 6721547595623629383L);
        entity.property("carbs", PropertyType.Double).id(9, 113780748921066770L);
        entity.property("fat", PropertyType.Double).id(10, 9005640834164765886L);
        entity.property("protein", PropertyType.Double).id(11, 1855502408012995830L);
        entity.property("fiber", PropertyType.Double).id(12, 8995563944128341570L);
        entity.property("cholesterol", PropertyType.Double).id(18, 3172685015540189064L);
        entity.property("vitaminA", PropertyType.Double).id(19, 635565250957420012L);
        entity.property("vitaminB1", PropertyType.Double).id(20, 5152200289426630729L);
        entity.property("vitaminB2", PropertyType.Double).id(21, 3959814394179949753L);
        entity.property("vitaminB3", PropertyType.Double).id(22, 3850701625203462898L);
        entity.property("vitaminB5", PropertyType.Double).id(23, 5177925747716590629L);
        entity.property("vitaminB6", PropertyType.Double).id(24, 3479450647313052889L);
        entity.property("vitaminB7", PropertyType.Double).id(25, 5731884939847884389L);
        entity.property("vitaminB9", PropertyType.Double).id(26, 5223985106852316578L);
        entity.property("vitaminB12", PropertyType.Double).id(27, 1764907054100921221L);
        entity.property("vitaminC", PropertyType.Double).id(28, 3812660333961862078L);
        entity.property("vitaminD", PropertyType.Double).id(29, 4789126922478527509L);
        entity.property("vitaminE", PropertyType.Double).id(30, 2882973320020256137L);
        entity.property("vitaminK", PropertyType.Double).id(31, 980391787609635882L);
        entity.property("ca", PropertyType.Double).id(43, 3586715288338875960L);
        entity.property("fe", PropertyType.Double).id(44, 8543882517088256917L);
        entity.property("zn", PropertyType.Double).id(45, 4494489007714466664L);
        entity.property("se", PropertyType.Double).id(46, 6789110176900051486L);
        entity.property("i", PropertyType.Double).id(47, 8181846879674235279L);
        entity.property("p", PropertyType.Double).id(48, 1596600822742180306L);
        entity.property("k", PropertyType.Double).id(49, 3945273198468195359L);
        entity.property("na", PropertyType.Double).id(50, 4476743768386041989L);
        entity.property("mg", PropertyType.Double).id(51, 6608611745886911532L);
        entity.property("cu", PropertyType.Double).id(52, 8067667188052506085L);
        entity.property("mn", PropertyType.Double).id(53, 6206676509710906018L);
        entity.entityDone();
    }

    /**
     * FoodRecord has two to-one relations: one to FoodEntity through index 3 and one to FoodTag
     * through index 5. Index 5 is also the model-wide lastIndexId.
     */
    public static void defineFoodRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodRecord");
        entity.id(5, 8218240666334756869L).lastPropertyId(12, 293344657055323353L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entity.property("id", PropertyType.Long).id(1, 5916556288802536008L).flags(PropertyFlags.ID);
        // foodWeightForG has ID 12, which matches lastPropertyId even though the property is
        // listed second.
        entity.property("foodWeightForG", PropertyType.Double).id(12, 293344657055323353L);
        entity.property("mealTypeId", PropertyType.Int).id(6, 952620315036129379L);
        entity.property("extra", PropertyType.String).id(5, 5941463081928181466L);
        entity.property("date", PropertyType.Date).id(4, 4525004327301689876L);
        entity.property("createDate", PropertyType.Date).id(7, 136751096618199922L);
        entity.property("foodEntityId", "FoodEntity", "foodEntity", PropertyType.Relation).id(8, 6134994639286777260L).flags(PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL).indexId(3, 2159743879597022472L);
        entity.property("foodTagId", "FoodTag", "foodTag", PropertyType.Relation).id(10, 7363676016647752340L).flags(PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL).indexId(5, 8210667587304169925L);
        entity.entityDone();
    }

    /**
     * Like CupConfig and FoodEntity, FoodTag lets the application assign its own ids.
     */
    public static void defineFoodTag(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodTag");
        entity.id(7, 1549268204084956804L).lastPropertyId(3, 2173780553055728963L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entity.property("id", PropertyType.Long).id(1, 3341258469151128851L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entity.property("name", PropertyType.String).id(2, 2470564196774940011L);
        entity.property("code", PropertyType.Int).id(3, 2173780553055728963L);
        entity.entityDone();
    }

    /**
     * Like CupConfig, FoodWeightUnit sets no entity flags, so it is not marked for no-argument
     * construction.
     */
    public static void defineFoodWeightUnit(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodWeightUnit");
        entity.id(8, 9138755952255230043L).lastPropertyId(5, 5127417966490271722L);
        entity.property("id", PropertyType.Long).id(1, 3946637506386770574L).flags(PropertyFlags.ID);
        entity.property("name", PropertyType.String).id(2, 3981400376357724228L);
        entity.property("toGRate", PropertyType.Double).id(3, 717403429134940204L);
        entity.property("isSystem", PropertyType.Bool).id(4, 5340223297968866104L);
        entity.property("createdAt", PropertyType.Date).id(5, 5127417966490271722L);
        entity.entityDone();
    }

    /**
     * MyConfig has entity ID 9, the highest in the model, which matches lastEntityId in
     * buildModelBytes().
     */
    public static void defineMyConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("MyConfig");
        entity.id(9, 3776470455041668116L).lastPropertyId(11, 1306473103252468261L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entity.property("id", PropertyType.Long).id(1, 8900150841192223611L).flags(PropertyFlags.ID);
        entity.property("drinkTargetForDay", PropertyType.Double).id(2, 1229803404370305657L);
        entity.property("caloriesTargetForDay", PropertyType.Double).id(3, 7623146834593203781L);
        entity.property("breakfastReminder", PropertyType.Bool).id(4, 1114312162117386528L);
        entity.property("lunchReminder", PropertyType.Bool).id(5, 3250577332450642322L);
        entity.property("dinnerReminder", PropertyType.Bool).id(6, 7269450414731052728L);
        entity.property("breakfastDate", PropertyType.Date).id(7, 1842013735064509070L);
        entity.property("lunchDate", PropertyType.Date).id(8, 5956345140709045977L);
        entity.property("dinnerDate", PropertyType.Date).id(9, 3408996705600494455L);
        entity.property("openDrinkUI", PropertyType.Bool).id(10, 4823704121025540844L);
        entity.property("openSnakeUI", PropertyType.Bool).id(11, 1306473103252468261L);
        entity.entityDone();
    }

    /**
     * Note has entity ID 1. isSelect holds ID 4 and is therefore lastPropertyId, even though
     * createAt (ID 3) is listed after it.
     */
    public static void defineNote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note");
        entity.id(1, 6806180076449401006L).lastPropertyId(4, 5943899396976039763L);
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entity.property("id", PropertyType.Long).id(1, 3276169822613733107L).flags(PropertyFlags.ID);
        entity.property("text", PropertyType.String).id(2, 8825066312063412620L);
        entity.property("isSelect", PropertyType.Bool).id(4, 5943899396976039763L);
        entity.property("createAt", PropertyType.Date).id(3, 325767903608067469L);
        entity.entityDone();
    }

    /**
     * The model bytes describe the schema, and each registered __INSTANCE supplies the generated
     * entity info; both cover the same eight entities.
     */
    public static BoxStoreBuilder createModel() {
        BoxStoreBuilder model = new BoxStoreBuilder(buildModelBytes());
        model.entity(CupConfig_.__INSTANCE);
        model.entity(DrinkRecord_.__INSTANCE);
        model.entity(FoodEntity_.__INSTANCE);
        model.entity(FoodRecord_.__INSTANCE);
        model.entity(FoodTag_.__INSTANCE);
        model.entity(FoodWeightUnit_.__INSTANCE);
        model.entity(MyConfig_.__INSTANCE);
        model.entity(Note_.__INSTANCE);
        return model;
    }

    /**
     * The last IDs set here must be at least the highest IDs used by the define methods. Entity 9
     * is MyConfig, and index 5 is FoodRecord's foodTag index. Relation ID 0 means no standalone
     * relations are defined, because the links here are Relation properties.
     */
    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(9, 3776470455041668116L);
        modelBuilder.lastIndexId(5, 8210667587304169925L);
        modelBuilder.lastRelationId(0, 0L);

        defineCupConfig(modelBuilder);
        defineDrinkRecord(modelBuilder);
        defineFoodEntity(modelBuilder);
        defineFoodRecord(modelBuilder);
        defineFoodTag(modelBuilder);
        defineFoodWeightUnit(modelBuilder);
        defineMyConfig(modelBuilder);
        defineNote(modelBuilder);
        // build() serializes the collected entities and IDs into the byte array passed to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }
}
