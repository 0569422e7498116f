package com.eldevia.smslauncher.injection

import android.content.Context
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.feature.main.SplashActivity
import com.eldevia.smslauncher.feature.main.SplashActivity_MembersInjector
import com.eldevia.smslauncher.manager.PermissionManager
import com.eldevia.smslauncher.util.Preferences

lateinit var appComponent: AppComponent

/**
 * The app's object graph, wired by hand: each single instance is made once, and inject() fills the
 * members of the activities, fragments, services and views that ask for them.
 */
class AppComponent(val context: Context) {

    val prefs = Preferences(context)
    val navigator = Navigator(context)
    val permissionManager = PermissionManager(context)

    fun inject(instance: Any) {
        if (instance is QkThemedActivity) {
            instance.prefs = prefs
        }
        when (instance) {
            is SplashActivity -> {
                SplashActivity_MembersInjector.injectNavigator(instance, navigator)
                SplashActivity_MembersInjector.injectPermissionManager(instance, permissionManager)
            }
        }
    }
}
