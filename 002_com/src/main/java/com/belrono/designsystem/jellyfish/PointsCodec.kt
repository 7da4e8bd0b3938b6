/*
 * Compresses a list of unit-sphere points into a byte blob and rebuilds them from it. encode
 * projects each point onto a 373×443 plane, rounds to tenths of a unit, sorts by x then y, and
 * turns the sorted coordinates into streams of a first value followed by deltas. The x deltas are
 * coded with a frequency table counted from the data, and the y deltas with a discretised Laplace
 * model described by four integers. One 32-bit arithmetic coder writes all x deltas and then all y
 * deltas, and the header stores everything the decoder needs to build the same models. Decoding
 * reads the header in the same order, decodes, sums the deltas and projects back; points come out
 * in sorted order, not in input order.
 */
package com.belrono.designsystem.jellyfish

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin

/** Codec for point clouds — binary header + arithmetic-coded payload. */
object PointsCodec {

    /**
     * Written first as a big-endian int; decoding throws on any other value.
     */
    private const val MAGIC: Int = 0x54_59_4A_46 // "TYJF"
    /**
     * Decoding accepts only this exact version byte.
     */
    private const val VERSION: Int = 1

    /** Source SVG drawing width. */
    const val SVG_WIDTH: Int = 373
    /** Source SVG drawing height. */
    const val SVG_HEIGHT: Int = 443

    /**
     * LaplaceCdf scales its frequencies so they sum to exactly this value.
     */
    private const val CDF_TOTAL = 1 shl 16
    /**
     * Fixed-point scale for the decay ratio pNum: multiplying by pNum and shifting right by
     * P_SHIFT multiplies by pNum/65536.
     */
    private const val P_SCALE = 1 shl 16
    private const val P_SHIFT = 16

    // Weight given to the mu symbol before the Laplace decay is applied on each side.
    private const val LAPLACE_ANCHOR_SHIFT = 30

    /**
     * Bounds of the 32-bit coder interval: the full mask, and the quarter, half and three-quarter
     * points of 2^32.
     */
    private const val ACBitTop = 0xFFFFFFFFL
    private const val ACFirstQuarter = 0x40000000L
    private const val ACHalf = 0x80000000L
    private const val ACThirdQuarter = 0xC0000000L

