// Bridge: R8 name of kotlin.NoWhenBranchMatchedException, thrown when a when over a sealed type finds no branch.
package dh;

public final class h_2 extends kotlin.NoWhenBranchMatchedException {
    public h_2() {
        super();
    }
}
