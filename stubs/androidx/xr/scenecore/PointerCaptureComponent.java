// Stand-in for SceneCore's PointerCaptureComponent, written for this project.
package androidx.xr.scenecore;

import androidx.xr.runtime.internal.InputEvent;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.LazyKt;

/** Its runtime counterpart is an input listener that hands each event to listener on executor. */
public final class PointerCaptureComponent extends Component {
    final Executor executor;
    final Consumer<InputEvent> listener;

    public PointerCaptureComponent(Executor executor, Consumer<InputEvent> listener) {
        rtLazy = LazyKt.lazy(new androidx.xr.runtime.openxr.a_2(this, 3));
        this.executor = executor;
        this.listener = listener;
    }

    public static Object a(PointerCaptureComponent component) {
        return new j_2(component, 1);
    }

    public static void c(PointerCaptureComponent component, InputEvent inputEvent) {
        component.executor.execute(() -> component.listener.accept(inputEvent));
    }
}
