// Stand-in for the core library's start-up Initializer: the host runs dependencies() first.
package ru.ok.tracer.startup

import android.content.Context

interface Initializer<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
