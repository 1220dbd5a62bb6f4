package app.accessory;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of fetchEntries' transaction: loads every user of the thing with its schedules and
 * credentials.
 */
public final class EntryQueryTask implements Function1<Continuation<? super List<LocalUserCredentials>>, Object> {
    public final ScheduleUserDao dao;
    public final String thingName;

    public EntryQueryTask(ScheduleUserDao dao, String thingName) {
        this.dao = dao;
        this.thingName = thingName;
    }

    @Override
    public Object invoke(Continuation<? super List<LocalUserCredentials>> continuation) {
        return LockSyncKtKt.loadUserEntries(dao, thingName, continuation);
    }
}
