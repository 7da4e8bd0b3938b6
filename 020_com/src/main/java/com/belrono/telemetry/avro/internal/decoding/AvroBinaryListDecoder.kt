/*
 * Reads a blocked array as a kotlinx.serialization composite decoder, handing out element indices
 * one at a time and passing each element read straight to the delegate AvroDecoder. The
 * constructor reads the first block header at once, so the delegate must sit at the start of the
 * array when this decoder is built. decodeElementIndex counts elements within the current block
 * and reads the next header only when that block is used up. The caller must therefore decode each
 * element through the delegate between index calls, or the next header is read from the wrong
 * place. A block count of zero ends the list.
 */
package com.belrono.telemetry.avro.internal.decoding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

internal class AvroBinaryListDecoder(private val delegate: AvroDecoder) : CompositeDecoder {
    private var index = 0
    private var blockIndex = 0
    /**
     * Placeholder until init reads the real first count; afterwards it holds the item count of the
     * current block, and zero once the end marker is read.
     */
    private var blockSize = -1

    init {
        blockSize = readBlockSize()
    }

    override fun decodeSequentially(): Boolean = false
    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1

    /**
     * The index keeps rising across blocks. For blocks of 2 and then 0, calls return 0 and 1; the
     * third call finds blockIndex == 2, reads the count 0 and returns DECODE_DONE.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        index++

        if (blockSize != ARRAY_BLOCK_END && blockIndex == blockSize) {
            blockSize = readBlockSize()
            blockIndex = 0
        }

        val currentIndex = blockIndex++
        return if (currentIndex < blockSize) index - 1 else CompositeDecoder.DECODE_DONE
    }

    /**
     * For a count of -3 this reads and skips the byte size and returns 3; a count of 3 returns 3
     * as well.
     */
    private fun readBlockSize(): Int {
        val count = delegate.decodeBlockCount()

        // A negative count is followed by the block's size in bytes
        return if (count < 0) {
            // The byte size is read only to move past it; its value is discarded.
            delegate.decodeBlockSize()
            -count.toInt()
        } else {
            count.toInt().coerceAtLeast(0)
        }
    }

    /**
     * Closing is left to the delegate, which reads no trailing data here; the zero-count
     * terminator was already consumed by decodeElementIndex.
     */
    override fun endStructure(descriptor: SerialDescriptor)
        = delegate.endStructure(descriptor)

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
        = delegate.decodeBooleanElement(descriptor, index)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
        = delegate.decodeByteElement(descriptor, index)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
        = delegate.decodeCharElement(descriptor, index)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
        = delegate.decodeShortElement(descriptor, index)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
        = delegate.decodeIntElement(descriptor, index)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long
        = delegate.decodeLongElement(descriptor, index)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
        = delegate.decodeFloatElement(descriptor, index)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
        = delegate.decodeDoubleElement(descriptor, index)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
        = delegate.decodeStringElement(descriptor, index)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder
        = delegate.decodeInlineElement(descriptor, index)
    @ExperimentalSerializationApi
    override fun <@Suppress("TYPE_PARAMETER_HIDDEN") T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<out T?>,
        previousValue: T?,
    ): T? = delegate.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = delegate.decodeSerializableElement(descriptor, index, deserializer, previousValue)

    override val serializersModule: SerializersModule
        get() = delegate.serializersModule

    private companion object {
        /**
         * A block count of zero marks the end of the blocks.
         */
        const val ARRAY_BLOCK_END = 0
    }
}