    /** Input is one (x, y, z) float triple per point on the unit sphere. */
    fun encode(points: List<FloatArray>): ByteArray {
        // Both the empty check and the size check run before any work, so a bad input produces no
        // partial output.
        if (points.isEmpty()) throw IllegalArgumentException("no points to encode")
        if (!points.all { it.size == 3 }) throw IllegalArgumentException("every point must be (x, y, z)")

        val n = points.size
        val xs10 = IntArray(n)
        val ys10 = IntArray(n)
        for (i in 0 until n) {
            val (px, py) = sphereToSvg(points[i][0], points[i][1], points[i][2])
            // Coordinates are kept in tenths of an SVG unit, e.g. px 186.54 becomes 1865.
            xs10[i] = floatToDeci(px)
            ys10[i] = floatToDeci(py)
        }

        // Sorting by x and then y means every x delta after the first is zero or positive and
        // mostly small, which keeps the counted alphabet short; y deltas can be negative wherever
        // x changes.
        val order = (0 until n).sortedWith(compareBy<Int>({ xs10[it] }, { ys10[it] }))
        val dxStream = IntArray(n)
        val dyStream = IntArray(n)
        var prevX = 0
        var prevY = 0
        for ((idx, srcIdx) in order.withIndex()) {
            val x10 = xs10[srcIdx]
            val y10 = ys10[srcIdx]
            // The first entry holds the absolute coordinate because both sides start from zero,
            // e.g. sorted x10 values [12, 15, 15] give dx [12, 3, 0].
            dxStream[idx] = if (idx == 0) x10 else x10 - prevX
            dyStream[idx] = if (idx == 0) y10 else y10 - prevY
            prevX = x10
            prevY = y10
        }

        // The dx alphabet is exactly the values that occur, each weighted by its count, so its
        // total equals n.
        val dxModel = buildEmpiricalCdf(dxStream)
        val dyMin = dyStream.min()
        val dyMax = dyStream.max()
        // The Laplace centre is the median and b is the truncated mean absolute deviation, floored
        // at 1. For dy [-4, 0, 2, 10]: mu = 2, deviations sum to 16, b = 4, p = exp(-0.25) ≈
        // 0.7788, and pNum = 51039.
        val mu = median(dyStream)
        var absDeviationSum = 0L
        for (v in dyStream) absDeviationSum += abs(v.toLong() - mu)
        val b = (absDeviationSum / n).toInt().coerceAtLeast(1)
        val pDouble = exp(-1.0 / b)
        // Clamping keeps pNum inside the range that LaplaceCdf requires.
        val pNum = (pDouble * P_SCALE).toInt().coerceIn(1, P_SCALE - 1)
        // The range [dyMin, dyMax] covers every dy value, so rangeOf finds each one.
        val dyModel = LaplaceCdf(dyMin, dyMax, mu, pNum)

        val bitWriter = BitWriter()
        val encoder = ArithmeticEncoder(bitWriter)
        // The decoder reads in this same order, all dx values and then all dy values, since the
        // payload has no separators.
        for (v in dxStream) encoder.encode(dxModel, v)
        for (v in dyStream) encoder.encode(dyModel, v)
        // Flushes the bits that fix a value inside the final interval.
        encoder.finish()
        val payload = bitWriter.toBytes()

        // Big-endian header: magic, version byte, count, width, height, dx table size, then
        // (signed symbol, unsigned frequency) pairs, dyMin, dyMax, mu, pNum, payload length,
        // payload. The decoder reads the fields in exactly this order.
        val out = ByteWriter()
        out.writeInt(MAGIC)
        out.writeByte(VERSION)
        out.writeUShort(n)
        // The decoder scales with these stored dimensions rather than with the constants.
        out.writeUShort(SVG_WIDTH)
        out.writeUShort(SVG_HEIGHT)
        out.writeUShort(dxModel.symbols.size)
        for (i in dxModel.symbols.indices) {
            out.writeShort(dxModel.symbols[i])
            out.writeUShort(dxModel.freqs[i])
        }
        out.writeShort(dyMin)
        out.writeShort(dyMax)
        out.writeShort(mu)
        out.writeUShort(pNum)
        out.writeInt(payload.size)
        out.writeBytes(payload)
        return out.toByteArray()
    }

