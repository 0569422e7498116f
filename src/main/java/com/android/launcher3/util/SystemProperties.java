/*
 * Declares a final class whose only constructor is private, so it cannot be instantiated or
 * subclassed.
 */
package com.android.launcher3.util;

public final class SystemProperties {
    private SystemProperties() {
    }
}
