// Stand-in for Realm's io.realm.RealmObject: Realm can't run on the JVM, so the models are plain
// in-memory objects that extend this empty base.
package io.realm

open class RealmObject