    /** Decodes to an interleaved (x, y, z) Int16 buffer. */
    fun decodeToInt16Triples(bytes: ByteArray): ShortArray {
        // Each read advances a shared cursor, so the reads below must match the order in which
        // encode writes.
        val reader = ByteReader(bytes)
        val magic = reader.readInt()
        if (magic != MAGIC) throw IllegalArgumentException("points blob magic mismatch")
        val version = reader.readByte()
        if (version != VERSION) throw IllegalArgumentException("unsupported points blob version: $version")
        val n = reader.readUShort()
        val svgWidth = reader.readUShort()
        val svgHeight = reader.readUShort()
        val dxNumSyms = reader.readUShort()
        val dxSyms = IntArray(dxNumSyms)
        val dxFreqs = IntArray(dxNumSyms)
        for (i in 0 until dxNumSyms) {
            dxSyms[i] = reader.readShort()
            dxFreqs[i] = reader.readUShort()
        }
        // Built from the stored symbols and counts, this gives the same cumLow and total that the
        // encoder used, so every interval matches.
        val dxModel = EmpiricalCdf(dxSyms, dxFreqs)
        val dyMin = reader.readShort()
        val dyMax = reader.readShort()
        val mu = reader.readShort()
        val pNum = reader.readUShort()
        val dyModel = LaplaceCdf(dyMin, dyMax, mu, pNum)

        val payloadLen = reader.readInt()
        // BitReader returns zeros once these bytes run out, which the decoder's 32-bit lookahead
        // needs near the end.
        val payload = reader.readBytes(payloadLen)
        val bitReader = BitReader(payload)
        val decoder = ArithmeticDecoder(bitReader)
        val dxStream = IntArray(n)
        // The symbol count comes from the header n because the coded stream has no end marker.
        for (i in 0 until n) dxStream[i] = decoder.decode(dxModel)
        val dyStream = IntArray(n)
        for (i in 0 until n) dyStream[i] = decoder.decode(dyModel)

        val xs10 = IntArray(n)
        val ys10 = IntArray(n)
        var prevX = 0
        var prevY = 0
        // A running sum undoes the delta step, giving the coordinates in sorted order.
        for (i in 0 until n) {
            val x10 = if (i == 0) dxStream[i] else prevX + dxStream[i]
            val y10 = if (i == 0) dyStream[i] else prevY + dyStream[i]
            xs10[i] = x10
            ys10[i] = y10
            prevX = x10
            prevY = y10
        }

        val out = ShortArray(n * 3)
        // The reciprocals are computed once per call and shared by every point.
        val invW = 1f / svgWidth
        val invH = 1f / svgHeight
        for (i in 0 until n) {
            val px = xs10[i] * 0.1f
            val py = ys10[i] * 0.1f
            val xyz = svgToSphere(px, py, invW, invH)
            // Each component is clamped and scaled to [-32767, 32767].
            out[3 * i] = floatToInt16Normalized(xyz[0])
            out[3 * i + 1] = floatToInt16Normalized(xyz[1])
            out[3 * i + 2] = floatToInt16Normalized(xyz[2])
        }
        return out
    }

    /** Normalised [-1..1] (x, y, z) triples. */
    fun decodeToPoints(bytes: ByteArray): List<FloatArray> {
        val shorts = decodeToInt16Triples(bytes)
        val n = shorts.size / 3
        val out = ArrayList<FloatArray>(n)
        // Multiply by the inverse instead of dividing by 32767.
        val invShort = 1f / 32767f
        // Dividing by 32767 maps each stored component back to about [-1, 1]; 32767 becomes
        // exactly 1.0.
        for (i in 0 until n) {
            out.add(
                FloatArray(3) { k -> shorts[3 * i + k] * invShort }
            )
        }
        return out
    }

    // ---- Equirectangular projection between unit sphere and SVG ----

    private fun sphereToSvg(x: Float, y: Float, z: Float): Pair<Float, Float> {
        // y is treated as the polar axis; clamping keeps asin defined for points slightly off the
        // sphere. Longitude maps to u in [0, 1], and v is 0 at y = 1 and 1 at y = -1. Example: (1,
        // 0, 0) has lat 0 and lon 0, so u = v = 0.5, giving (186.5, 221.5).
        val lat = asin(y.coerceIn(-1f, 1f).toDouble())
        val lon = atan2(z.toDouble(), x.toDouble())
        val u = (lon + PI) / (2.0 * PI)
        val v = (PI / 2.0 - lat) / PI
        return (u * SVG_WIDTH).toFloat() to (v * SVG_HEIGHT).toFloat()
    }

    /**
     * Inverse of sphereToSvg: (186.5, 221.5) gives u = v = 0.5, lon 0 and lat 0, and so (1, 0, 0).
     * Round-trip precision is limited by rounding to tenths of a unit.
     */
    private fun svgToSphere(px: Float, py: Float, invW: Float, invH: Float): FloatArray {
        val u = px * invW
        val v = py * invH
        val lon = (u * 2.0 * PI - PI).toFloat()
        val lat = (PI / 2.0 - v * PI).toFloat()
        val cl = cos(lat.toDouble()).toFloat()
        return floatArrayOf(
            cl * cos(lon.toDouble()).toFloat(),
            sin(lat.toDouble()).toFloat(),
            cl * sin(lon.toDouble()).toFloat(),
        )
    }

