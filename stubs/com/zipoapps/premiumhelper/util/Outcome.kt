// Stand-in for the premium library's load outcome: a value or an exception.
package com.zipoapps.premiumhelper.util

sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()
    data class Failure(val error: Throwable) : Outcome<Nothing>()
}
