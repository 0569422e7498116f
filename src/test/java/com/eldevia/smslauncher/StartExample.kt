package com.eldevia.smslauncher

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the program under Robolectric, the host: puts made-up messages and contacts into the
 * host's stores, launches the entry as the launcher would, follows each screen the app starts and
 * draws each one to target/screens/N-Name.png. Only the host's part is done here.
 *
 * -Dstart=<activity class> with -Dextras=key=value,... starts another entry; -Dstart=aftercall the
 * host's after-call screen. -DdefaultSms=true starts with the app holding the default SMS role.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        HostData.install()
        HostData.sample()
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        roles.addAvailableRole(RoleManager.ROLE_SMS)
        if (System.getProperty("defaultSms") == "true") roles.addHeldRole(RoleManager.ROLE_SMS)

        var next: Intent? = when (val entry = System.getProperty("start").orEmpty()) {
            "" -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            "aftercall" -> Intent().setClassName(app, "com.calldorado.ui.aftercall.CallerIdActivity")
            else -> Intent().setClassName(app, entry).apply {
                System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
                    val (key, value) = it.split('=', limit = 2)
                    value.toLongOrNull()?.let { number -> putExtra(key, number) } ?: putExtra(key, value)
                }
            }
        }
        var screen = 0
        while (next != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            draw(activity, "${++screen}-${type.simpleName}")
            next = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
    }

    private fun draw(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
    }
}
