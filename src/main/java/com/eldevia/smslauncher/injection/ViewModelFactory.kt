/*
 * Looks the requested class up in the map and returns what its provider gives. getValue throws
 * NoSuchElementException for a class not in the map, and only the exact class matches, not a
 * subclass.
 */
package com.eldevia.smslauncher.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Makes each view model from the provider its class is mapped to.
 */
class ViewModelFactory(private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.getValue(modelClass).get() as T
}
