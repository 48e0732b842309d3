/*
 * Returns a fixed-size List backed by the given array, via Arrays.asList.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static <T> List<T> asList(T[] item) {
        return Arrays.asList(item);
    }
}
