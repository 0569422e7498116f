/*
 * Declares a public class, DebugActions, that has no fields, constructors or methods.
 */
package com.android.launcher3.util;

public class DebugActions {
}
