/*
 * Checks that scenecore's wrappers pass runtime events on to their listeners. These include
 * activity-space bounds and space updates, scene spatial visibility, anchor state and movement,
 * async glTF loads, input events on an InteractableComponent, and Matrix4.getUnscaled. Most tests
 * build a runtime from JxrPlatformAdapterFactoryAxr over a Robolectric activity and wrap it in
 * Scene, or wrap a runtime object directly. They then drive the runtime side and assert what
 * reached the wrapper's listener. Each test registers its listeners with the direct executor, so
 * callbacks finish inside the triggering call.
 */
package androidx.xr.scenecore

import android.app.Activity
import androidx.xr.runtime.internal.Feature
import androidx.xr.runtime.internal.SpatialVisibility
import androidx.xr.runtime.math.Matrix4
import androidx.xr.scenecore.impl.JxrPlatformAdapterFactoryAxr
import androidx.xr.scenecore.impl.getUnscaled
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.util.function.Consumer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The XR pieces' scene and anchor calls, on the stand-in XR runtime. */
@RunWith(RobolectricTestRunner::class)
class SceneTest {
    /**
     * Runs each callback on the calling thread, so by the time setBounds, updateSpace, setState or
     * onInputEvent returns, the listener has already run. With a pooled executor the assertions
     * that follow would race the callbacks.
     */
    private val direct = MoreExecutors.directExecutor()

    /**
     * Builds a new activity and platform adapter on every call, so no listener registration
     * carries over between tests.
     */
    private fun runtime() = JxrPlatformAdapterFactoryAxr()
        .createPlatformAdapter(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun boundsReachEachListenerOnceUntilItIsRemoved() {
        // Set equality, so the order in which the factory lists its requirements does not matter,
        // only that it lists exactly these three.
        assertEquals(setOf(Feature.FullStack, Feature.OpenXr, Feature.Spatial), JxrPlatformAdapterFactoryAxr().requirements)
        val runtime = runtime()
        val space = Scene(runtime).activitySpace
        val seen = mutableListOf<String>()
        val listener = Consumer<Dimensions> { seen.add("${it.width}x${it.height}x${it.depth}") }
        space.addBoundsChangedListener(direct, listener)
        // The same listener is added twice. The single setBounds below still yields one entry in
        // seen, so a duplicate registration is not delivered twice.
        space.addBoundsChangedListener(direct, listener)
        runtime.activitySpace.setBounds(androidx.xr.runtime.internal.Dimensions(1f, 2f, 3f))
        space.removeBoundsChangedListener(listener)
        // Sent after the listener was removed, so 4x5x6 never arrives. The one entry comes from
        // Kotlin's Float toString, hence "1.0x2.0x3.0" for the bounds 1, 2, 3.
        runtime.activitySpace.setBounds(androidx.xr.runtime.internal.Dimensions(4f, 5f, 6f))
        assertEquals(listOf("1.0x2.0x3.0"), seen)

        var updates = 0
        space.setOnSpaceUpdatedListener({ updates++ }, direct)
        runtime.activitySpace.updateSpace()
        // Passing null clears the space-updated listener, so the second updateSpace leaves updates
        // at 1.
        space.setOnSpaceUpdatedListener(null, direct)
        runtime.activitySpace.updateSpace()
        assertEquals(1, updates)
    }

    @Test
    fun spatialVisibilityReachesTheSceneListenerUntilItIsRemoved() {
        val runtime = runtime()
        val scene = Scene(runtime)
        val seen = mutableListOf<Int>()
        val listener = Consumer<SpatialVisibility> { seen.add(it.visibility) }
        scene.addSpatialVisibilityChangedListener(direct, listener)
        runtime.setSpatialVisibility(SpatialVisibility(3))
        // After removal the visibility 1 is not delivered; seen holds only the 3 sent while the
        // listener was registered.
        scene.removeSpatialVisibilityChangedListener(listener)
        runtime.setSpatialVisibility(SpatialVisibility(1))
        assertEquals(listOf(3), seen)
    }

    @Test
    fun anAnchorTakesEachStateTheRuntimeReports() {
        // The runtime anchor is built on its own and wrapped directly, with no Scene or platform
        // adapter involved.
        val rtAnchor = androidx.xr.runtime.internal.AnchorEntity()
        val anchor = AnchorEntity(rtAnchor)
        val seen = mutableListOf<Int>()
        // Every state the runtime sets reaches this listener in order, and anchor.state reflects
        // the latest one, as the checks after each setState show.
        anchor.setOnStateChangedListener { seen.add(it) }
        rtAnchor.setState(AnchorEntity.ANCHORED)
        assertEquals(AnchorEntity.ANCHORED, anchor.state)
        rtAnchor.setState(AnchorEntity.TIMEDOUT)
        assertEquals(listOf(AnchorEntity.ANCHORED, AnchorEntity.TIMEDOUT), seen)

        var moved = 0
        anchor.setOnSpaceUpdatedListener({ moved++ }, direct)
        rtAnchor.updateSpace()
        assertEquals(1, moved)
    }

    @Test
    fun aModelLoadBecomesAGltfModelOrItsError() {
        // The future is completed only after createAsync returns. This shows that the model is
        // produced from the future's completion and not from a value already present at creation.
        val load = SettableFuture.create<Any>()
        val model = GltfModel.createAsync(load, direct)
        val handle = Any()
        load.set(handle)
        // assertSame, so the model keeps the very object the load produced as rtModel, not a copy
        // or an equal value.
        assertSame(handle, model.get().rtModel)

        val failed = SettableFuture.create<Any>()
        val broken = GltfModel.createAsync(failed, direct)
        failed.setException(IllegalStateException("no such file"))
        // A failed load makes get() throw an exception whose cause carries the load's original
        // message. The failure is wrapped exactly one level deep, so .cause!!.message reaches "no
        // such file".
        assertEquals("no such file", runCatching { broken.get() }.exceptionOrNull()!!.cause!!.message)
    }

    @Test
    fun inputEventsReachAComponentThroughItsRuntimeListener() {
        val seen = mutableListOf<Int>()
        val component = InteractableComponent(direct) { seen.add(it.action) }
        // The cast throws ClassCastException unless the component's runtime object itself
        // implements InputEventListener. The test then hands the event to that object directly.
        val rtListener = component.rtComponent as androidx.xr.runtime.internal.InputEventListener
        assertSame(rtListener, component.rtComponent)
        // The event is built with 1 and 2, and the consumer records 2 as its action, so the second
        // constructor argument is what arrives as action.
        rtListener.onInputEvent(androidx.xr.runtime.internal.InputEvent(1, 2))
        assertEquals(listOf(2), seen)
    }

    @Test
    fun getUnscaledDividesEachBasisColumnByItsScaleAndKeepsTranslation() {
        // The data is laid out column by column, with scales 2, 3 and 4 on the diagonal and the
        // translation 5, 6, 7 in elements 12 to 14. Dividing each basis column by its length gives
        // (1,0,0,0), (0,1,0,0) and (0,0,1,0), and the translation stays untouched.
        val m = Matrix4(floatArrayOf(2f, 0f, 0f, 0f, 0f, 3f, 0f, 0f, 0f, 0f, 4f, 0f, 5f, 6f, 7f, 1f))
        assertArrayEquals(
            floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 5f, 6f, 7f, 1f),
            m.getUnscaled().data, 1e-6f
        )
    }
}
