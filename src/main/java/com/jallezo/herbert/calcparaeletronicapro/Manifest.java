/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.jallezo.herbert.calcparaeletronicapro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jallezo.herbert.calcparaeletronicapro.permission.C2D_MESSAGE";
    }
}
