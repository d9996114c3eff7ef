/*
 * Holds one shared, public Boolean constant set to TRUE.
 */
package com.ixrotra.tool195;

public final class BooleanConstants {
    public static final Boolean enabledFlag = Boolean.TRUE;
}
