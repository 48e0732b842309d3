package app.ui;

/**
 * Icon names as stored in a food's or cup's pic field. A stored name maps back through
 * FoodIcon.getIcon and CupIcon.getIcon as it is, so only surrounding blanks are taken off.
 */
public class StringUtils {

    public static boolean needsNormalizing(String name) {
        return name != null && !name.equals(name.trim());
    }

    public static String normalize(String name) {
        return name == null ? null : name.trim();
    }

    public static String toIconName(String id) {
        return id;
    }

    public static String valueOf(String id) {
        return id;
    }

    public static String extractName(String pic) {
        return pic;
    }
}
