/*
 * Boxes a nullable value; notNull says whether one is present.
 */
package com.eldevia.smslauncher.extensions

/**
 * Holds a value that may be null, so it can pass through RxJava 2, which rejects nulls.
 */
class Optional<T>(val value: T?) {

    fun notNull() = value != null
}
