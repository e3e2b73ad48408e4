/*
 * Collects app event kinds in a builder and turns them into the list of events that the
 * extra-logging feature is set up with. The builder's set is copied into a read-only list when the
 * configuration is built, so changes made to the builder afterwards don't reach an existing
 * configuration.
 */
package ru.ok.tracer.extras.logging

import java.util.EnumSet
import ru.ok.tracer.Tracer
import ru.ok.tracer.TracerConfiguration
import ru.ok.tracer.TracerFeature

class ExtraLoggingConfiguration private constructor(builder: Builder) : TracerConfiguration {

    internal val events = builder.events.toList()

    override val feature: TracerFeature
        get() = FEATURE_EXTRA_LOGGING

    class Builder {

        /**
         * An EnumSet ignores duplicates and iterates in ordinal order, so adding the same event
         * twice has no effect.
         */
        val events: MutableSet<TracerAppEventsLogger.Event> = EnumSet.noneOf(
            TracerAppEventsLogger.Event::class.java
        )

        fun addEvent(vararg event: TracerAppEventsLogger.Event) {
            events.addAll(event)
        }

        fun build(): ExtraLoggingConfiguration {
            return ExtraLoggingConfiguration(this)
        }
    }

    companion object {
        /**
         * An empty block yields a configuration with no events, which get() uses as its fallback.
         */
        inline fun `private`(block: Builder.() -> Unit): ExtraLoggingConfiguration {
            return Builder().apply(block).build()
        }

        // Falls back to an empty configuration when none was registered at runtime
        internal fun get(): ExtraLoggingConfiguration =
            Tracer.runtimeConfigs[FEATURE_EXTRA_LOGGING] as? ExtraLoggingConfiguration
                ?: `private` {}
    }
}
