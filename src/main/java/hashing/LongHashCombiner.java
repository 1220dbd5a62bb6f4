package hashing;

/** One step of a model's hashCode(): adds a long field's hash to the hash so far, then multiplies. */
public final class LongHashCombiner {

    private LongHashCombiner() {
    }

    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
