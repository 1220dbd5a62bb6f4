/*
 * Catch step that only reports. invoke puts the caught throwable into a new handler's L$0, and
 * invokeSuspend sends "tag exception cause" to tj.a_2.a.c. It then returns dh.q_2.a normally,
 * which means the throwable is reported here but never rethrown.
 */
package app.ble.flow;

/** Logs an exception caught from the flow, prefixed with the use case's tag. */
@jh.e_2(c="com.example.core.ble.usecase.LockAccessUseCase$getAccess$4",f=
"LockAccessUseCase.kt",l={},m="invokeSuspend")public final class GetAccessErrorHandler
extends jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;
// The tag given here becomes the prefix of every message this handler and its copies produce.
public GetAccessErrorHandler(String str,kotlin.coroutines.Continuation<? super GetAccessErrorHandler>continuation){super(3,
continuation);$tag=str;}@Override public final Object invoke(Object collector,Object
th,Object continuation){GetAccessErrorHandler getAccessErrorHandler=new GetAccessErrorHandler
($tag,(kotlin.coroutines.Continuation)continuation);getAccessErrorHandler.L$0=(Throwable)th;return getAccessErrorHandler.invokeSuspend
(dh.q_2.a);}@Override public final Object invokeSuspend(Object obj){kotlin.coroutines.intrinsics.CoroutineSingletons
coroutineSingletons=kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;c8.o0_2.u(obj);Throwable
cause=L$0;tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder(),$tag," exception ",cause));
// Returning instead of throwing ends the handler normally, so the caught cause goes no further
// than the message.
return dh.q_2.a;}}
