/*
 * Appends tag, separator and throwable to the given builder and returns everything the builder
 * holds; a null throwable is appended as "null".
 */
package app.ble.flow;

/** Formats error messages for logging. */
public final class ExceptionMessageFormatter{public static String format

(StringBuilder stringBuilder,String tag,String t,Throwable throwable){stringBuilder.append(tag);
stringBuilder.append(t);stringBuilder.append(throwable);return stringBuilder.toString();}}
