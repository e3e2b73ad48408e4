// Stand-in for the core library's Tracer, TracerFeature and TracerConfiguration.
package ru.ok.tracer

data class TracerFeature(val name: String)

interface TracerConfiguration {
    val feature: TracerFeature
}

object Tracer {
    val runtimeConfigs: MutableMap<TracerFeature, TracerConfiguration> = HashMap()
}
