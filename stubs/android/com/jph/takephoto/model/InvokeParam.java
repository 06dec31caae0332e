package com.jph.takephoto.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for TakePhoto's record of a call held back until a permission is answered (not served
 * by any registry).
 */
public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }

    /** Makes the held-back call. */
    public void invoke() throws IllegalAccessException, InvocationTargetException {
        method.invoke(target, args);
    }
}
