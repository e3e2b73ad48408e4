// Stand-in for the core library's CrashReportInitializer: nothing to set up here.
package ru.ok.tracer.crash.report

import android.content.Context
import ru.ok.tracer.startup.Initializer

class CrashReportInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit
}
