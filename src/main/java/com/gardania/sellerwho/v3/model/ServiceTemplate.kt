/*
 * Posts JSON requests to the open-API endpoint and turns each reply into a JSONObject. invokeNew
 * serialises a DubboService and sends it through post, execute and executeInternal, which pass the
 * single lazily built OkhttpHandleClient to a RequestExecutor. The reply body is then written to
 * the local request log and reported through LcsReportImpl before it is parsed. A reply without a
 * non-empty data value still comes back as a JSONObject holding code and msg. copyProperties
 * separately copies code and msg into an instance of a caller-given class by reflection.
 */
package com.gardania.sellerwho.v3.model

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.util.HttpClientResponse
import com.gardania.sellerwho.util.LcsReportImpl
import com.gardania.sellerwho.util.OkhttpHandleClient
import com.gardania.sellerwho.util.http.RequestExecutor
import com.gardania.sellerwho.util.http.SimpleGetRequestExecutor
import com.gardania.sellerwho.util.http.SimplePostRequestExecutor
import com.gardania.sellerwho.util.remote.ServiceException
import com.gardania.sellerwho.v3.utils.db.log.LogDatabaseUtilV2
import com.belteria.module.commons.core.DataService
import java.io.IOException
import java.util.Locale
import org.apache.http.client.ClientProtocolException
import org.apache.http.impl.client.DefaultHttpClient

class ServiceTemplate(url: String) {
    private var retrySleepMillis = 1000
    private var maxRetryTimes = 5

    /**
     * Built from the constructor url on the first getHttpClient call, then reused for every later
     * request on this instance.
     */
    private val httpClientLazy by lazy {
        OkhttpHandleClient.getInstance(url)
    }

    @Throws(ServiceException::class)
    fun invokeNew(dubboService: DubboService<*>, reqId: String): JSONObject? {
        val url: String = buildUrl(dubboService)
        val param = buildParam(dubboService)

        Log.i(TAG, "url=$url")

        Log.i(TAG, "param=$param")

        // A ServiceException from execute propagates to the caller; IO failures arrive here as
        // RuntimeException.
        val responseContent = post(url, param)

        LogDatabaseUtilV2.insertRequestLog(param, responseContent?.body)
        LcsReportImpl.reportRespLogInfoToLcsV2("one", dubboService, responseContent?.body, reqId)

        var code: String? = null
        var msg: String? = null

        var jsonData: JSONObject? = null
        // A missing or empty body skips parsing and leaves jsonData null, so the fallback below
        // applies.
        responseContent?.body?.let {
            if (it.isNotEmpty()) {
                val response = JSON.parseObject(it)
                msg = response.getString("msg")
                code = response.getString("code")

                val resultData = response.getString("data")

                // The parsed reply is kept only when data is non-empty, and the whole response
                // (code, msg and data) is returned as a fresh copy, not just data.
                if (resultData?.isNotEmpty() == true) {
                    jsonData = JSON.parseObject(response.toJSONString())
                }
            }
        }

        // For example, an empty body with HTTP 502 yields code "502" and the reason phrase as msg.
        // A body {"code":"E1","msg":"bad"} with no data keeps E1 and bad. With no response at all,
        // code becomes the string "null".
        if (jsonData == null) {
            msg = if (!msg.isNullOrEmpty()) msg else responseContent?.reasonPhrase
            code = if (!code.isNullOrEmpty()) code else responseContent?.statusCode.toString()
            jsonData = JSONObject()
            jsonData?.put("code", code)
            jsonData?.put("msg", msg)
        }

        Log.i(TAG, "responseContent=${responseContent.toString()}")

        return jsonData
    }

    private fun buildParam(service: DubboService<*>): String {
        return JSON.toJSONString(service)
    }

    private fun buildUrl(service: DubboService<*>): String {
        // The endpoint comes from DataService.networkService.openApiPath, and an unset path gives
        // an empty URL.
        return DataService.networkService.openApiPath ?: ""
    }

    /**
     * Creates clazz through its no-arg constructor. For declared fields named code or msg, it
     * calls the public setCode or setMsg that takes a String, and a null argument leaves that
     * field at its default. Any reflection failure, such as a missing setter, prints the trace and
     * returns null.
     */
    fun <T> copyProperties(code: String?, msg: String?, clazz: Class<T>): T? {
        var obj: T? = null
        try {
            // 获取对象的属性列表
            val fields = clazz.declaredFields
            obj = clazz.newInstance() // 创建拷贝的对象

            for (field in fields) {
                val name = field.name     // 获取属性名
                val setName = "set" + toFirstLetterUpperCase(name) // 获取set方法名
                if (name == "code") {
                    if (code != null) {
                        val setMethod = clazz.getMethod(setName, code.javaClass)
                        setMethod.invoke(obj, code)
                    }
                } else if (name == "msg") {
                    if (msg != null) {
                        val setMethod = clazz.getMethod(setName, msg.javaClass)
                        setMethod.invoke(obj, msg)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

        return obj
    }

    @Throws(ServiceException::class)
    operator fun get(url: String?, queryParam: String): String {
        // A null result from the executor becomes an empty string.
        return execute(SimpleGetRequestExecutor(), url, queryParam) ?: ""
    }

    @Throws(ServiceException::class)
    fun post(url: String?, postData: String): HttpClientResponse? {
        return execute(SimplePostRequestExecutor(), url, postData)
    }


    /**
     * 执行HTTP请求，可以自定义[RequestExecutor]
     */
    @Throws(ServiceException::class)
    fun <T, E> execute(executor: RequestExecutor<T, E>, uri: String?, data: E): T? {
        var result: T? = null
        try {
            result = executeInternal(executor, uri, data)
        } catch (e: ServiceException) {
            // The trace is printed here and the same ServiceException is rethrown, while other
            // exceptions pass through untouched.
            e.printStackTrace()
            throw e
        }

        return result
    }

    /**
     * @param executor 请求方式
     * @param uri 请求链接
     */
    @Throws(ServiceException::class)
    protected fun <T, E> executeInternal(executor: RequestExecutor<T, E>, uri: String?, data: E): T? {
        // A null uri fails here with NullPointerException before any request is sent.
        val uri = uri!!
        // Any uri containing access_token= is rejected with IllegalArgumentException before the
        // executor runs.
        if (uri.indexOf("access_token=") != -1) {
            throw IllegalArgumentException("uri参数中不允许有access_token: $uri")
        }

        try {
            return executor.execute(this.getHttpClient(), uri, data)
        } catch (e: ServiceException) {
            throw e
        } catch (e: ClientProtocolException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

    }

    fun getHttpClient(): OkhttpHandleClient = httpClientLazy

    protected fun getHttpclient() = DefaultHttpClient()

    fun setRetrySleepMillis(retrySleepMillis: Int) {
        this.retrySleepMillis = retrySleepMillis
    }

    fun setMaxRetryTimes(maxRetryTimes: Int) {
        this.maxRetryTimes = maxRetryTimes
    }

    fun getAccessToken() = "YOUR_ACCESS_TOKEN"

    companion object {
        private const val TAG: String = "ServiceTemplate"

        /**
         * 首字母转大写
         */
        fun toFirstLetterUpperCase(str: String?): String? {
            // Strings shorter than two characters are returned unchanged, so a field named x gives
            // setx, while code becomes Code.
            if (str == null || str.length < 2) {
                return str
            }
            val letter = str.substring(0, 1)
            return letter.uppercase(Locale.getDefault()) + str.substring(1, str.length)
        }
    }
}
