/*
 * At startup, passes the context and the configured events to the shared TracerAppEventsLogger and
 * returns that object. The logger and crash-report initializers are declared as dependencies.
 */
package ru.ok.tracer.extras.logging

import android.content.Context
import ru.ok.tracer.crash.report.CrashReportInitializer
import ru.ok.tracer.startup.Initializer
import ru.ok.tracer.utils.LoggerInitializer

class ExtraLoggingInitializer : Initializer<TracerAppEventsLogger> {

    override fun create(context: Context): TracerAppEventsLogger {
        return TracerAppEventsLogger.apply {
            register(context, ExtraLoggingConfiguration.get().events)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggerInitializer::class.java,
            CrashReportInitializer::class.java
        )
    }
}
