package com.github.michaelbull.result

/**
 * A [binding] scope used to safely unwrap the value of [Ok] results, so long
 * as their errors share types.
 *
 * When a [Result.bind] is called on an instance of [Err] within the binding,
 * the result is propagated immediately, short-circuiting the block and
 * returning the result.
 */
@BindingDsl
public interface BindingScope<in E> {
    /**
     * Unwraps the value of an [Ok] result, throwing [BindingException]
     * to short-circuit the surrounding [binding] block when invoked on an [Err]
     * result.
     *
     * @see [binding]
     */
    public fun <V> Result<V, E>.bind(): V
}
