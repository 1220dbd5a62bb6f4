/*
 * Catch step tied to a LockDirectionUseCase. invoke builds a new handler holding the same use case
 * and the caught throwable. invokeSuspend reads the tag from that use case, sends "tag exception
 * throwable" to tj.a_2.a.c, and rethrows the throwable unchanged.
 */
package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.LockDirectionUseCase$invoke$4",f=
"LockDirectionUseCase.kt",l={},m="invokeSuspend")public final class LockDirectionErrorHandler
extends jh.i_2 implements ph.q_2{public Throwable L$0;public final LockDirectionUseCase
this$0;public LockDirectionErrorHandler(LockDirectionUseCase lockDirectionUseCase,kotlin.coroutines.Continuation<? super
LockDirectionErrorHandler>continuation){super(3,continuation);this$0=lockDirectionUseCase;}@Override
public final Object invoke(Object collector,Object th,Object continuation){LockDirectionErrorHandler
lockDirectionErrorHandler=new LockDirectionErrorHandler(this$0,(kotlin.coroutines.Continuation)continuation);lockDirectionErrorHandler.L$0=
(Throwable)th;return lockDirectionErrorHandler.invokeSuspend(dh.q_2.a);}@Override public final
Object invokeSuspend(Object obj){kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=
kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;c8.o0_2.u(obj);Throwable th=L$0;
// The tag comes from this$0 when the error is handled, so it is the use case's simple class name,
// or "LockDirectionUseCase" when there is none; plain concatenation here gives the same text as
// ExceptionMessageFormatter.
tj.a_2.a.c(this$0.tag+" exception "+th);throw sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
