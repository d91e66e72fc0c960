package com.bytedance.apm.common.utility.reflect;

import java.lang.reflect.Method;

/**
 * Stand-in for the APM SDK's fluent reflection wrapper, written for this project. It wraps a class
 * (for static calls) or an object; call runs a method without arguments and wraps its result,
 * which is then in a_4.
 */
public final class a_2 {

    /** The wrapped value: the class itself for a class wrapper, or the object. */
    public final Object a_4;

    private final boolean isClass;

    public a_2(Class<?> type) {
        this.a_4 = type;
        this.isClass = true;
    }

    private a_2(Object object, boolean isClass) {
        this.a_4 = object;
        this.isClass = isClass;
    }

    public a_2 call(String name) {
        Class<?> type = isClass ? (Class<?>) a_4 : a_4.getClass();
        try {
            Method method = findMethod(type, name);
            method.setAccessible(true);
            Object result = method.invoke(isClass ? null : a_4);
            return new a_2(result, false);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    private static Method findMethod(Class<?> type, String name) throws NoSuchMethodException {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                return t.getDeclaredMethod(name);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return type.getMethod(name);
    }
}
