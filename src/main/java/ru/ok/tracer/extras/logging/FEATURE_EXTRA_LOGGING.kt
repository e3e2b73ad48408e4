/*
 * Key under which the extra-logging configuration is stored and looked up.
 */
package ru.ok.tracer.extras.logging

import ru.ok.tracer.TracerFeature

val FEATURE_EXTRA_LOGGING = TracerFeature("EXTRA_LOGGING")
