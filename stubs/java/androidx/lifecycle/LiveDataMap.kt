/*
 * Stands in for lifecycle-livedata-ktx 2.5.1's LiveData.map extension (that artifact isn't
 * served; the build has lifecycle-livedata 2.5.1, whose Transformations.map it calls).
 */
package androidx.lifecycle

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> =
    Transformations.map(this) { transform(it) }
