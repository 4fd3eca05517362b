// Stand-in for the premium library's result type: a value or an exception.
package com.zipoapps.premiumhelper.util

sealed class PHResult<out T> {
    data class Success<out T>(val value: T) : PHResult<T>()
    data class Failure(val error: Throwable) : PHResult<Nothing>()
}

val PHResult<*>.isSuccess: Boolean
    get() = this is PHResult.Success

fun <T> PHResult<T>.getOrNull(): T? = (this as? PHResult.Success)?.value

fun PHResult<*>.exceptionOrNull(): Throwable? = (this as? PHResult.Failure)?.error
