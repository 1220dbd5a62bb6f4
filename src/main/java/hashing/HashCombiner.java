package hashing;

import java.util.Objects;

/**
 * One step of a model's hashCode(): adds a field's hash to the hash so far, then multiplies. A
 * null field adds 0.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combine(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }
}
