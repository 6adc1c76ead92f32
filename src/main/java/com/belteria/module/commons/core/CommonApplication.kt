/*
 * Application base that publishes itself as mApp, then loads the saved language and the shared
 * service data at startup.
 */
package com.belteria.module.commons.core

import android.app.Application

open class CommonApplication : Application() {

    companion object {
        lateinit var mApp: CommonApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, because mApp is lateinit and reading it before this line throws.
        mApp = this;
        // 初始化语言配置
        LanguageCompat.initLanguageConfig(this)
        // 初始化DataService
        DataServiceCompat.initDataService(this)
    }
}
