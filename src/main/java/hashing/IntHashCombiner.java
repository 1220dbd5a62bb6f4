package hashing;

/** One step of a model's hashCode(): adds an int field to the hash so far, then multiplies. */
public final class IntHashCombiner {

    private IntHashCombiner() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
