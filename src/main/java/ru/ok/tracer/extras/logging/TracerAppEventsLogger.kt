/*
 * Treats a Long as a set of enum constants, one bit per constant. maskOf builds such a set from a
 * range of constants.
 */
package ru.ok.tracer.extras.logging

import kotlin.ranges.ClosedRange

// Bit-mask helpers: each enum constant maps to the bit at its ordinal

inline operator fun Long.minus(e: Enum<*>): Long = this and e.mask.inv()

inline operator fun Long.plus(e: Enum<*>): Long = this or (1L shl e.ordinal)

inline operator fun Long.contains(e: Enum<*>): Boolean = (this and e.mask) != 0L

inline val Enum<*>.mask: Long
    get() = 1L shl ordinal

inline fun <reified E : Enum<E>> maskOf(range: ClosedRange<E>): Long {
    var result = 0L
    // For range A..C of an enum A, B, C, D, bits 0 to 2 are set, so the result is 7.
    for (e in enumValues<E>()) {
        if (e in range) {
            result += e
        }
    }
    return result
}
