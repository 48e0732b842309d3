/*
 * Holds one food's name, picture, type, extra text, creation date, version, three flags and
 * thirty-one nutrient amounts, and is both an ObjectBox entity and an Android Parcelable. Values
 * enter through the constructors or the setters, and FoodEntityCursor.put in this package reads
 * them back through the getters to store them. The Parcel constructor and writeToParcel form a
 * pair that must read and write the same fields in the same order with the same types. A field
 * added to one must therefore be added to the other at the same position, and to the cursor's put
 * if it is to be stored.
 */
package cn.draderel.nicetools.foodtracker.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

@Entity
public class FoodEntity  implements Parcelable {



    /**
     * Nutrient fields start at 0.0, so a food made by a constructor that does not set them, or by
     * the no-argument constructor, reports zero for each of them rather than an unknown value.
     */
    private double calories = 0.0;    //卡路里
    private double water = 0.0;
    private double carbs = 0.0;    //碳水化合物
    private double fat = 0.0;    //脂肪
    private double protein = 0.0;    //蛋白质
    private double fiber = 0.0;    //纤维素
    private double cholesterol = 0.0;    //胆固醇

    private double vitaminA = 0.0;    //维生素 A Retinol axerophthol
    private double vitaminB1 = 0.0;    //维生素 B1 Thiamin
    private double vitaminB2 = 0.0;    //维生素 B2 Riboflavin
    private double vitaminB3 = 0.0;    //维生素 B3 Niacin
    private double vitaminB5 = 0.0;    //维生素 B5 Pantothenic acid
    private double vitaminB6 = 0.0;    //维生素 B6 Pyridoxine etc.
    private double vitaminB7 = 0.0;    //维生素 B7 Biotin
    private double vitaminB9 = 0.0;    //维生素 B9 Folic acid
    private double vitaminB12 = 0.0;     //维生素 B12 Cobalamins
    private double vitaminC = 0.0;    //维生素 C Ascorbic acid
    private double vitaminD = 0.0;     //维生素 D Vitamin D
    private double vitaminE = 0.0;    //维生素 E Tocopherols
    private double vitaminK = 0.0;    //维生素 K

    /**
     * Mineral fields are named by element symbol, while several accessors use the element name
     * instead, such as getIron for fe, setPotassium for k and setIodine for i.
     */
    private double ca = 0.0;    //钙  Ca
    private double fe = 0.0;    //铁  Fe
    private double zn = 0.0;    //锌  Zn
    private double se = 0.0;    //硒  Se
    private double i = 0.0;    //碘  I
    private double p = 0.0;    //磷  P
    private double k = 0.0;    //钾  K
    private double na = 0.0;    //钠  Na
    private double mg = 0.0;    //镁  Mg
    private double cu = 0.0;    //铜  Cu
    private double mn = 0.0;    //锰  Mn

    /**
     * assignable = true lets a caller pick the id with setId; with the default 0 the store assigns
     * an id on put, and FoodEntityCursor.put writes that id back here.
     */
    private @Id(assignable = true) long id;
    private String name;
    private String pic;
    private int type;
    private String extra;
    /**
     * May be null: writeToParcel then writes -1 in its place, and the cursor leaves the stored
     * property unset.
     */
    private Date createAt;
    private int version;

    private boolean isCollect;
    private boolean isDelete;
    private boolean isSystem;

    /**
     * ObjectBox can build an instance through this no-argument constructor when it reads a stored
     * record, leaving every field at its default until filled.
     */
    public FoodEntity() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: id and the other metadata
     * first, then the three flags, then the thirty-one doubles from calories to mn. Parcel values
     * carry no names, so a mismatch in order or type shifts every later field.
     */
    public FoodEntity(Parcel in) {
        id = in.readLong();
        name = in.readString();
        pic = in.readString();
        type = in.readInt();
        extra = in.readString();
        long tmpCreateAt = in.readLong();
        // -1 is the marker writeToParcel uses for a null date; any other value is passed to new
        // Date as milliseconds since the epoch.
        createAt = tmpCreateAt == -1 ? null : new Date(tmpCreateAt);
        version = in.readInt();
        // Each flag travels as one byte; any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        isCollect = in.readByte() != 0;
        isDelete = in.readByte() != 0;
        isSystem = in.readByte() != 0;
        calories = in.readDouble();
        water = in.readDouble();
        carbs = in.readDouble();
        fat = in.readDouble();
        protein = in.readDouble();
        fiber = in.readDouble();
        cholesterol = in.readDouble();
        vitaminA = in.readDouble();
        vitaminB1 = in.readDouble();
        vitaminB2 = in.readDouble();
        vitaminB3 = in.readDouble();
        vitaminB5 = in.readDouble();
        vitaminB6 = in.readDouble();
        vitaminB7 = in.readDouble();
        vitaminB9 = in.readDouble();
        vitaminB12 = in.readDouble();
        vitaminC = in.readDouble();
        vitaminD = in.readDouble();
        vitaminE = in.readDouble();
        vitaminK = in.readDouble();
        ca = in.readDouble();
        fe = in.readDouble();
        zn = in.readDouble();
        se = in.readDouble();
        i = in.readDouble();
        p = in.readDouble();
        k = in.readDouble();
        na = in.readDouble();
        mg = in.readDouble();
        cu = in.readDouble();
        mn = in.readDouble();
    }

