package app.connection;

import autounlock.AutoUnlockCallback;
import autounlock.AutoUnlockListener;
import autounlock.AutoUnlockStateHolder;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component; injects {@code HiltApplication}.
 */
public abstract class AppComponent2 implements
		HiltApplicationInjector,
		AutoUnlockListener,
	    AutoUnlockStateHolder,
        AutoUnlockCallback,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent {

}
