/*
 * Catch step that reports and rethrows. invoke moves the caught throwable into a new handler,
 * which keeps the tag given to this one. invokeSuspend passes "tag exception throwable" to
 * tj.a_2.a.c and then throws the same throwable, so it keeps propagating.
 */
package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.LockWifiUseCase$setEndpoint$4",f=
"LockWifiUseCase.kt",l={},m="invokeSuspend")public final class SetEndpointErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
// The tag is fixed at construction, and invoke copies it into every new handler it creates.
public SetEndpointErrorHandler(String str,kotlin.coroutines.Continuation<? super SetEndpointErrorHandler>continuation){super(3,
continuation);$tag=str;}@Override public final Object invoke(Object collector,Object
th,Object continuation){SetEndpointErrorHandler setEndpointErrorHandler=new SetEndpointErrorHandler
($tag,(kotlin.coroutines.Continuation)continuation);setEndpointErrorHandler.L$0=(Throwable)th;return setEndpointErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// Example: tag "T" and new IllegalArgumentException("url") give "T exception
// java.lang.IllegalArgumentException: url"; only after that is the throwable rethrown unchanged.
c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",th));throw sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