    private fun floatToDeci(v: Float): Int = fastRoundToInt(v * 10f)

    /** Rounds half away from zero. */
    private fun fastRoundToInt(x: Float): Int =
        if (x >= 0f) (x + 0.5f).toInt() else -((-x + 0.5f).toInt())

    /**
     * Clamping first keeps the scaled value within the range of a Short.
     */
    private fun floatToInt16Normalized(v: Float): Short {
        val clamped = v.coerceIn(-1f, 1f)
        return fastRoundToInt(clamped * 32767f).toShort()
    }

    /**
     * Returns the element at index size/2 of a sorted copy, which is the upper middle for even
     * sizes; the caller's array is left unchanged.
     */
    private fun median(values: IntArray): Int {
        val copy = values.copyOf()
        copy.sort()
        return copy[copy.size / 2]
    }

    /** Counts each distinct value; symbols come out in ascending order. */
    private fun buildEmpiricalCdf(values: IntArray): EmpiricalCdf {
        val counts = HashMap<Int, Int>()
        for (v in values) counts[v] = (counts[v] ?: 0) + 1
        val syms = counts.keys.sorted().toIntArray()
        val freqs = IntArray(syms.size) { i -> counts[syms[i]]!! }
        return EmpiricalCdf(syms, freqs)
    }

    // ---- Probability models ----

    class EmpiricalCdf(val symbols: IntArray, val freqs: IntArray) {
        /**
         * With freqs [3, 1, 2], cumLow is [0, 3, 4] and total is 6; symbol i owns [cumLow[i],
         * cumLow[i] + freqs[i]).
         */
        val total: Int = freqs.sum()
        val cumLow: IntArray = IntArray(symbols.size) { i ->
            (0 until i).sumOf { freqs[it] }
        }

        /** 2-element array (low, high). */
        fun rangeOf(symbol: Int): IntArray {
            // Binary search, which needs symbols in ascending order; buildEmpiricalCdf produces
            // that order and the header keeps it.
            var lo = 0
            var hi = symbols.size - 1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                val v = symbols[mid]
                when {
                    v < symbol -> lo = mid + 1
                    v > symbol -> hi = mid - 1
                    else -> return intArrayOf(cumLow[mid], cumLow[mid] + freqs[mid])
                }
            }
            throw IllegalArgumentException("symbol $symbol not in Δx alphabet")
        }

