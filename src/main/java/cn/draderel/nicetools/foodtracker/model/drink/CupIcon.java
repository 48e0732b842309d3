package cn.draderel.nicetools.foodtracker.model.drink;

import android.text.TextUtils;

import app.ui.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Each icon has an id, a drawable name, a resource id and a version; getIcon looks icons up by
 * name.
 */
public enum CupIcon {
    CUP_SYS_1(20001, "scup_sys_1", 2131165441,1),
    CUP_SYS_2(20002, "scup_sys_2", 2131165415,1),
    CUP_1(20003, "mcup_1", 2131165289,1),
    CUP_2(20004, "mcup_2", 2131165300,1),
    CUP_3(20005, "mcup_3", 2131165305,1),
    CUP_4(20006, "mcup_4", 2131165306,1),
    CUP_5(20007, "mcup_5", 2131165307,1),
    CUP_6(20008, "mcup_6", 2131165308,1),
    CUP_7(20009, "mcup_7", 2131165309,1),
    CUP_8(20010, "mcup_8", 2131165310,1),
    CUP_9(20011, "mcup_9", 2131165311,1),
    CUP_10(20012, "mcup_10", 2131165290,1),
    CUP_11(20013, "mcup_11", 2131165291,1),
    CUP_12(20014, "mcup_12", 2131165292,1),
    CUP_13(20015, "mcup_13", 2131165293,1),
    CUP_14(20016, "mcup_14", 2131165294,1),
    CUP_15(20017, "mcup_15", 2131165295,1),
    CUP_16(20018, "mcup_16", 2131165296,1),
    CUP_17(20019, "mcup_17", 2131165297,1),
    /**
     * Names jump from mcup_17 to mcup_20, so getIcon returns null for mcup_18 and mcup_19.
     */
    CUP_20(20020, "mcup_20", 2131165301,1),
    CUP_21(20021, "mcup_21", 2131165302,1),
    CUP_22(20022, "mcup_22", 2131165303,1),
    CUP_23(20023, "mcup_23", 2131165304,1),
    CUP_24(20024, "mcup_24", 2131165312,1),
    CUP_25(20025, "mcup_25", 2131165313,1),
    CUP_26(20026, "mcup_26", 2131165314,1),
    CUP_27(20027, "mcup_27", 2131165315,1);

    public int id;
    public String name;
    public int resId;
    public int version;

    CupIcon(int id, String name, int resId, int version) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.version = version;
    }

    /**
     * Built on first use and rebuilt whenever it is null or empty. Keys are the name fields, so a
     * duplicate name would keep only the later constant.
     */
    public static Map<String, CupIcon> mCupIconMap;

    public static CupIcon getIcon(String name) {
        // Null or empty names return null before the map is built.
        if (TextUtils.isEmpty(name)) return null;
        // lazily build the name -> icon lookup
        if (mCupIconMap == null || mCupIconMap.isEmpty()) {
            mCupIconMap = new HashMap<>();
            for (CupIcon icon : CupIcon.values())
                mCupIconMap.put(icon.name, icon);
        }
        // The name is normalized only when StringUtils says it should be; an unknown name returns
        // null.
        name = StringUtils.needsNormalizing(name) ? StringUtils.normalize(name) : name;
        return mCupIconMap.get(name);
    }
}
