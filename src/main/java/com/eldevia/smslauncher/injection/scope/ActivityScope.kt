/*
 * A javax.inject scope annotation with no members, kept at runtime.
 */
package com.eldevia.smslauncher.injection.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
