// Bridge: g0.b_2 stands for the runtime's Android actuals class; a_5 is read only so that the class is set up before a state is made.
package g0;

public final class b_2 {
    public static final int a_5 = 0;

    private b_2() {
    }
}
