package com.android.launcher3;

/**
 * A widget type; it declares no members.
 */
public interface CustomAppWidget {
}
