package com.github.michaelbull.result

/**
 * Allows safely unwrapping the value of [Ok] results within a scope, so long
 * as their errors share types.
 *
 * When a [Result.bind] is called on an instance of [Err] within the binding,
 * the result is propagated immediately, short-circuiting the block and
 * returning the result.
 */
public inline fun <V, E> binding(block: BindingScope<E>.() -> V): Result<V, E> {
    val scope = BindingScopeImpl<E>()

    return try {
        Ok(scope.block())
    } catch (ex: BindingException) {
        @Suppress("UNCHECKED_CAST")
        scope.result!! as Result<V, E>
    }
}
