/*
 * Finds a method declared on type whose name matches and whose parameters accept each argument,
 * makes it accessible and calls it with no receiver. The first match in getDeclaredMethods order
 * wins.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * Calls hidden methods by reflection.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Calls the static method name of type that takes args (primitive parameters take their boxed
     * values) and returns its result.
     */
    public static Object invoke(Class<?> type, String name, Object[] args) throws Exception {
        // Inherited methods are not searched. When two overloads both accept args, the order of
        // this array decides which one runs.
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                method.setAccessible(true);
                // The null receiver only works for static methods; Method.invoke throws
                // NullPointerException for an instance method.
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        // The counts must be equal, so a varargs method needs its array passed as one argument.
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Class<?> param = box(params[i]);
            // A null fits any reference parameter but no primitive one. Otherwise the boxed type
            // must accept the value: Integer 5 matches int but not long, since there is no
            // widening.
            if (args[i] == null ? params[i].isPrimitive() : !param.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == double.class) {
            return Double.class;
        }
        // Only void.class is left among the primitive types.
        return Void.class;
    }
}