    /**
     * Android looks up this field by the exact name CREATOR when rebuilding a FoodEntity from a
     * Parcel, so it must stay public, static and named so; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<FoodEntity> CREATOR = new Creator<FoodEntity>() {
        @Override
        public FoodEntity createFromParcel(Parcel in) {
            return new FoodEntity(in);
        }

        @Override
        public FoodEntity[] newArray(int size) {
            return new FoodEntity[size];
        }
    };

    public double getVitaminB2() {
        return vitaminB2;
    }

    public void setVitaminK(double vitaminK) {
        this.vitaminK = vitaminK;
    }

    public double getVitaminB3() {
        return vitaminB3;
    }

    public void setWater(double water) {
        this.water = water;
    }

    public double getVitaminB5() {
        return vitaminB5;
    }

    public void setZn(double zn) {
        this.zn = zn;
    }

    public double getVitaminB6() {
        return vitaminB6;
    }

    public double getVitaminB7() {
        return vitaminB7;
    }

    public double getVitaminB9() {
        return vitaminB9;
    }

    public double getVitaminC() {
        return vitaminC;
    }

    public double getVitaminD() {
        return vitaminD;
    }

    public double getVitaminE() {
        return vitaminE;
    }

    public double getVitaminK() {
        return vitaminK;
    }

    public double getWater() {
        return water;
    }

    public double getZn() {
        return zn;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCarbs(double carbs) {
        this.carbs = carbs;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    /**
     * The setters for the three flags drop the is prefix (setCollect, setDelete, setSystem) while
     * the getters keep it.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public void setCu(double cu) {
        this.cu = cu;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setFe(double fe) {
        this.fe = fe;
    }

    public double getCa() {
        return ca;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public double getCalories() {
        return calories;
    }

    /**
     * Writes i, the field that getIodine reads and that the Parcel code and the cursor treat as
     * iodine.
     */
    public void setIodine(double iodine) {
        this.i = iodine;
    }

