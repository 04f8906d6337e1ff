/*
 * Tags data as loading, content or error; Loading carries no value, while Content and Error each
 * carry a packet of type T.
 */
package com.fenlebex.paymentlinks.mvi

/**
 * Common representation of the state of data. This is a sealed class so that you must use the
 * built in three states. You can use Kotlin's `when` expression to check the type of this
 * and get automatic `smart cast`.
 */
sealed class Lce<T> {
    class Loading<T> : Lce<T>()
    data class Content<T>(val packet: T) : Lce<T>()
    data class Error<T>(val packet: T) : Lce<T>()
}
