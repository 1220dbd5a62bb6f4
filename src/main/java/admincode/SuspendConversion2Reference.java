/*
 * A Function3 over a flow collector, a throwable and a continuation. invoke casts field t to
 * Function2 and calls it with the collector and the throwable. It then discards that result and
 * returns Unit. The continuation is not passed on, so the call is a plain synchronous one.
 */
package admincode;

import qh.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public final class SuspendConversion2Reference extends qh.j_2 implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
  public SuspendConversion2Reference(ShowErrorMessageHandler handler) {
    super(3, handler, Intrinsics.Kotlin.class, "suspendConversion2", "execute$suspendConversion2(Lkotlin/jvm/functions/Function2;Lkotlinx/coroutines/flow/FlowCollector;Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  @Override
  public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super Unit> completion) {
    ((Function2)this.t).invoke(collector, throwable);
    return Unit.INSTANCE;
  }
}
