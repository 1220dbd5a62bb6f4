/*
 * A Function2 taking a Boolean and a continuation. invoke unboxes the Boolean, passes it to field
 * t cast to Function1, and returns that call's result, ignoring the continuation.
 */
package admincode;

import qh.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class SuspendConversion5Reference extends qh.j_2 implements Function2<Boolean, Continuation<? super Unit>, Object> {
  public SuspendConversion5Reference(SetErrorMessageOnFailure handler) {
    super(2, handler, Intrinsics.Kotlin.class, "suspendConversion5", "execute$suspendConversion5(Lkotlin/jvm/functions/Function1;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public final Object invoke(Boolean value, Continuation<? super Unit> completion) {
    // If the Boolean is null, unboxing here throws NullPointerException before t is invoked.
    boolean booleanValue = value;
    return ((Function1)this.t).invoke(booleanValue);
  }
}
