/*
 * UnaryOperator that pairs a stored previous value with the incoming one. Selector 0 treats both
 * as GltfModel and returns what SpatialEnvironment.a returns. Any other selector treats both as
 * ExrImage and returns what SpatialEnvironment.b returns.
 */
package androidx.xr.scenecore;

import java.util.function.UnaryOperator;

public final class p_2 implements UnaryOperator {
    // Selects which body apply() runs.
    public final int a;
    public final SpatialEnvironment b;
    /**
     * Captured at construction, so every apply() passes the same previous value, not the latest
     * result.
     */
    public final Object c;

    public p_2(SpatialEnvironment spatialEnvironment, Object previous, int kind) {
        this.a = kind;
        this.b = spatialEnvironment;
        this.c = previous;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.a;
        SpatialEnvironment spatialEnvironment = this.b;
        Object previous = this.c;
        switch (kind) {
            case 0:
                return SpatialEnvironment.a(spatialEnvironment, (GltfModel) previous, (GltfModel) value);
            default:
                return SpatialEnvironment.b(spatialEnvironment, (ExrImage) previous, (ExrImage) value);
        }
    }
}
