package app.ble.flow;

/** Continuation state of LockConfigA0UseCase.setSoundValue. */
@jh.e_2(c="com.example.core.ble.usecase.LockConfigA0UseCase",f=
"LockConfigA0UseCase.kt",l={145,146,164,164},m="setSoundValue")public final class SetSoundValueContinuation
extends jh.c_2{public LockConfigA0UseCase L$0;public boolean Z$0;public int I$0;public Object result;public int label;public final LockConfigA0UseCase
this$0;public SetSoundValueContinuation(LockConfigA0UseCase lockConfigA0UseCase,kotlin.coroutines.Continuation<? super
SetSoundValueContinuation>continuation){super(continuation);this$0=lockConfigA0UseCase;}@Override
public final Object invokeSuspend(Object obj){result=obj;label|=Integer.MIN_VALUE;return this$0.
setSoundValue(0,false,this);}}
