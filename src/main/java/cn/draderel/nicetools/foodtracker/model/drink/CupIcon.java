/*
 * Lists the selectable cup icons, each tying a numeric id and a name string to a drawable resource
 * and a version, and lets callers find an icon by name. getIcon builds a name-keyed HashMap from
 * all constants on first use and reuses it afterwards.
 */
package cn.draderel.nicetools.foodtracker.model.drink;

import android.text.TextUtils;

import app.ui.StringUtils;
import cn.draderel.nicetools.foodtracker.R;

import java.util.HashMap;
import java.util.Map;

public enum CupIcon {
    CUP_SYS_1(20001, "scup_sys_1", R.drawable.scup_sys_1,1),
    CUP_SYS_2(20002, "scup_sys_2", R.drawable.scup_sys_2,1),
    CUP_1(20003, "mcup_1", R.drawable.mcup_1,1),
    CUP_2(20004, "mcup_2", R.drawable.mcup_2,1),
    CUP_3(20005, "mcup_3", R.drawable.mcup_3,1),
    CUP_4(20006, "mcup_4", R.drawable.mcup_4,1),
    CUP_5(20007, "mcup_5", R.drawable.mcup_5,1),
    CUP_6(20008, "mcup_6", R.drawable.mcup_6,1),
    CUP_7(20009, "mcup_7", R.drawable.mcup_7,1),
    CUP_8(20010, "mcup_8", R.drawable.mcup_8,1),
    CUP_9(20011, "mcup_9", R.drawable.mcup_9,1),
    CUP_10(20012, "mcup_10", R.drawable.mcup_10,1),
    CUP_11(20013, "mcup_11", R.drawable.mcup_11,1),
    CUP_12(20014, "mcup_12", R.drawable.mcup_12,1),
    CUP_13(20015, "mcup_13", R.drawable.mcup_13,1),
    CUP_14(20016, "mcup_14", R.drawable.mcup_14,1),
    CUP_15(20017, "mcup_15", R.drawable.mcup_15,1),
    CUP_16(20018, "mcup_16", R.drawable.mcup_16,1),
    CUP_17(20019, "mcup_17", R.drawable.mcup_17,1),
    /**
     * Constant names jump from CUP_17 to CUP_20 while ids stay consecutive, so an id cannot be
     * worked out from a name's number: CUP_20 has id 20020.
     */
    CUP_20(20020, "mcup_20", R.drawable.mcup_20,1),
    CUP_21(20021, "mcup_21", R.drawable.mcup_21,1),
    CUP_22(20022, "mcup_22", R.drawable.mcup_22,1),
    CUP_23(20023, "mcup_23", R.drawable.mcup_23,1),
    CUP_24(20024, "mcup_24", R.drawable.mcup_24,1),
    CUP_25(20025, "mcup_25", R.drawable.mcup_25,1),
    CUP_26(20026, "mcup_26", R.drawable.mcup_26,1),
    CUP_27(20027, "mcup_27", R.drawable.mcup_27,1);

    /**
     * These fields are public and assignable; getIcon keys its map on each name as read when the
     * map is built.
     */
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
     * Stays null until the first getIcon call with a non-empty name.
     */
    public static Map<String, CupIcon> mCupIconMap;

    /**
     * Null or empty input returns null before the map is touched. The input goes through
     * StringUtils.normalize when needsNormalizing flags it, then must match a name string exactly,
     * and an unmatched name returns null. Example: getIcon("mcup_3") yields CUP_3, id 20005, when
     * normalizing leaves that string unchanged.
     */
    public static CupIcon getIcon(String name) {
        if (TextUtils.isEmpty(name)) return null;
        // lazily build the name -> icon lookup
        if (mCupIconMap == null || mCupIconMap.isEmpty()) {
            mCupIconMap = new HashMap<>();
            for (CupIcon icon : CupIcon.values())
                mCupIconMap.put(icon.name, icon);
        }
        name = StringUtils.needsNormalizing(name) ? StringUtils.normalize(name) : name;
        return mCupIconMap.get(name);
    }
}
