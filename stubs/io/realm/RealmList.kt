// Stand-in for Realm's io.realm.RealmList: a plain in-memory list.
package io.realm

open class RealmList<E>(vararg items: E) : ArrayList<E>(items.asList())
