// Bridge: R8 name of kotlin.Unit; a is Unit.INSTANCE.
package dh;

public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
