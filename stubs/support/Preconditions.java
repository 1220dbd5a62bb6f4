// Bridge: an invented name of kotlin.jvm.internal.Intrinsics (parameter and equality checks); the same members as qh.Preconditions, under the name the code uses here.
package support;

public final class Preconditions extends qh.Preconditions {
    private Preconditions() {
    }
}
