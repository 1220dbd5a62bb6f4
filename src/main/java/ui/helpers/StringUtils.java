package ui.helpers;

public final class StringUtils {
    /**
     * A negative value keeps its minus sign, so "id" with -3 gives "id-3".
     */
    public static String concatWithInt(String prefix, int value){
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Joins the four parts in order, as string concatenation does (a null part reads "null").
     */
    public static String format(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
