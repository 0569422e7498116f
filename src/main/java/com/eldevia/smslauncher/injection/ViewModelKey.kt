/*
 * A Dagger map key annotation with no members, for functions and property accessors, kept at
 * runtime.
 */
package com.eldevia.smslauncher.injection

import dagger.MapKey

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey
