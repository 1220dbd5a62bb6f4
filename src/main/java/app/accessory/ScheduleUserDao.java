/*
 * Room data access for the user, credential, week-day schedule and year-day schedule tables, keyed
 * by thing name and user index. One database and four helpers are built in the constructor and
 * exposed as public fields, which the task classes read. Read methods build a RoomSQLiteQuery,
 * bind the thing name (null becomes NULL) and the index, and pass a query task to w2_2.b with a
 * fresh CancellationSignal. Write methods wrap an insert or delete task and pass it to w2_2.c.
 * fetchEntries instead runs its own transaction block on a transaction dispatcher or executor.
 */
package app.accessory;

import android.os.CancellationSignal;

import app.shared.w2_2;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public final class ScheduleUserDao implements LockDataSource {

  /**
   * The task classes begin, mark and end their transactions on this same database.
   */
  public final androidx.room.RoomDatabase database;

  public final UserInsertionAdapter userInsertionAdapter;

  public final WeekDayScheduleInsertionAdapter weekDayScheduleInsertionAdapter;

  public final YearDayScheduleInsertionAdapter yearDayScheduleInsertionAdapter;

  public final UserDeleteQuery userDeleteQuery;

  /**
   * Each helper is created once for each DAO, and all of them are bound to the same database.
   */
  public ScheduleUserDao(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.userInsertionAdapter = new UserInsertionAdapter(__db);
    this.weekDayScheduleInsertionAdapter = new WeekDayScheduleInsertionAdapter(__db);
    this.yearDayScheduleInsertionAdapter = new YearDayScheduleInsertionAdapter(__db);
    this.userDeleteQuery = new UserDeleteQuery(__db);
  }

  public Object getUsersByThing(final String thing_name, final kotlin.coroutines.Continuation continuation) {
    // Rows come back ordered by user_index, smallest first.
    final String _sql = "SELECT * FROM user WHERE thing_name = ? ORDER BY `user_index` ASC";
    // The argument count passed to acquire must match the number of placeholders in the SQL: here
    // 1.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (thing_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thing_name);
    }
    return w2_2.b(database, new CancellationSignal(), new UserListCallable(this, _statement), continuation);
  }

  @Override
  public Object saveUsers(final List users,
      final kotlin.coroutines.Continuation continuation) {
    // Inserts or replaces year-day schedule rows. Every list item must be a LocalYearDaySchedule,
    // because the adapter casts each one.
    return w2_2.c(database, new YearDayUpsertTask(this, users), continuation);
  }

  @Override
  public Object removeUsers(final List users,
      final kotlin.coroutines.Continuation continuation) {
    // Inserts or replaces user rows through UserInsertionAdapter; nothing is deleted here. Items
    // must be LocalUser.
    return w2_2.c(database, new UserUpsertTask(this, users), continuation);
  }

  @Override
  public Object fetchUsers(final int index, final String thing_name, final kotlin.coroutines.Continuation continuation) {
    // Reads credential rows for one thing name and user index. The index is bound as a long at
    // slot 2.
    final String _sql = "SELECT * FROM credential WHERE thing_name = ? AND user_index = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (thing_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thing_name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    return w2_2.b(database, new CancellationSignal(), new CodeQueryTask(this, _statement), continuation);
  }

  @Override
  public Object fetchPasscodes(final int index, final String thing_name,
      final kotlin.coroutines.Continuation continuation) {
    // Reads year_day_schedule rows for the thing name and user index.
    final String _sql = "SELECT * FROM year_day_schedule WHERE thing_name = ? AND user_index = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (thing_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thing_name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    return w2_2.b(database, new CancellationSignal(), new ScheduleQueryTask(this, _statement), continuation);
  }

  @Override
  public Object fetchEntries(final String thing_name,
      final kotlin.coroutines.Continuation<? super List<LocalUserCredentials>> continuation) {
    final EntryQueryTask task = new EntryQueryTask(this, thing_name);
    final androidx.room.RoomDatabase db = database;
    final j4.w_2 transactionBlock = new j4.w_2(db, task, null);
    // Run on the dispatcher of an enclosing transaction when present, else on the transaction executor
    final androidx.room.TransactionElement transaction = continuation.getContext().get(androidx.room.TransactionElement.Key);
    final kotlin.coroutines.ContinuationInterceptor dispatcher;
    if (transaction != null) {
      dispatcher = transaction.getTransactionDispatcher$room_ktx_release();
    } else {
      dispatcher = null;
    }
    final Object result;
    if (dispatcher != null) {
      result = c7.w_2.H(continuation, dispatcher, transactionBlock);
    } else {
      final kotlin.coroutines.CoroutineContext context = continuation.getContext();
      // initCancellability runs before the continuation is handed to another thread, so a later
      // cancel is tracked from the start.
      final kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(bi.c1_2.p(continuation), 1);
      cancellable.initCancellability();
      try {
        final java.util.concurrent.Executor executor = db.getTransactionExecutor();
        if (executor == null) {
          qh.k_2.m("internalTransactionExecutor");
          throw null;
        }
        executor.execute(new j4.v_2(context, cancellable, db, transactionBlock));
      } catch (RejectedExecutionException e) {
        cancellable.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
      }
      // getResult gives the value if the continuation has already resumed, or the suspension
      // marker otherwise. After a rejected execute, it rethrows the cancellation cause.
      result = cancellable.getResult();
      final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    return result;
  }

  @Override
  public Object fetchLogs(final int index, final String thing_name,
      final kotlin.coroutines.Continuation continuation) {
    // Reads week_day_schedule rows for the thing name and user index.
    final String _sql = "SELECT * FROM week_day_schedule WHERE thing_name = ? AND user_index = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (thing_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thing_name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    return w2_2.b(database, new CancellationSignal(), new AccessoryQueryTask(this, _statement), continuation);
  }

  @Override
  public Object deleteLogs(final List schedules,
      final kotlin.coroutines.Continuation continuation) {
    // Inserts or replaces week-day schedule rows. Items must be LocalWeekDaySchedule.
    return w2_2.c(database, new WeekDayUpsertTask(this, schedules), continuation);
  }

  @Override
  public Object fetchLockInfo(final String thing_name,
      final kotlin.coroutines.Continuation continuation) {
    // Deletes every user row for the thing name through DeleteUserTask.
    return w2_2.c(database, new DeleteUserTask(this, thing_name), continuation);
  }
}
