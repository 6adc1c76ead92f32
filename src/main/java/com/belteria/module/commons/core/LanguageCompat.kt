/*
 * Chooses the app locale from a stored language code, records it in DataService.deviceService
 * along with a language_country string, and applies it to resources. Below Android N the locale is
 * pushed into the resource configuration. From N onward it only takes effect through contexts
 * returned by attachBaseContext, which read defaultLocale, so defaultLocale must be set before
 * those contexts are created.
 */
package com.belteria.module.commons.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.belteria.module.commons.utils.getSpValue
import com.belteria.module.commons.utils.putSpValue
import java.util.Locale

object LanguageCompat {

    /**
     * 存储语种的KEY
     */
    const val KEY_STORAGE_LANGUAGE = "_language"

    /**
     * 初始化语言配置
     */
    fun initLanguageConfig(context: Context) {
        val language = getDefaultLanguage(context)
        // Only the language code is stored, so the country is fixed here. A stored "es" becomes
        // Locale("es","US"), and Locale.UK saved as "en" comes back as Locale("en","US"). Any
        // unlisted code, or nothing stored, becomes Locale.US.
        val newLocale = when (language) {
            Locale.CHINA.language -> Locale.CHINA
            "bg" -> Locale("bg", "BG")
            "es" -> Locale("es", "US")
            "en" -> Locale("en", "US")
            else -> Locale.US
        }

        DataService.deviceService.defaultLocale = newLocale

        // 设置默认语言
        initLanguageParam()

        // 更新语言资源
        updateResource(context, newLocale)

    }

    /**
     * 获取默认语言
     */
    private fun getDefaultLanguage(context: Context): String? {
        // Reads the code saved by switchLanguage under KEY_STORAGE_LANGUAGE, with an empty default
        // when none was saved.
        return getSpValue(
            context = context,
            key = KEY_STORAGE_LANGUAGE,
            defaultVal = ""
        ) as String
    }

    /**
     * 切换语言
     */
    @JvmStatic
    fun switchLanguage(activity: Activity, newLocale: Locale) {

        // 切换语言
        updateResource(activity, newLocale)

        // 保存默认语言
        DataService.deviceService.defaultLocale = newLocale

        // 更新默认语言
        initLanguageParam()

        // 更新保存的默认语言
        putSpValue(
            context = activity,
            key = KEY_STORAGE_LANGUAGE,
            value = newLocale.language
        )

    }

    /**
     * 设置默认的语言参数
     */
    private fun initLanguageParam() {
        DataService.deviceService.run {
            // For example, Locale.CHINA gives "zh_CN". Callers set defaultLocale before calling
            // this.
            languageParam = defaultLocale.language + "_" + defaultLocale.country
        }
    }

    /**
     * 更新资源语言
     */
    private fun updateResource(context: Context, newLocale: Locale) {
        // 切换语言
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        val configuration: Configuration = context.getResources().getConfiguration()
        // From N onward the configuration is passed back unchanged, so this call does not switch
        // the locale there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Android 7以下版本通过Locale设置
            configuration.setLocale(newLocale);
        }
        context.getResources()
            .updateConfiguration(configuration, displayMetrics);
    }

    /**
     * 更新语言（AndroidN以上才有效)
     */
    @JvmStatic
    fun attachBaseContext(context: Context?): Context? {
        // Below N the context is returned as is, and initLanguageConfigBefore7 covers those
        // versions instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initLanguageConfigAfter7(context)
        } else context
    }

    /**
     * 使用createConfigurationContext方法返回一个全新的Context
     */
    private fun initLanguageConfigAfter7(context: Context?): Context? {
        if (context != null) {
            val configuration: Configuration = context.getResources().getConfiguration()
            val locale: Locale = DataService.deviceService.defaultLocale
            configuration.setLocale(locale)
            // A one-entry list makes defaultLocale the only locale in the configuration's list.
            configuration.setLocales(LocaleList(locale))
            return context.createConfigurationContext(configuration)
        }
        // A null context comes back as null.
        return context
    }

    /**
     * 更新语言（AndroidN以下才有效)
     */
    @JvmStatic
    fun initLanguageConfigBefore7(context: Context) {
        // Does nothing on N and above, where attachBaseContext applies the locale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val locale: Locale = DataService.deviceService.defaultLocale
            updateResource(context, locale)
        }
    }

}
