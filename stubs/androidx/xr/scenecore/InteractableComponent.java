// Stand-in for SceneCore's InteractableComponent, written for this project.
package androidx.xr.scenecore;

import androidx.xr.runtime.internal.InputEvent;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.LazyKt;

/** Its runtime counterpart is an input listener that hands each event to listener on executor. */
public final class InteractableComponent extends Component {
    final Executor executor;
    final Consumer<InputEvent> listener;

    public InteractableComponent(Executor executor, Consumer<InputEvent> listener) {
        rtLazy = LazyKt.lazy(new androidx.xr.runtime.openxr.a_2(this, 1));
        this.executor = executor;
        this.listener = listener;
    }

    public static Object b(InteractableComponent component) {
        return new j_2(component, 0);
    }

    public static void a(InteractableComponent component, InputEvent inputEvent) {
        component.executor.execute(() -> component.listener.accept(inputEvent));
    }
}
