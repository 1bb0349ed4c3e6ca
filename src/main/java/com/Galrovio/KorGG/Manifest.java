/*
 * Defines the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.Galrovio.KorGG;

public final class Manifest {
    public static final class permission {
        public final static String C2D_MESSAGE = "com.Galrovio.KorGG.permission.C2D_MESSAGE";
    }
}
