/*
 * Treats a Long as a set of enum constants, one bit per constant. maskOf builds such a set from a
 * range of constants.
 */
package ru.ok.tracer.extras.logging

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

// Bit-mask helpers: each enum constant maps to the bit at its ordinal

inline operator fun Long.minus(e: Enum<*>): Long = this and e.mask.inv()

inline operator fun Long.plus(e: Enum<*>): Long = this or e.mask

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

// Logs each chosen activity lifecycle event as "<activity's simple class name> <EVENT>".
object TracerAppEventsLogger {

    enum class Event { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    private var mask = 0L

    fun register(context: Context, events: List<Event>) {
        mask = events.fold(0L) { chosen, event -> chosen + event }
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(callbacks)
    }

    private fun log(activity: Activity, event: Event) {
        if (event in mask) Log.i("AppEvents", "${activity.javaClass.simpleName} $event")
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: Bundle?) = log(a, Event.CREATED)
        override fun onActivityStarted(a: Activity) = log(a, Event.STARTED)
        override fun onActivityResumed(a: Activity) = log(a, Event.RESUMED)
        override fun onActivityPaused(a: Activity) = log(a, Event.PAUSED)
        override fun onActivityStopped(a: Activity) = log(a, Event.STOPPED)
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) = Unit
        override fun onActivityDestroyed(a: Activity) = log(a, Event.DESTROYED)
    }
}
