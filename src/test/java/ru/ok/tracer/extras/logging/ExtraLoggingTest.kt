/*
 * Checks that, once its dependencies are created, the extra-logging initializer logs activity
 * lifecycle events under the "AppEvents" tag only for the events in the registered configuration.
 * It also checks the event-mask helpers. Tracer.runtimeConfigs is a global map, so each test sets
 * or clears it before running the activity.
 */
package ru.ok.tracer.extras.logging

import android.app.Activity
import android.content.Context
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.ok.tracer.Tracer
import ru.ok.tracer.extras.logging.TracerAppEventsLogger.Event.*

@RunWith(RobolectricTestRunner::class)
class ExtraLoggingTest {

    // The host's part: dependencies, the initializer, then an activity's lifecycle.
    private fun startAndRunActivity(): List<String> {
        ShadowLog.stream = System.out
        val app: Context = RuntimeEnvironment.getApplication()
        val initializer = ExtraLoggingInitializer()
        // Each dependency is built through its no-argument constructor and created before the
        // initializer itself.
        initializer.dependencies().forEach { it.getDeclaredConstructor().newInstance().create(app) }
        initializer.create(app)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        return ShadowLog.getLogsForTag("AppEvents").map { it.msg }
    }

    @Test
    fun start() {
        val builder = ExtraLoggingConfiguration.Builder()
        // DESTROYED is added first, yet the expected log lists CREATED first, so log order follows
        // the lifecycle, not the order of addEvent.
        builder.addEvent(DESTROYED, CREATED, DESTROYED)
        val configuration = builder.build()
        // setup() resumes the activity, yet no RESUMED line is expected, so a later addEvent
        // doesn't change an already built configuration.
        builder.addEvent(RESUMED)
        Tracer.runtimeConfigs[configuration.feature] = configuration

        assertEquals(listOf("Activity CREATED", "Activity DESTROYED"), startAndRunActivity())
    }

    @Test
    fun nothingLoggedWithoutConfiguration() {
        // Clearing drops any configuration another test left in the shared map.
        Tracer.runtimeConfigs.clear()

        assertEquals(emptyList<String>(), startAndRunActivity())
    }

    @Test
    fun maskHelpers() {
        // The range gives 7 and removing STARTED leaves 5, so CREATED, STARTED and RESUMED hold
        // bits 1, 2 and 4, and PAUSED adds 8.
        val mask = maskOf(CREATED..RESUMED)
        assertEquals(7L, mask)
        assertEquals(15L, mask + PAUSED)
        assertEquals(5L, mask - STARTED)
        assertTrue(RESUMED in mask)
        assertFalse(PAUSED in mask)
    }
}
