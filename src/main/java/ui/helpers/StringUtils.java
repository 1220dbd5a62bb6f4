package ui.helpers;

public final class StringUtils {
    /**
     * A negative value keeps its minus sign, so "id" with -3 gives "id-3".
     */
    public static String concatWithInt(String prefix, int value){
        return new StringBuilder(prefix).append(value).toString();
    }
}
