package com.eldevia.smslauncher.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.dorvevo.messenger.billing.BillingMgr
import com.calldorado.Calldorado
import com.eldevia.smslauncher.common.base.RemoteConfig
import com.eldevia.smslauncher.feature.aftercall.AftercallCustomView
import com.eldevia.smslauncher.injection.AppComponent
import com.eldevia.smslauncher.injection.appComponent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber

class QKApplication : Application(), HasAndroidInjector {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        Timber.plant(Timber.DebugTree())
        RemoteConfig.init(this)
        appComponent = AppComponent(this)
        BillingMgr.instance.init(context, appComponent.billingDataSource)
        Calldorado.setAftercallCustomView(AftercallCustomView(this))
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { appComponent.inject(it) }
}
