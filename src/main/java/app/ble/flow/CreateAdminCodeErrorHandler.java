/*
 * Catch step for a flow that reports and then rethrows. invoke takes the collector and the caught
 * throwable and copies the tag into a new handler, which stores the throwable in L$0 before
 * invokeSuspend runs. invokeSuspend sends "tag exception throwable" to tj.a_2.a.c and then
 * rethrows the same throwable without wrapping it, so the error still leaves the handler after
 * being reported.
 */
package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.AdminCodeUseCase$createAdminCode$5",f=
"AdminCodeUseCase.kt",l={},m="invokeSuspend")public final class CreateAdminCodeErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
public CreateAdminCodeErrorHandler(String str,kotlin.coroutines.Continuation<? super CreateAdminCodeErrorHandler>continuation)
{super(3,continuation);$tag=str;}@Override public final Object invoke(Object collector
,Object th,Object continuation){CreateAdminCodeErrorHandler
createAdminCodeErrorHandler=new CreateAdminCodeErrorHandler($tag,(kotlin.coroutines.Continuation)continuation);
// A fresh handler per call keeps this call's throwable apart from any other call's L$0.
createAdminCodeErrorHandler.L$0=(Throwable)th;return createAdminCodeErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// Example: tag "T" and new IllegalStateException("busy") give "T exception
// java.lang.IllegalStateException: busy"; the throwable is then rethrown as it is, even when it is
// a checked type.
c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",th));throw sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
