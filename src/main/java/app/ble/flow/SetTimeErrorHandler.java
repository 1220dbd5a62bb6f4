package app.ble.flow;

/** Logs an exception caught from the flow with the use case's tag and rethrows it. */
@jh.e_2(c="com.example.core.ble.usecase.LockTimeUseCase$setTime$4",f=
"LockTimeUseCase.kt",l={},m="invokeSuspend")public final class SetTimeErrorHandler extends
jh.i_2 implements ph.q_2{public final String $tag;public Throwable L$0;public SetTimeErrorHandler
(String str,kotlin.coroutines.Continuation<? super SetTimeErrorHandler>continuation){super(3,continuation);$tag=str;}@Override
public final Object invoke(Object collector,Object th,Object continuation){SetTimeErrorHandler
setTimeErrorHandler=new SetTimeErrorHandler($tag,(kotlin.coroutines.Continuation)continuation);setTimeErrorHandler.L$0=
(Throwable)th;return setTimeErrorHandler.invokeSuspend(dh.q_2.a);}@Override public final Object
invokeSuspend(Object obj){kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons=
kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;c8.o0_2.u(obj);Throwable th=L$0;tj.a_2.a.
c(ExceptionMessageFormatter.format(new StringBuilder(),$tag," exception ",th));throw
sneakyThrow(th);}

// Rethrows a checked throwable without declaring it.
@SuppressWarnings("unchecked")private static<T extends Throwable>RuntimeException sneakyThrow(Throwable throwable)throws T{throw(T)throwable;}}
