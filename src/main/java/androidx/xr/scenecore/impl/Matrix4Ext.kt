@file:JvmName("Matrix4Ext")

package androidx.xr.scenecore.impl

import androidx.annotation.RestrictTo
import androidx.xr.runtime.math.Matrix4
import androidx.xr.runtime.math.Vector3

/**
 * Normalize the base axes of the transformation in the input matrix. This preserves the direction
 * of rotation as well as the relative distance between each of the axes.
 *
 * If the scale is zero on one of the axes, this won't work. Zero scale means the source basis is
 * generating zero space already, before any manipulation done on it. Scale of zero means that we
 * cannot normalize it to another value, therefore we'll get divide by zero in our math.
 *
 * @return input matrix with the base axes normalized
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public fun Matrix4.getUnscaled(): Matrix4 {
    // Dividing by the absolute scale keeps each axis's sign, so a mirrored axis stays mirrored. A
    // zero scale gives Infinity or NaN entries rather than an exception.
    val scale = Vector3.abs(this.scale)
    val scaleX = scale.x
    val scaleY = scale.y
    val scaleZ = scale.z

    // Data is column-major, so each basis axis is one four-element column. For example, column (2,
    // 0, 0, 0) with scale x of 2 becomes (1, 0, 0, 0).
    val unscaledData =
        floatArrayOf(
            // Divide the first three elements by the first scale value
            data[0] / scaleX,
            data[1] / scaleX,
            data[2] / scaleX,
            // Copy the last element of the column unchanged
            data[3],
            // Divide the elements in the second column by the second scale value
            data[4] / scaleY,
            data[5] / scaleY,
            data[6] / scaleY,
            // Copy the last element of the column unchanged
            data[7],
            // Divide the elements in the third column by the third scale value
            data[8] / scaleZ,
            data[9] / scaleZ,
            data[10] / scaleZ,
            // Copy the last element of the column unchanged
            data[11],
            // Copy the translation values over.
            data[12],
            data[13],
            data[14],
            data[15],
        )

    // Translation is left unchanged, so position is kept.
    return Matrix4(unscaledData)
}
