package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {
    /**
     * Resumes the intercepted continuation with Unit. If that throws, completion is first completed with
     * the failure and the exception is then rethrown to the caller.
     */
    public static final void resumeIntercepted(Continuation continuation, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable exception) {
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        }
    }

    /**
     * Builds the coroutine from function and receiver, then starts it through its interceptor. A
     * start failure is delivered to completion and still rethrown.
     */
    public static void startCoroutine(Function2 function, Object receiver, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion)), Unit.INSTANCE);
        } catch (Throwable exception) {
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        }
    }
}
