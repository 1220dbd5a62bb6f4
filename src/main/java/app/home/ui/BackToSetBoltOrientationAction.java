/*
 * Finds a lock by thing name in the current HomeUiState, selects it, and starts a countdown and an
 * orientation view chosen by the lock's type. invoke goes through create to get a fresh instance
 * that carries the same view model and lock name, then runs invokeSuspend. invokeSuspend has no
 * suspension point, so the whole lookup and the view model calls run in one pass.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;
import qh.Intrinsics;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$backToSetBoltOrientation$1",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BackToSetBoltOrientationAction extends SuspendLambda implements Function2 {
   // The thing name that each lock's getThingName() is compared with during the search.
   public final String lockName;
   public final HomeViewModel viewModel;

   public BackToSetBoltOrientationAction(HomeViewModel viewModel, String lockName, Continuation<? super BackToSetBoltOrientationAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.lockName = lockName;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((BackToSetBoltOrientationAction) (Object) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      HomeViewModel viewModel = this.viewModel;
      // The locks list is read once from a snapshot of uiState, so later state changes do not
      // affect this search.
      Iterator iterator = ((Iterable)((HomeUiState)viewModel.uiState.getValue()).locks).iterator();

      // Find the first lock whose thing name matches.
      Object found;
      // The first match wins. If the iterator runs out, including on an empty list, found is set
      // to null and the loop leaves by break.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!Intrinsics.b(((SunionLock)found).getThingName(), this.lockName));

      SunionLock lock = (SunionLock)found;
      Intrinsics.d(lock);
      viewModel.selectLock(lock);
      // Type 1 locks get the lock-specific countdown and bolt orientation view; every other type
      // value gets the default pair. Both branches pass 60 as the countdown argument.
      if (lock.getLockType() == 1) {
         viewModel.startCountdown(60L, lock);
         viewModel.showBoltOrientation(lock);
      } else {
         viewModel.startDefaultCountdown(60L);
         viewModel.showDefaultOrientation();
      }

      return Unit.INSTANCE;
   }

   // Builds the instance that invoke runs. The value argument, the CoroutineScope, is not kept.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new BackToSetBoltOrientationAction(this.viewModel, this.lockName, (Continuation) continuation);
   }
}
