package app.ble.flow;

/** Returns the inner notification observable unchanged, used to flatten it. */
public final class IdentityFunction extends qh.l_2 implements ph.l_2{public static final

IdentityFunction instance=new IdentityFunction

();public IdentityFunction(){super(1);}@Override public final Object

invoke(Object obj){io.reactivex.Observable it=(io.reactivex.Observable)obj;qh.k_2.g(it,"it");return it;}}
