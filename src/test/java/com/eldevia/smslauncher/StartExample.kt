/*
 * Runs one Robolectric test that walks a chain of screens. Each loop builds the activity for the
 * current intent, idles, saves a screenshot, then calls answer, which grants pending permission,
 * overlay and role requests and returns the next in-app intent. Taps from -Dtap run only on the
 * first screen, and each tap may replace the next intent. The loop stops when no screen is
 * started, or after eight screens.
 */
package com.eldevia.smslauncher

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the program under Robolectric, the host: puts made-up messages and contacts into the
 * host's stores, launches the entry as the launcher would, follows each screen the app starts and
 * draws each one to target/screens/N-Name.png. Only the host's part is done here.
 *
 * The host grants what the app asks of it: permissions, the overlay permission and the default SMS
 * role. -Dtap=id,id,... plays the user on the first screen: taps the views with these ids in turn
 * ("dialog" presses the positive button of the dialog on show), e.g. checkbox,btn_apply,dialog.
 *
 * -Dstart=<activity class> with -Dextras=key=value,... starts another entry; -Dstart=aftercall the
 * host's after-call screen. -DdefaultSms=true starts with the app holding the default SMS role.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {

    private val app = RuntimeEnvironment.getApplication()
    private val roles by lazy { shadowOf(app.getSystemService(RoleManager::class.java)) }
    /**
     * The permission request already granted; the shadow keeps returning the same request object,
     * so an identity check stops it from being answered twice.
     */
    private var answered: Any? = null
    /**
     * Empty entries are dropped, so an unset property gives no taps; the list is cleared after the
     * first screen.
     */
    private var taps = System.getProperty("tap").orEmpty().split(',').filter { it.isNotEmpty() }

    @Test
    fun start() {
        HostData.install()
        HostData.sample()
        roles.addAvailableRole(RoleManager.ROLE_SMS)
        // Otherwise the SMS role is only available, not held, so the app starts without it; a role
        // request it makes is granted in answer.
        if (System.getProperty("defaultSms") == "true") roles.addHeldRole(RoleManager.ROLE_SMS)

        var next: Intent? = when (val entry = System.getProperty("start").orEmpty()) {
            "" -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            "aftercall" -> Intent().setClassName(app, "com.calldorado.ui.aftercall.CallerIdActivity")
            else -> Intent().setClassName(app, entry).apply {
                // Each pair splits at its first '=' only, so values may contain '='. A value that
                // parses as a Long goes in as a long extra and any other as a string, e.g.
                // threadId=5 becomes a long. Entries without '=' are skipped.
                System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
                    val (key, value) = it.split('=', limit = 2)
                    value.toLongOrNull()?.let { number -> putExtra(key, number) } ?: putExtra(key, value)
                }
            }
        }
        var screen = 0
        // The cap of eight stops an app that keeps starting activities from looping forever;
        // screen is incremented before use, so files are numbered from 1.
        while (next != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            idle()
            draw(activity, "${++screen}-${type.simpleName}")
            next = answer(activity)
            taps.forEach { id ->
                if (id == "dialog") ShadowDialog.getLatestDialog()?.findViewById<View>(android.R.id.button1)?.performClick()
                else activity.findViewById<View>(app.resources.getIdentifier(id, "id", app.packageName)).performClick()
                // A tap that starts no screen keeps the earlier next intent; a tap that starts one
                // replaces it.
                next = answer(activity) ?: next
            }
            taps = emptyList()
        }
    }

    /**
     * Grants what the activity asked the host for and returns the app's next screen, if it started one.
     */
    private fun answer(activity: Activity): Intent? {
        // Idles first so that requests the activity posts during setup have been made before they
        // are read.
        idle()
        val shadow = shadowOf(activity)
        shadow.lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
            answered = request
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            idle()
        }
        var next: Intent? = null
        while (true) {
            // Drains every started intent: overlay and role requests are granted in place, among
            // in-app intents the last one wins, and all others are ignored.
            val started = shadow.nextStartedActivityForResult ?: break
            when {
                started.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> ShadowSettings.setCanDrawOverlays(true)
                started.intent.action == RoleManager.ACTION_REQUEST_ROLE -> {
                    roles.addHeldRole(RoleManager.ROLE_SMS)
                    // The result is delivered back so the activity's result handler runs as if the
                    // user had accepted the role.
                    shadow.receiveResult(started.intent, Activity.RESULT_OK, null)
                }
                started.intent.component?.packageName == app.packageName -> next = started.intent
            }
            idle()
        }
        return next
    }

    /**
     * Advances the main looper's clock three seconds, running delayed tasks that fall due in that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

    private fun draw(activity: Activity, name: String) {
        val view = activity.window.decorView
        // Both sides are clamped to at least 1 because createBitmap rejects a zero width or
        // height, as for a view not yet laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
    }
}
