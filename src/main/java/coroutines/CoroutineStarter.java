package coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.i_2;

public abstract class CoroutineStarter {
    /**
     * Resumes the intercepted continuation with Unit. If that throws, fr is first completed with
     * the failure and the exception is then rethrown to the caller.
     */
    public static final void resumeIntercepted(Continuation continuation, Continuation fr) {
        try {
            i_2.a(Result.constructor_impl(Unit.INSTANCE), IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), null);
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            fr.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw exception;
        }
    }

    /**
     * Builds the coroutine from function and receiver, then starts it through its interceptor. A
     * start failure is delivered to fr and still rethrown.
     */
    public static void startCoroutine(Function2 function, Object receiver, Continuation fr) {
        try {
            i_2.a(Result.constructor_impl(Unit.INSTANCE), IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(function, receiver, fr)), null);
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            fr.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw exception;
        }

        return;
    }
}
