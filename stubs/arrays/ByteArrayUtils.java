// Bridge: the stdlib's ByteArray.copyOfRange(from, to) with the array passed last.
package arrays;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] bytes) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
