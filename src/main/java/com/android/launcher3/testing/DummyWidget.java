/*
 * Declares a widget class that implements CustomAppWidget but adds no members of its own.
 */
package com.android.launcher3.testing;

import com.android.launcher3.CustomAppWidget;

public class DummyWidget implements CustomAppWidget {
}
