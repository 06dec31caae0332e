/*
 * Exposes the app's one custom permission name as a string constant.
 */
package com.renronex.isuke.isuke;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.renronex.isuke.isuke.permission.JPUSH_MESSAGE";
    }
}
