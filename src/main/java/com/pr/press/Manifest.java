/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.pr.press;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.pr.press.permission.C2D_MESSAGE";
    }
}
