package app.accesscode;

public final class StringConcatHelper
{
    /**
     * A null i1 or a null later string appends "null"; a null s1 throws NullPointerException.
     */
    public static StringBuilder concat(String s1, Integer i1, String s2, String s3, String s4)
    {
        return new StringBuilder(s1).append(i1)
                .append(s2)
                .append(s3)
                .append(s4);
    }

    /** The name the list screens build their detail route by. */
    public static StringBuilder builder(String s1, Integer i1, String s2, String s3, String s4)
    {
        return concat(s1, i1, s2, s3, s4);
    }
}
