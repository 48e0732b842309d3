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

/**
 * Describes eight entities by name and property for createModel. Each number with its long value
 * recurs elsewhere in this class, so an edited pair has to be edited in every place it appears.
 */
public class ObjectBoxSchema {
    public static void defineCupConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("CupConfig");
        // This second pair repeats the pair of tintColor, the highest-numbered property (8). A
        // property numbered above 8 means updating it here, and the same rule holds in every
        // define method below.
        entity.id(3, 6396356348140218340L).lastPropertyId(8, 6145607414137987387L);
        entity.property("id", 6).id(1, 2685257979365014603L).flags(129);
        // Only cupName carries an extra numbered pair in this entity. Its number 1 counts toward
        // the highest such value repeated in buildModelBytes.
        entity.property("cupName", 9).id(2, 864494076155765377L).flags(2080).indexId(1, 7501346040116033212L);
        // Property numbers follow no listing order (cupCapUnit 6 sits before icon 4), so keep each
        // name with its own pair when moving lines.
        entity.property("cupCapacity", 8).id(3, 5019387792995052237L);
        entity.property("cupCapUnit", 9).id(6, 6028903265880250678L);
        entity.property("icon", 9).id(4, 8012799540297994003L);
        entity.property("updateTime", 10).id(5, 4896477982813438203L);
        entity.property("type", 5).id(7, 8514354032337274221L);
        entity.property("tintColor", 5).id(8, 6145607414137987387L);
        entity.entityDone();
    }

    public static void defineDrinkRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("DrinkRecord");
        entity.id(2, 3609370239502070227L).lastPropertyId(7, 8341474553808538354L);
        entity.flags(1);
        entity.property("id", 6).id(1, 4625577435864836321L).flags(1);
        entity.property("cupCapacity", 8).id(5, 4490870850519821834L);
        entity.property("cupCapUnit", 9).id(6, 4255574229207942128L);
        entity.property("time", 10).id(3, 8841482492653416402L);
        entity.property("version", 5).id(7, 8341474553808538354L);
        // The target is named by the string "CupConfig", so renaming that entity in
        // defineCupConfig needs this string changed too.
        entity.property("cupConfigId", "CupConfig", "cupConfig", 11).id(4, 6800349055517299460L).flags(1544).indexId(2, 8531052533767551580L);
        entity.entityDone();
    }

    public static void defineFoodEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodEntity");
        // Property numbers skip 13, 14 and 32 to 42. This pair still repeats version (54), the
        // highest.
        entity.id(4, 4732792384816870535L).lastPropertyId(54, 1958991264996439640L);
        entity.flags(1);
        entity.property("id", 6).id(1, 1510675808407549341L).flags(129);
        entity.property("name", 9).id(2, 8263089576795229468L);
        entity.property("pic", 9).id(3, 8090145072808571558L);
        entity.property("type", 5).id(4, 8077032326354391982L);
        entity.property("extra", 9).id(6, 7223801904529457240L);
        entity.property("createAt", 10).id(15, 6314316450295378766L);
        entity.property("version", 5).id(54, 1958991264996439640L);
        entity.property("isCollect", 1).id(5, 4712106553747107204L);
        entity.property("isDelete", 1).id(7, 992876483379103756L);
        entity.property("isSystem", 1).id(16, 4300448527162308792L);
        entity.property("calories", 8).id(8, 6957963885556182914L);
        entity.property("water", 8).id(17, 6721547595623629383L);
        entity.property("carbs", 8).id(9, 113780748921066770L);
        entity.property("fat", 8).id(10, 9005640834164765886L);
        entity.property("protein", 8).id(11, 1855502408012995830L);
        entity.property("fiber", 8).id(12, 8995563944128341570L);
        entity.property("cholesterol", 8).id(18, 3172685015540189064L);
        entity.property("vitaminA", 8).id(19, 635565250957420012L);
        entity.property("vitaminB1", 8).id(20, 5152200289426630729L);
        entity.property("vitaminB2", 8).id(21, 3959814394179949753L);
        entity.property("vitaminB3", 8).id(22, 3850701625203462898L);
        entity.property("vitaminB5", 8).id(23, 5177925747716590629L);
        entity.property("vitaminB6", 8).id(24, 3479450647313052889L);
        entity.property("vitaminB7", 8).id(25, 5731884939847884389L);
        entity.property("vitaminB9", 8).id(26, 5223985106852316578L);
        entity.property("vitaminB12", 8).id(27, 1764907054100921221L);
        entity.property("vitaminC", 8).id(28, 3812660333961862078L);
        entity.property("vitaminD", 8).id(29, 4789126922478527509L);
        entity.property("vitaminE", 8).id(30, 2882973320020256137L);
        entity.property("vitaminK", 8).id(31, 980391787609635882L);
        entity.property("ca", 8).id(43, 3586715288338875960L);
        entity.property("fe", 8).id(44, 8543882517088256917L);
        entity.property("zn", 8).id(45, 4494489007714466664L);
        entity.property("se", 8).id(46, 6789110176900051486L);
        entity.property("i", 8).id(47, 8181846879674235279L);
        entity.property("p", 8).id(48, 1596600822742180306L);
        entity.property("k", 8).id(49, 3945273198468195359L);
        entity.property("na", 8).id(50, 4476743768386041989L);
        entity.property("mg", 8).id(51, 6608611745886911532L);
        entity.property("cu", 8).id(52, 8067667188052506085L);
        entity.property("mn", 8).id(53, 6206676509710906018L);
        entity.entityDone();
    }

    public static void defineFoodRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodRecord");
        // This repeats foodWeightForG (12), the highest property number, even though it is listed
        // second.
        entity.id(5, 8218240666334756869L).lastPropertyId(12, 293344657055323353L);
        entity.flags(1);
        entity.property("id", 6).id(1, 5916556288802536008L).flags(1);
        entity.property("foodWeightForG", 8).id(12, 293344657055323353L);
        entity.property("mealTypeId", 5).id(6, 952620315036129379L);
        entity.property("extra", 9).id(5, 5941463081928181466L);
        entity.property("date", 10).id(4, 4525004327301689876L);
        entity.property("createDate", 10).id(7, 136751096618199922L);
        // These targets are named by the strings "FoodEntity" and "FoodTag". The foodTag extra
        // pair (5) is the one buildModelBytes repeats.
        entity.property("foodEntityId", "FoodEntity", "foodEntity", 11).id(8, 6134994639286777260L).flags(1544).indexId(3, 2159743879597022472L);
        entity.property("foodTagId", "FoodTag", "foodTag", 11).id(10, 7363676016647752340L).flags(1544).indexId(5, 8210667587304169925L);
        entity.entityDone();
    }

    public static void defineFoodTag(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodTag");
        entity.id(7, 1549268204084956804L).lastPropertyId(3, 2173780553055728963L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3341258469151128851L).flags(129);
        entity.property("name", 9).id(2, 2470564196774940011L);
        entity.property("code", 5).id(3, 2173780553055728963L);
        entity.entityDone();
    }

    public static void defineFoodWeightUnit(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("FoodWeightUnit");
        entity.id(8, 9138755952255230043L).lastPropertyId(5, 5127417966490271722L);
        entity.property("id", 6).id(1, 3946637506386770574L).flags(1);
        entity.property("name", 9).id(2, 3981400376357724228L);
        entity.property("toGRate", 8).id(3, 717403429134940204L);
        entity.property("isSystem", 1).id(4, 5340223297968866104L);
        entity.property("createdAt", 10).id(5, 5127417966490271722L);
        entity.entityDone();
    }

    public static void defineMyConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("MyConfig");
        entity.id(9, 3776470455041668116L).lastPropertyId(11, 1306473103252468261L);
        entity.flags(1);
        entity.property("id", 6).id(1, 8900150841192223611L).flags(1);
        entity.property("drinkTargetForDay", 8).id(2, 1229803404370305657L);
        entity.property("caloriesTargetForDay", 8).id(3, 7623146834593203781L);
        entity.property("breakfastReminder", 1).id(4, 1114312162117386528L);
        entity.property("lunchReminder", 1).id(5, 3250577332450642322L);
        entity.property("dinnerReminder", 1).id(6, 7269450414731052728L);
        entity.property("breakfastDate", 10).id(7, 1842013735064509070L);
        entity.property("lunchDate", 10).id(8, 5956345140709045977L);
        entity.property("dinnerDate", 10).id(9, 3408996705600494455L);
        entity.property("openDrinkUI", 1).id(10, 4823704121025540844L);
        entity.property("openSnakeUI", 1).id(11, 1306473103252468261L);
        entity.entityDone();
    }

    public static void defineNote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("Note");
        entity.id(1, 6806180076449401006L).lastPropertyId(4, 5943899396976039763L);
        entity.flags(1);
        entity.property("id", 6).id(1, 3276169822613733107L).flags(1);
        entity.property("text", 9).id(2, 8825066312063412620L);
        entity.property("isSelect", 1).id(4, 5943899396976039763L);
        entity.property("createAt", 10).id(3, 325767903608067469L);
        entity.entityDone();
    }

    /**
     * There is one line per entity defined in buildModelBytes, so an entity added there needs its
     * line here as well.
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

    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This repeats MyConfig's pair (9), the highest entity number used. Numbers run 1 to 9
        // with 6 unused.
        modelBuilder.lastEntityId(9, 3776470455041668116L);
        // This repeats foodTag's extra pair on FoodRecord. It is the highest of those extra
        // numbers: cupName 1, cupConfig 2, foodEntity 3, foodTag 5.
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
        return modelBuilder.build();
    }
}
