/*
 * Catch step that reports and does not rethrow. invoke stores the caught throwable in a newly
 * built handler, and invokeSuspend formats "tag exception cause" for tj.a_2.a.c. The method
 * returns dh.q_2.a, so the cause stops here.
 */
package app.ble.flow;

/** Logs an exception caught from the flow, prefixed with the use case's tag. */
@jh.e_2(c="com.example.core.ble.usecase.LockTokenUseCase$getTokenArray$5",f=
"LockTokenUseCase.kt",l={},m="invokeSuspend")public final class GetTokenArrayErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
public GetTokenArrayErrorHandler(String str,kotlin.coroutines.Continuation<? super GetTokenArrayErrorHandler>continuation)
{super(3,continuation);$tag=str;}@Override public final Object invoke(Object
collector,Object th,Object continuation){GetTokenArrayErrorHandler
getTokenArrayErrorHandler=new GetTokenArrayErrorHandler($tag,(kotlin.coroutines.Continuation)continuation);
// Storing the throwable on a new handler rather than on this one means concurrent errors each keep
// their own L$0; a non-Throwable argument throws ClassCastException here.
getTokenArrayErrorHandler.L$0=(Throwable)th;return getTokenArrayErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// A null cause is formatted as "null", giving "T exception null" for tag "T".
c8.o0_2.u(obj);Throwable cause=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",cause));return dh.q_2.a;}}
