/*
 * Stores an Err passed to bind, then throws BindingException, which binding catches to return that
 * stored result.
 */
package com.github.michaelbull.result

@PublishedApi
internal class BindingScopeImpl<E> : BindingScope<E> {
    var result: Result<*, E>? = null

    override fun <V> Result<V, E>.bind(): V {
        if (isOk) {
            return value
        }

        // Must be set before throwing, because binding reads it with !! after catching.
        result = this
        throw BindingException()
    }
}
