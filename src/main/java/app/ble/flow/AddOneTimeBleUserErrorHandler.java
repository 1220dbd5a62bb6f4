/*
 * Catch step for a flow. invoke receives the collector and the caught throwable, builds a fresh
 * handler that keeps the throwable in L$0, and runs invokeSuspend on it. invokeSuspend passes "tag
 * exception throwable" to tj.a_2.a.c and returns dh.q_2.a, so the throwable is reported here but
 * never rethrown.
 */
package app.ble.flow;

/** Logs an exception caught from the flow, prefixed with the use case's tag. */
@jh.e_2(c="com.example.core.ble.usecase.LockBleUserUseCase$addOneTimeBleUser$4",f=
"LockBleUserUseCase.kt",l={},m="invokeSuspend")public final class AddOneTimeBleUserErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
public AddOneTimeBleUserErrorHandler(String str,kotlin.coroutines.Continuation<? super AddOneTimeBleUserErrorHandler>continuation)
{super(3,continuation);$tag=str;}@Override public final Object invoke(Object
collector,Object th,Object continuation){AddOneTimeBleUserErrorHandler
addOneTimeBleUserErrorHandler=new AddOneTimeBleUserErrorHandler($tag,(kotlin.coroutines.Continuation)continuation);
// Building a new instance for each call gives each throwable its own L$0, so two errors handled at
// once cannot overwrite each other; an argument that is not a Throwable fails this cast with
// ClassCastException.
addOneTimeBleUserErrorHandler.L$0=(Throwable)th;return addOneTimeBleUserErrorHandler.
invokeSuspend(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",th));return dh.q_2.a;}}
