package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig_;
import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodTag_;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit_;
import cn.draderel.nicetools.foodtracker.db.entity.Note_;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig_;

/**
 * Describes eight entities by name and property for createModel. Each number with its long value
 * recurs elsewhere in this class, so an edited pair has to be edited in every place it appears.
 */
public class ObjectBoxSchema {
    public static void defineCupConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("CupConfig");
        // This second pair repeats the pair of tintColor, the highest-numbered property (8). A
        // property numbered above 8 means updating it here, and the same rule holds in every
        // define method below.
        entity.e(3, 6396356348140218340L).f(8, 6145607414137987387L);
        entity.g("id", 6).d(1, 2685257979365014603L).c(129);
        // Only cupName carries an extra numbered pair in this entity. Its number 1 counts toward
        // the highest such value repeated in buildModelBytes.
        entity.g("cupName", 9).d(2, 864494076155765377L).c(2080).e(1, 7501346040116033212L);
        // Property numbers follow no listing order (cupCapUnit 6 sits before icon 4), so keep each
        // name with its own pair when moving lines.
        entity.g("cupCapacity", 8).d(3, 5019387792995052237L);
        entity.g("cupCapUnit", 9).d(6, 6028903265880250678L);
        entity.g("icon", 9).d(4, 8012799540297994003L);
        entity.g("updateTime", 10).d(5, 4896477982813438203L);
        entity.g("type", 5).d(7, 8514354032337274221L);
        entity.g("tintColor", 5).d(8, 6145607414137987387L);
        entity.c();
    }

    public static void defineDrinkRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("DrinkRecord");
        entity.e(2, 3609370239502070227L).f(7, 8341474553808538354L);
        entity.d(1);
        entity.g("id", 6).d(1, 4625577435864836321L).c(1);
        entity.g("cupCapacity", 8).d(5, 4490870850519821834L);
        entity.g("cupCapUnit", 9).d(6, 4255574229207942128L);
        entity.g("time", 10).d(3, 8841482492653416402L);
        entity.g("version", 5).d(7, 8341474553808538354L);
        // The target is named by the string "CupConfig", so renaming that entity in
        // defineCupConfig needs this string changed too.
        entity.i("cupConfigId", "CupConfig", "cupConfig", 11).d(4, 6800349055517299460L).c(1544).e(2, 8531052533767551580L);
        entity.c();
    }

    public static void defineFoodEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("FoodEntity");
        // Property numbers skip 13, 14 and 32 to 42. This pair still repeats version (54), the
        // highest.
        entity.e(4, 4732792384816870535L).f(54, 1958991264996439640L);
        entity.d(1);
        entity.g("id", 6).d(1, 1510675808407549341L).c(1);
        entity.g("name", 9).d(2, 8263089576795229468L);
        entity.g("pic", 9).d(3, 8090145072808571558L);
        entity.g("type", 5).d(4, 8077032326354391982L);
        entity.g("extra", 9).d(6, 7223801904529457240L);
        entity.g("createAt", 10).d(15, 6314316450295378766L);
        entity.g("version", 5).d(54, 1958991264996439640L);
        entity.g("isCollect", 1).d(5, 4712106553747107204L);
        entity.g("isDelete", 1).d(7, 992876483379103756L);
        entity.g("isSystem", 1).d(16, 4300448527162308792L);
        entity.g("calories", 8).d(8, 6957963885556182914L);
        entity.g("water", 8).d(17, 6721547595623629383L);
        entity.g("carbs", 8).d(9, 113780748921066770L);
        entity.g("fat", 8).d(10, 9005640834164765886L);
        entity.g("protein", 8).d(11, 1855502408012995830L);
        entity.g("fiber", 8).d(12, 8995563944128341570L);
        entity.g("cholesterol", 8).d(18, 3172685015540189064L);
        entity.g("vitaminA", 8).d(19, 635565250957420012L);
        entity.g("vitaminB1", 8).d(20, 5152200289426630729L);
        entity.g("vitaminB2", 8).d(21, 3959814394179949753L);
        entity.g("vitaminB3", 8).d(22, 3850701625203462898L);
        entity.g("vitaminB5", 8).d(23, 5177925747716590629L);
        entity.g("vitaminB6", 8).d(24, 3479450647313052889L);
        entity.g("vitaminB7", 8).d(25, 5731884939847884389L);
        entity.g("vitaminB9", 8).d(26, 5223985106852316578L);
        entity.g("vitaminB12", 8).d(27, 1764907054100921221L);
        entity.g("vitaminC", 8).d(28, 3812660333961862078L);
        entity.g("vitaminD", 8).d(29, 4789126922478527509L);
        entity.g("vitaminE", 8).d(30, 2882973320020256137L);
        entity.g("vitaminK", 8).d(31, 980391787609635882L);
        entity.g("ca", 8).d(43, 3586715288338875960L);
        entity.g("fe", 8).d(44, 8543882517088256917L);
        entity.g("zn", 8).d(45, 4494489007714466664L);
        entity.g("se", 8).d(46, 6789110176900051486L);
        entity.g("i", 8).d(47, 8181846879674235279L);
        entity.g("p", 8).d(48, 1596600822742180306L);
        entity.g("k", 8).d(49, 3945273198468195359L);
        entity.g("na", 8).d(50, 4476743768386041989L);
        entity.g("mg", 8).d(51, 6608611745886911532L);
        entity.g("cu", 8).d(52, 8067667188052506085L);
        entity.g("mn", 8).d(53, 6206676509710906018L);
        entity.c();
    }

    public static void defineFoodRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("FoodRecord");
        // This repeats foodWeightForG (12), the highest property number, even though it is listed
        // second.
        entity.e(5, 8218240666334756869L).f(12, 293344657055323353L);
        entity.d(1);
        entity.g("id", 6).d(1, 5916556288802536008L).c(1);
        entity.g("foodWeightForG", 8).d(12, 293344657055323353L);
        entity.g("mealTypeId", 5).d(6, 952620315036129379L);
        entity.g("extra", 9).d(5, 5941463081928181466L);
        entity.g("date", 10).d(4, 4525004327301689876L);
        entity.g("createDate", 10).d(7, 136751096618199922L);
        // These targets are named by the strings "FoodEntity" and "FoodTag". The foodTag extra
        // pair (5) is the one buildModelBytes repeats.
        entity.i("foodEntityId", "FoodEntity", "foodEntity", 11).d(8, 6134994639286777260L).c(1544).e(3, 2159743879597022472L);
        entity.i("foodTagId", "FoodTag", "foodTag", 11).d(10, 7363676016647752340L).c(1544).e(5, 8210667587304169925L);
        entity.c();
    }

    public static void defineFoodTag(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("FoodTag");
        entity.e(7, 1549268204084956804L).f(3, 2173780553055728963L);
        entity.d(1);
        entity.g("id", 6).d(1, 3341258469151128851L).c(1);
        entity.g("name", 9).d(2, 2470564196774940011L);
        entity.g("code", 5).d(3, 2173780553055728963L);
        entity.c();
    }

    public static void defineFoodWeightUnit(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("FoodWeightUnit");
        entity.e(8, 9138755952255230043L).f(5, 5127417966490271722L);
        entity.g("id", 6).d(1, 3946637506386770574L).c(1);
        entity.g("name", 9).d(2, 3981400376357724228L);
        entity.g("toGRate", 8).d(3, 717403429134940204L);
        entity.g("isSystem", 1).d(4, 5340223297968866104L);
        entity.g("createdAt", 10).d(5, 5127417966490271722L);
        entity.c();
    }

    public static void defineMyConfig(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("MyConfig");
        entity.e(9, 3776470455041668116L).f(11, 1306473103252468261L);
        entity.d(1);
        entity.g("id", 6).d(1, 8900150841192223611L).c(1);
        entity.g("drinkTargetForDay", 8).d(2, 1229803404370305657L);
        entity.g("caloriesTargetForDay", 8).d(3, 7623146834593203781L);
        entity.g("breakfastReminder", 1).d(4, 1114312162117386528L);
        entity.g("lunchReminder", 1).d(5, 3250577332450642322L);
        entity.g("dinnerReminder", 1).d(6, 7269450414731052728L);
        entity.g("breakfastDate", 10).d(7, 1842013735064509070L);
        entity.g("lunchDate", 10).d(8, 5956345140709045977L);
        entity.g("dinnerDate", 10).d(9, 3408996705600494455L);
        entity.g("openDrinkUI", 1).d(10, 4823704121025540844L);
        entity.g("openSnakeUI", 1).d(11, 1306473103252468261L);
        entity.c();
    }

    public static void defineNote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.c("Note");
        entity.e(1, 6806180076449401006L).f(4, 5943899396976039763L);
        entity.d(1);
        entity.g("id", 6).d(1, 3276169822613733107L).c(1);
        entity.g("text", 9).d(2, 8825066312063412620L);
        entity.g("isSelect", 1).d(4, 5943899396976039763L);
        entity.g("createAt", 10).d(3, 325767903608067469L);
        entity.c();
    }

    /**
     * There is one line per entity defined in buildModelBytes, so an entity added there needs its
     * line here as well.
     */
    public static Model createModel() {
        Model model = new Model(buildModelBytes());
        model.f(CupConfig_.__INSTANCE);
        model.f(DrinkRecord_.__INSTANCE);
        model.f(FoodEntity_.__INSTANCE);
        model.f(FoodRecord_.__INSTANCE);
        model.f(FoodTag_.__INSTANCE);
        model.f(FoodWeightUnit_.__INSTANCE);
        model.f(MyConfig_.__INSTANCE);
        model.f(Note_.__INSTANCE);
        return model;
    }

    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This repeats MyConfig's pair (9), the highest entity number used. Numbers run 1 to 9
        // with 6 unused.
        modelBuilder.d(9, 3776470455041668116L);
        // This repeats foodTag's extra pair on FoodRecord. It is the highest of those extra
        // numbers: cupName 1, cupConfig 2, foodEntity 3, foodTag 5.
        modelBuilder.e(5, 8210667587304169925L);
        modelBuilder.f(0, 0L);

        defineCupConfig(modelBuilder);
        defineDrinkRecord(modelBuilder);
        defineFoodEntity(modelBuilder);
        defineFoodRecord(modelBuilder);
        defineFoodTag(modelBuilder);
        defineFoodWeightUnit(modelBuilder);
        defineMyConfig(modelBuilder);
        defineNote(modelBuilder);
        return modelBuilder.a();
    }
}
