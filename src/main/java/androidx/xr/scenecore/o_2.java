/*
 * Function2 binding a Scene, an Executor and an n_2 dispatcher. Invoked with two Consumers, it
 * passes all five values to Scene.b and returns that result.
 */
package androidx.xr.scenecore;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    public final Scene a;
    public final Executor b;
    public final Consumer c;

    /**
     * The dispatcher is stored under the general Consumer type, so any n_2 selector is accepted
     * here.
     */
    public o_2(Scene scene, Executor executor, n_2 consumerDispatcher) {
        this.a = scene;
        this.b = executor;
        this.c = consumerDispatcher;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Consumer consumer = (Consumer) first;
        Consumer consumer2 = (Consumer) second;
        return Scene.b(this.a, this.b, this.c, consumer, consumer2);
    }
}
