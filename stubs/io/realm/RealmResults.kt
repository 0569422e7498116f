// Stand-in for Realm's io.realm.RealmResults: an in-memory snapshot of a query's results.
package io.realm

open class RealmResults<E>(items: Collection<E> = emptyList()) : ArrayList<E>(items)
