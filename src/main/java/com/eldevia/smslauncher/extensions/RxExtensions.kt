/*
 * Maps each item of a Flowable or Observable through a nullable mapper, wrapping every result in
 * Optional so that map never returns null, keeps the items that pass notNull(), then unwraps them.
 */
package com.eldevia.smslauncher.extensions

import io.reactivex.Flowable
import io.reactivex.Observable

fun <T, R> Flowable<T>.mapNotNull(mapper: (T) -> R?): Flowable<R > {
    return map { Optional(mapper(it)) }
            .filter { optional -> optional.notNull() }
            .map { optional -> optional.value }
}

fun <T, R> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R > {
    return map { Optional(mapper(it)) }
            .filter { optional -> optional.notNull() }
            .map { optional -> optional.value }
}
