/*
 * Dagger module for the main activity. It gives one CompositeDisposable per activity scope and
 * binds MainViewModel into the ViewModel multibinding map, so factories that use the map can build
 * it.
 */
package com.eldevia.smslauncher.feature.main

import androidx.lifecycle.ViewModel

import com.eldevia.smslauncher.injection.ViewModelKey
import com.eldevia.smslauncher.injection.scope.ActivityScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import io.reactivex.disposables.CompositeDisposable

@Module
class MainActivityModule  {

    @Provides
    @ActivityScope
    fun provideCompositeDiposableLifecycle() = CompositeDisposable()

    @Provides
    @ViewModelKey
    @IntoMap
    fun provideMainViewModel(viewModel: MainViewModel): ViewModel = viewModel

}
