// Stand-in for the core library's LoggerInitializer: nothing to set up here.
package ru.ok.tracer.utils

import android.content.Context
import ru.ok.tracer.startup.Initializer

class LoggerInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit
}
