/*
 * Gives activities a lazy ViewModel of a given class, kept in the activity's own ViewModelStore.
 */
package com.belteria.module.commons.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

fun <VM : ViewModel> AppCompatActivity.createModel(
    clazz: KClass<VM>,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a producer the activity's default factory is used, and the factory is only asked for
    // when the lazy value is first read.
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(clazz, { viewModelStore }, factoryPromise)
}
