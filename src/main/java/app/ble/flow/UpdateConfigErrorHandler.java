/*
 * Catch step for a flow. The caught throwable goes into a fresh handler's L$0, and invokeSuspend
 * reports "tag exception throwable" through tj.a_2.a.c. It then rethrows the throwable without
 * wrapping, so the error is both reported and kept.
 */
package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.LockConfigA0UseCase$updateConfig$4",f=
"LockConfigA0UseCase.kt",l={},m="invokeSuspend")public final class UpdateConfigErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
// The tag stays the same for every handler produced from this one, since invoke passes it on.
public UpdateConfigErrorHandler(String str,kotlin.coroutines.Continuation<? super UpdateConfigErrorHandler>continuation){super
(3,continuation);$tag=str;}@Override public final Object invoke(Object collector,Object
th,Object continuation){UpdateConfigErrorHandler updateConfigErrorHandler=new UpdateConfigErrorHandler
($tag,(kotlin.coroutines.Continuation)continuation);updateConfigErrorHandler.L$0=(Throwable)th;return updateConfigErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// Because the throw follows the report, a rethrown checked exception is still reported first; with
// tag "T" and a null message the text is just "T exception" followed by the class name.
c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",th));throw sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
