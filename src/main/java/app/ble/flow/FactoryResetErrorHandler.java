/*
 * Catch step for a flow. The handler copies the tag and the caught throwable into a new instance
 * and sends "tag exception throwable" to tj.a_2.a.c. It then rethrows the throwable unchanged, so
 * reporting it does not stop it from propagating out of invokeSuspend.
 */
package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.LockUtilityUseCase$factoryReset$4",f=
"LockUtilityUseCase.kt",l={},m="invokeSuspend")public final class FactoryResetErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
public FactoryResetErrorHandler(String str,kotlin.coroutines.Continuation<? super FactoryResetErrorHandler>continuation){super
(3,continuation);$tag=str;}@Override public final Object invoke(Object collector,Object
th,Object continuation){FactoryResetErrorHandler factoryResetErrorHandler=new FactoryResetErrorHandler
($tag,(kotlin.coroutines.Continuation)continuation);factoryResetErrorHandler.L$0=(Throwable)th;return factoryResetErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// A throwable whose message is null prints as its class name alone, e.g. "T exception
// java.io.IOException"; the throw comes after the report, so the report still happens when the
// rethrow ends the method.
c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",th));throw sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
