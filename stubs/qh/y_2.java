// Stand-in for kotlin.jvm.internal.Ref.IntRef (a final class): a shared mutable int; s is its element.
package qh;

public final class y_2 {
    public int s;
}
