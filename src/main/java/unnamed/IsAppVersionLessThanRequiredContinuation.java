/*
 * Continuation for the suspending isAppVersionLessThanRequired method in
 * LaunchAppSecondStepUseCaseBase. It holds the state-machine step in label and the last result,
 * and resuming re-enters that method with this object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ContinuationMetadata(
   c = "com.base.feature.launchapp.usecases.LaunchAppSecondStepUseCaseBase",
   f = "LaunchAppSecondStepUseCaseBase.kt",
   l = {75, 77},
   m = "isAppVersionLessThanRequired"
)
public final class IsAppVersionLessThanRequiredContinuation extends ContinuationImpl {
   
   public int label;
   
   public Object result;
   
   public LaunchAppSecondStepUseCaseBase useCase;

   public final LaunchAppSecondStepUseCaseBase outerUseCase;

   public IsAppVersionLessThanRequiredContinuation(LaunchAppSecondStepUseCaseBase outer, Continuation2<? super IsAppVersionLessThanRequiredContinuation> continuation) {
      super((Continuation2)continuation);
      this.outerUseCase = outer;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit in label before re-entering the method, keeping the lower bits that hold
      // the resume step.
      this.label |= Integer.MIN_VALUE;
      return LaunchAppSecondStepUseCaseBase.isAppVersionLessThanRequired(outerUseCase, this);
   }
}