        /** Fills `out[0..1]` with (low, high) of the found symbol. Returns the symbol. */
        fun symbolAt(scaledPos: Int, out: IntArray): Int {
            // Finds the last index whose cumLow is at most scaledPos; taking the upper middle
            // stops the loop from stalling when hi = lo + 1. With cumLow [0, 3, 4], position 3
            // picks index 1 with range (3, 4).
            var lo = 0
            var hi = symbols.size - 1
            while (lo < hi) {
                val mid = (lo + hi + 1) ushr 1
                if (cumLow[mid] <= scaledPos) lo = mid else hi = mid - 1
            }
            out[0] = cumLow[lo]
            out[1] = cumLow[lo] + freqs[lo]
            return symbols[lo]
        }
    }

    /**
     * Discrete Laplace over every integer in [min, max], built only from the four constructor
     * values, so encoder and decoder build identical tables.
     */
    class LaplaceCdf(val min: Int, val max: Int, val mu: Int, val pNum: Int) {
        val n: Int = max - min + 1
        val cumLow: IntArray
        val total: Int

        init {
            require(pNum in 1 until (1 shl P_SHIFT)) { "pNum out of range: $pNum" }
            require(n > 0) { "empty range [$min..$max]" }

            // Unnormalized weights decaying by pNum / 2^16 per step on each side of mu.
            val weights = LongArray(n)
            // The median always lies within [dyMin, dyMax]; the clamp still keeps the index valid
            // for any header values.
            val muIdx = (mu - min).coerceIn(0, n - 1)
            // Each step away from mu multiplies the weight by pNum/65536 and floors it, so far-off
            // weights can reach 0; those symbols still get frequency 1 below.
            weights[muIdx] = 1L shl LAPLACE_ANCHOR_SHIFT
            for (i in muIdx + 1 until n) weights[i] = (weights[i - 1] * pNum) shr P_SHIFT
            for (i in muIdx - 1 downTo 0) weights[i] = (weights[i + 1] * pNum) shr P_SHIFT

            // Apportion CDF_TOTAL across symbols proportionally to weight,
            // with a minimum frequency of 1 per symbol.
            val total = CDF_TOTAL.toLong()
            var weightSum = 0L
            for (w in weights) weightSum += w
            require(total > n) { "alphabet ($n) too large for CDF_TOTAL ($CDF_TOTAL)" }

            val freqs = LongArray(n)
            // One count per symbol is reserved, and the rest is split in proportion to each weight
            // over the weight not yet handled. Weights [1, 2, 1] give shares 16383, 32766 and
            // 16384, so freqs are [16384, 32767, 16385], summing to 65536.
            var remaining = total - n
            var usedWeight = weightSum
            for (i in 0 until n) {
                val share = if (usedWeight > 0L) remaining * weights[i] / usedWeight else 0L
                freqs[i] = 1L + share
                remaining -= share
                usedWeight -= weights[i]
            }
            // Each share is at most the remaining amount, so remaining never goes
            // negative; any leftover goes to the heaviest symbol.
            if (remaining != 0L) {
                // On equal weights the lowest index wins.
                var bestIdx = 0
                for (i in 1 until n) if (weights[i] > weights[bestIdx]) bestIdx = i
                freqs[bestIdx] += remaining
            }

            cumLow = IntArray(n)
            var cumulative = 0
            for (i in 0 until n) {
                cumLow[i] = cumulative
                cumulative += freqs[i].toInt()
            }
            this.total = cumulative
            require(this.total == CDF_TOTAL) {
                "Δy CDF total ${this.total} != $CDF_TOTAL"
            }
        }

        fun rangeOf(symbol: Int): IntArray {
            require(symbol in min..max) { "Δy symbol $symbol outside [$min..$max]" }
            val idx = symbol - min
            // The upper bound is the next symbol's cumLow, or total for the last symbol.
            val hi = if (idx + 1 < n) cumLow[idx + 1] else total
            return intArrayOf(cumLow[idx], hi)
        }

        /**
         * Same search as EmpiricalCdf.symbolAt; the index is turned back into a symbol by adding
         * min.
         */
        fun symbolAt(scaledPos: Int, out: IntArray): Int {
            var lo = 0
            var hi = n - 1
            while (lo < hi) {
                val mid = (lo + hi + 1) ushr 1
                if (cumLow[mid] <= scaledPos) lo = mid else hi = mid - 1
            }
            out[0] = cumLow[lo]
            out[1] = if (lo + 1 < n) cumLow[lo + 1] else total
            return min + lo
        }
    }

    // ---- Bit I/O ----

    private class BitWriter {
        /**
         * Bits are packed most significant first into buf and flushed to out every 8 bits.
         */
        private val out = ByteWriter()
        private var buf = 0
        private var bits = 0

        fun writeBit(b: Int) {
            buf = (buf shl 1) or (b and 1)
            bits += 1
            if (bits == 8) {
                out.writeByte(buf)
                buf = 0
                bits = 0
            }
        }

        fun toBytes(): ByteArray {
            // A partial final byte is padded with zero bits on the low side.
            if (bits > 0) {
                buf = buf shl (8 - bits)
                out.writeByte(buf)
                buf = 0
                bits = 0
            }
            return out.toByteArray()
        }
    }

    private class BitReader(private val src: ByteArray) {
        private var bytePos = 0
        /**
         * A mask of 0 means the next byte has to be loaded.
         */
        private var mask = 0

        fun readBit(): Int {
            if (mask == 0) {
                // Past the end it returns 0 without advancing, so reads can continue indefinitely.
                if (bytePos >= src.size) return 0
                mask = 0x80
            }
            val currentByte = src[bytePos].toInt() and 0xFF
            val bit = if ((currentByte and mask) != 0) 1 else 0
            mask = mask ushr 1
            if (mask == 0) bytePos += 1
            return bit
        }
    }

    // ---- Byte I/O ----

    private class ByteWriter {
        private var buf = ByteArray(64)
        private var size = 0

        private fun ensure(additional: Int) {
            val need = size + additional
            if (need > buf.size) {
                var cap = buf.size
                // The capacity doubles until the request fits, so appends take amortised constant
                // time.
                while (cap < need) cap *= 2
                buf = buf.copyOf(cap)
            }
        }

        fun writeByte(v: Int) {
            ensure(1); buf[size] = v.toByte(); size += 1
        }

        /**
         * Writes the low 16 bits big-endian; writeUShort shares this because the bit pattern is
         * the same, and only the reader treats the sign differently.
         */
        fun writeShort(v: Int) {
            ensure(2)
            buf[size] = (v ushr 8).toByte(); size += 1
            buf[size] = v.toByte(); size += 1
        }

        fun writeUShort(v: Int) = writeShort(v)

        fun writeInt(v: Int) {
            ensure(4)
            buf[size] = (v ushr 24).toByte(); size += 1
            buf[size] = (v ushr 16).toByte(); size += 1
            buf[size] = (v ushr 8).toByte(); size += 1
            buf[size] = v.toByte(); size += 1
        }

        fun writeBytes(src: ByteArray) {
            ensure(src.size)
            src.copyInto(buf, size, 0, src.size)
            size += src.size
        }

        fun toByteArray(): ByteArray = buf.copyOf(size)
    }

    private class ByteReader(private val src: ByteArray) {
        private var pos = 0

        fun readByte(): Int {
            val b = src[pos].toInt() and 0xFF
            pos += 1
            return b
        }

        fun readShort(): Int {
            // The high byte keeps its sign, so bytes FF FE read as -2 here but as 65534 from
            // readUShort.
            val hi = src[pos].toInt(); pos += 1
            val lo = src[pos].toInt() and 0xFF; pos += 1
            return (hi shl 8) or lo
        }

        fun readUShort(): Int {
            val hi = src[pos].toInt() and 0xFF; pos += 1
            val lo = src[pos].toInt() and 0xFF; pos += 1
            return (hi shl 8) or lo
        }

        fun readInt(): Int {
            val a = src[pos].toInt() and 0xFF; pos += 1
            val b = src[pos].toInt() and 0xFF; pos += 1
            val c = src[pos].toInt() and 0xFF; pos += 1
            val d = src[pos].toInt() and 0xFF; pos += 1
            return (a shl 24) or (b shl 16) or (c shl 8) or d
        }

        fun readBytes(count: Int): ByteArray {
            // copyOfRange throws if count runs past the end of src.
            val out = src.copyOfRange(pos, pos + count)
            pos += count
            return out
        }
    }

    // ---- Arithmetic coder (32-bit, with underflow handling) ----

    private class ArithmeticEncoder(private val out: BitWriter) {
        /**
         * [low, high] is the inclusive 32-bit interval; underflow counts deferred bits whose value
         * is decided by the next settled bit.
         */
        private var low = 0L
        private var high = ACBitTop
        private var underflow = 0

        fun encode(model: EmpiricalCdf, sym: Int) {
            val r = model.rangeOf(sym)
            encode(r[0], r[1], model.total)
        }

        fun encode(model: LaplaceCdf, sym: Int) {
            val r = model.rangeOf(sym)
            encode(r[0], r[1], model.total)
        }

        private fun encode(cumLo: Int, cumHi: Int, total: Int) {
            // Narrowing example: with the full 2^32 range and a symbol range of (16384, 49152) out
            // of 65536, low becomes 0x40000000 and high becomes 0xBFFFFFFF.
            val range = high - low + 1L
            high = low + (range * cumHi / total) - 1L
            low += range * cumLo / total
            normalize()
        }

        private fun normalize() {
            while (true) {
                when {
                    // If both ends are in the lower half, 0 is emitted; if both are in the upper
                    // half, 1 is emitted and the interval shifts down; if the interval straddles
                    // the middle within the central half, a bit is deferred. The example above
                    // takes the third case, becomes low 0, high 0x7FFFFFFF, then doubles to the
                    // full range.
                    high < ACHalf -> emitWithUnderflow(0)
                    low >= ACHalf -> { emitWithUnderflow(1); low -= ACHalf; high -= ACHalf }
                    low >= ACFirstQuarter && high < ACThirdQuarter -> {
                        underflow += 1
                        low -= ACFirstQuarter
                        high -= ACFirstQuarter
                    }
                    else -> return
                }
                low = (low shl 1) and ACBitTop
                high = ((high shl 1) or 1L) and ACBitTop
            }
        }

        private fun emitWithUnderflow(bit: Int) {
            out.writeBit(bit)
            // Deferred bits come out as the opposite of the bit that finally settled.
            val opp = bit xor 1
            for (i in 0 until underflow) out.writeBit(opp)
            underflow = 0
        }

        fun finish() {
            // Two more bits, plus any that are pending, pick a value in the final interval; the
            // decoder fills the rest of its 32-bit window with zeros.
            underflow += 1
            out.writeBit(if (low < ACFirstQuarter) 0 else 1)
            val opp = if (low < ACFirstQuarter) 1 else 0
            for (i in 0 until underflow) out.writeBit(opp)
        }
    }

    private class ArithmeticDecoder(private val br: BitReader) {
        private var low = 0L
        private var high = ACBitTop
        /**
         * code holds the current 32-bit window of the stream, always inside [low, high].
         */
        private var code = 0L
        private val scratch = IntArray(2)

        init {
            for (i in 0 until 32) code = (code shl 1) or br.readBit().toLong()
        }

        fun decode(model: EmpiricalCdf): Int {
            val range = high - low + 1L
            // Maps code's position within the interval onto [0, total); this is the inverse of the
            // encoder's narrowing, so the chosen symbol's range contains code.
            val scaled = (((code - low + 1L) * model.total - 1L) / range).toInt()
            val sym = model.symbolAt(scaled, scratch)
            return finalize(scratch[0], scratch[1], model.total, sym)
        }

        fun decode(model: LaplaceCdf): Int {
            val range = high - low + 1L
            val scaled = (((code - low + 1L) * model.total - 1L) / range).toInt()
            val sym = model.symbolAt(scaled, scratch)
            return finalize(scratch[0], scratch[1], model.total, sym)
        }

        private fun finalize(cumLo: Int, cumHi: Int, total: Int, sym: Int): Int {
            val range = high - low + 1L
            // This arithmetic must stay identical to ArithmeticEncoder.encode, or the two
            // intervals drift apart.
            high = low + (range * cumHi / total) - 1L
            low += range * cumLo / total
            normalize()
            return sym
        }

        private fun normalize() {
            while (true) {
                when {
                    // The conditions match the encoder's normalize; instead of emitting bits, each
                    // shift brings the next stream bit into code.
                    high < ACHalf -> Unit
                    low >= ACHalf -> { low -= ACHalf; high -= ACHalf; code -= ACHalf }
                    low >= ACFirstQuarter && high < ACThirdQuarter -> {
                        low -= ACFirstQuarter; high -= ACFirstQuarter; code -= ACFirstQuarter
                    }
                    else -> return
                }
                low = (low shl 1) and ACBitTop
                high = ((high shl 1) or 1L) and ACBitTop
                code = ((code shl 1) or br.readBit().toLong()) and ACBitTop
            }
        }
    }
}