    public double getCarbs() {
        return carbs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public void setPotassium(double potassium) {
        this.k = potassium;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setMagnesium(double magnesium) {
        this.mg = magnesium;
    }

    /**
     * Reads cu, which setCu writes; the cursor stores copper through this getter.
     */
    public double getCopper() {
        return cu;
    }

    public void setManganese(double manganese) {
        this.mn = manganese;
    }

    public String getExtra() {
        return extra;
    }

    public void setSodium(double sodium) {
        this.na = sodium;
    }

    public double getFat() {
        return fat;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads fe, which setFe writes; the cursor stores iron through this getter.
     */
    public double getIron() {
        return fe;
    }

    public void setPhosphorus(double phosphorus) {
        this.p = phosphorus;
    }

    public double getFiber() {
        return fiber;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getIodine() {
        return i;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public long getId() {
        return id;
    }

    public void setSelenium(double selenium) {
        this.se = selenium;
    }

    public double getPotassium() {
        return k;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public double getMagnesium() {
        return mg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getManganese() {
        return mn;
    }

    public void setVitaminA(double vitaminA) {
        this.vitaminA = vitaminA;
    }

    public double getSodium() {
        return na;
    }

    public void setVitaminB1(double vitaminB1) {
        this.vitaminB1 = vitaminB1;
    }

    public String getName() {
        return name;
    }

    public void setVitaminB12(double vitaminB12) {
        this.vitaminB12 = vitaminB12;
    }

    public double getPhosphorus() {
        return p;
    }

    public void setVitaminB2(double vitaminB2) {
        this.vitaminB2 = vitaminB2;
    }

    public String getPic() {
        return pic;
    }

    public void setVitaminB3(double vitaminB3) {
        this.vitaminB3 = vitaminB3;
    }

    public double getProtein() {
        return protein;
    }

    public void setVitaminB5(double vitaminB5) {
        this.vitaminB5 = vitaminB5;
    }

    public double getSelenium() {
        return se;
    }

    public void setVitaminB6(double vitaminB6) {
        this.vitaminB6 = vitaminB6;
    }

    public int getType() {
        return type;
    }

    public void setVitaminB7(double vitaminB7) {
        this.vitaminB7 = vitaminB7;
    }

    public int getVersion() {
        return version;
    }

    public void setVitaminB9(double vitaminB9) {
        this.vitaminB9 = vitaminB9;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the one kind of special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeInt(type);
        dest.writeString(extra);
        // The long slot is written in both cases so the reader's position stays aligned; a null
        // date becomes -1 and any other date its epoch milliseconds.
        dest.writeLong(createAt != null ? createAt.getTime() : -1);
        dest.writeInt(version);
        // Written as 1 or 0, one byte each, in the order isCollect, isDelete, isSystem that the
        // reader expects.
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeByte((byte) (isSystem ? 1 : 0));
        // The thirty-one nutrient doubles follow in field declaration order, calories through mn,
        // the same order the Parcel constructor assigns them.
        dest.writeDouble(calories);
        dest.writeDouble(water);
        dest.writeDouble(carbs);
        dest.writeDouble(fat);
        dest.writeDouble(protein);
        dest.writeDouble(fiber);
        dest.writeDouble(cholesterol);
        dest.writeDouble(vitaminA);
        dest.writeDouble(vitaminB1);
        dest.writeDouble(vitaminB2);
        dest.writeDouble(vitaminB3);
        dest.writeDouble(vitaminB5);
        dest.writeDouble(vitaminB6);
        dest.writeDouble(vitaminB7);
        dest.writeDouble(vitaminB9);
        dest.writeDouble(vitaminB12);
        dest.writeDouble(vitaminC);
        dest.writeDouble(vitaminD);
        dest.writeDouble(vitaminE);
        dest.writeDouble(vitaminK);
        dest.writeDouble(ca);
        dest.writeDouble(fe);
        dest.writeDouble(zn);
        dest.writeDouble(se);
        dest.writeDouble(i);
        dest.writeDouble(p);
        dest.writeDouble(k);
        dest.writeDouble(na);
        dest.writeDouble(mg);
        dest.writeDouble(cu);
        dest.writeDouble(mn);
    }

    public double getVitaminA() {
        return vitaminA;
    }

    public void setVitaminC(double vitaminC) {
        this.vitaminC = vitaminC;
    }

    public double getVitaminB1() {
        return vitaminB1;
    }

    public void setVitaminD(double vitaminD) {
        this.vitaminD = vitaminD;
    }

    public double getVitaminB12() {
        return vitaminB12;
    }

    public void setVitaminE(double vitaminE) {
        this.vitaminE = vitaminE;
    }

    public static final int NULL = 0;

    /**
     * Sets the metadata, flags, version and calories only, leaving the other thirty nutrients at
     * 0.0 and id at 0. Calories arrives as a float and is widened to double, so 0.1f is stored as
     * 0.10000000149011612, not 0.1.
     */
    public FoodEntity(String name, String pic, int type, String extra, Date createAt, boolean isCollect, boolean isDelete, boolean isSystem, int version, float calories) {
        this.name = name;
        this.pic = pic;
        this.type = type;
        this.extra = extra;
        this.createAt = createAt;

        this.isCollect = isCollect;
        this.isDelete = isDelete;
        this.isSystem = isSystem;

        this.version = version;

        this.calories = calories;
    }

    /**
     * Sets calories and water as doubles and takes version last, leaving the remaining twenty-nine
     * nutrients at 0.0 and id at 0.
     */
    public FoodEntity(String name, String pic, int type, String extra, Date createAt, boolean isCollect, boolean isDelete, boolean isSystem, double calories, double water, int version) {
        this.name = name;
        this.pic = pic;
        this.type = type;
        this.extra = extra;
        this.createAt = createAt;

        this.isCollect = isCollect;
        this.isDelete = isDelete;
        this.isSystem = isSystem;

        this.calories = calories;
        this.water = water;
        this.version = version;
    }

    /**
     * Sets every field except id, so the store assigns a new id on put unless setId is called
     * first. Mineral parameters use element names and are stored in the symbol-named fields, for
     * example calcium into ca and copper into cu.
     */
    public FoodEntity(String name, String pic, int type, String extra, Date createAt, int version, boolean isCollect, boolean isDelete, boolean isSystem, double calories, double water, double carbs, double fat, double protein, double fiber, double cholesterol, double vitaminA, double vitaminB1, double vitaminB2, double vitaminB3, double vitaminB5, double vitaminB6, double vitaminB7, double vitaminB9, double vitaminB12, double vitaminC, double vitaminD, double vitaminE, double vitaminK, double calcium, double iron, double zinc, double selenium, double iodine, double phosphorus, double potassium, double sodium, double magnesium, double copper, double manganese) {
        this.name = name;
        this.pic = pic;
        this.type = type;
        this.extra = extra;
        this.createAt = createAt;
        this.version = version;

        this.isCollect = isCollect;
        this.isDelete = isDelete;
        this.isSystem = isSystem;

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
        this.ca = calcium;
        this.fe = iron;
        this.zn = zinc;
        this.se = selenium;
        this.i = iodine;
        this.p = phosphorus;
        this.k = potassium;
        this.na = sodium;
        this.mg = magnesium;
        this.cu = copper;
        this.mn = manganese;
    }
}
