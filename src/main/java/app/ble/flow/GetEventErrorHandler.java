/*
 * Catch step that reports without rethrowing. Each call to invoke creates a handler carrying the
 * tag and the caught throwable. invokeSuspend then builds "tag exception cause", hands it to
 * tj.a_2.a.c, and returns dh.q_2.a rather than throwing.
 */
package app.ble.flow;

/** Logs an exception caught from the flow, prefixed with the use case's tag. */
@jh.e_2(c="com.example.core.ble.usecase.LockEventLogUseCase$getEvent$4",f=
"LockEventLogUseCase.kt",l={},m="invokeSuspend")public final class GetEventErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
// The tag is copied into every handler that invoke creates, so each message begins with the same
// tag.
public GetEventErrorHandler(String str,kotlin.coroutines.Continuation<? super GetEventErrorHandler>continuation){super(3,
continuation);$tag=str;}@Override public final Object invoke(Object collector,Object
th,Object continuation){GetEventErrorHandler getEventErrorHandler=new GetEventErrorHandler
($tag,(kotlin.coroutines.Continuation)continuation);getEventErrorHandler.L$0=(Throwable)th;return getEventErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){
kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// Example: tag "T" and new RuntimeException("timeout") give "T exception
// java.lang.RuntimeException: timeout"; the method then completes normally.
c8.o0_2.u(obj);Throwable cause=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder()
,$tag," exception ",cause));return dh.q_2.a;}}
