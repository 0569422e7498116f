/*
 * Declares a public class, TestingUtils, that has no fields, constructors or methods.
 */
package com.android.launcher3.util;

public class TestingUtils {
}
