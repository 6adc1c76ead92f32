/*
 * Posts JSON requests to the open-API path and turns the replies into typed results or
 * JSONObjects. invoke and invokeNew serialize the whole DubboService with fastjson, post it
 * through execute, and log the reply. When the body has no "data", they build a fallback holding
 * code and msg, taken from the body or else from the HTTP status. execute retries executeInternal
 * after a ServiceException with doubling sleeps and gives up by throwing RuntimeException. Other
 * I/O failures become RuntimeException at once, without a retry.
 */
package com.gardania.sellerwho.util.remote;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.util.HttpClientResponse;
import com.gardania.sellerwho.util.LcsReportImpl;
import com.gardania.sellerwho.util.OkhttpHandleClient;
import com.gardania.sellerwho.util.http.RequestExecutor;
import com.gardania.sellerwho.util.http.SimpleGetRequestExecutor;
import com.gardania.sellerwho.util.http.SimplePostRequestExecutor;
import com.gardania.sellerwho.v3.utils.db.log.LogDatabaseUtilV2;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.StringUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 服务的执行模板
 * <p>
 * 支持连接重试<br>
 * 超出重试次数时抛出RuntimeException
 * <p/>
 */
public class ServiceTemplate {

    private static final String TAG = "ServiceTemplate";

    /**
     * Base delay in milliseconds; execute doubles it on each further retry.
     */
    private int retrySleepMillis = 1000;
    /**
     * Number of failed attempts after which execute stops retrying.
     */
    private int maxRetryTimes = 5;
    protected OkhttpHandleClient httpClient;

    public ServiceTemplate(String host) {
        httpClient = OkhttpHandleClient.getInstance(host);
    }

    /**
     * 将首字母转换为大写
     */
    public static String toFirstLetterUpperCase(String str) {
        // Null and one-character strings come back unchanged, so "a" stays "a"; "code" becomes
        // "Code", which gives the setter name "setCode".
        if (str == null || str.length() < 2) {
            return str;
        }
        String result = str.substring(0, 1).toUpperCase();
        result += str.substring(1, str.length());
        return result;
    }

    public <T> T invoke(DubboService<?> service, Class<T> retcls) throws ServiceException {

        // The URL does not depend on the service; every call goes to the same open-API path.
        String url = buildUrl(service);
        String param = buildParam(service);
        Log.i("ServiceTemplate", "url=" + url);
        Log.i("ServiceTemplate", "param=" + param);
        HttpClientResponse response = post(url, param);
        String data = response.getBody();
        String reqId = StringUtil.getUUID32();
        LcsReportImpl.reportRespLogInfoToLcsV2("one", service, data, reqId);
        Log.i("ServiceTemplate", "responseContent=" + response);
        JSONObject jo;
        String msg = null;
        String code = null;

        T t = null;
        // An empty body skips parsing, so code and msg stay null and the fallback below is built.
        if (!TextUtils.isEmpty(data)) {
            jo = JSON.parseObject(data);
            msg = jo.getString("msg");
            code = jo.getString("code");
            String json = jo.getString("data");
            if (!TextUtils.isEmpty(json)) {
                // The whole envelope, not only its "data" value, is mapped onto retcls, so retcls
                // must mirror the envelope's fields.
                t = JSON.parseObject(jo.toJSONString(), retcls);
            }
        }
        // Example: an empty body with HTTP status 500 gives code "500" and msg set to the
        // response's reason phrase.
        if (t == null) {// err
            if (TextUtils.isEmpty(msg)) {
                msg = response.getReasonPhrase();
            }
            if (TextUtils.isEmpty(code)) {
                code = "" + response.getStatusCode();
            }
            // This can still return null when copyProperties fails.
            t = copyProperties(code, msg, retcls);
        }

        return t;
    }

    public JSONObject invokeNew(DubboService<?> service) throws ServiceException {
        String url = buildUrl(service);
        String param = buildParam(service);
        Log.i("ServiceTemplate", "url=" + url);
        Log.i("ServiceTemplate", "param=" + param);
        HttpClientResponse responseContent = post(url, param);
        String data = responseContent.getBody();
        String reqId = StringUtil.getUUID32();
        LcsReportImpl.reportRespLogInfoToLcsV2("one", service, data, reqId);
        LogDatabaseUtilV2.insertRequestLog(param, data);
        Log.i("ServiceTemplate", "responseContent=" + data + " ,reqId=" + reqId);
        JSONObject jo;
        String msg = null;
        String code = null;
        JSONObject t = null;
        if (!TextUtils.isEmpty(data)) {
            jo = JSON.parseObject(data);
            msg = jo.getString("msg");
            code = jo.getString("code");
            String json = jo.getString("data");
            if (!TextUtils.isEmpty(json)) {
                // As in invoke, the full envelope is returned, with "data" nested inside it.
                t = JSON.parseObject(data);
            }
        }
        if (t == null) {// err
            if (TextUtils.isEmpty(msg)) {
                msg = responseContent.getReasonPhrase();
            }
            if (TextUtils.isEmpty(code)) {
                code = "" + responseContent.getStatusCode();
            }
            // The fallback has only code and msg, so callers telling success from error must check
            // for "data".
            t = new JSONObject();
            t.put("code", code);
            t.put("msg", msg);
        }

        return t;
    }

    private String buildParam(DubboService<?> service) {
        String param = JSON.toJSONString(service);
        return param;
    }

    private String buildUrl(DubboService<?> service) {
        return DataService.getNetworkService().getOpenApiPath();
    }

    /**
     * 拷贝code、msg属性
     */
    @SuppressWarnings("unchecked")
    public <T> T copyProperties(String code, String msg, Class<T> retcls) {
        try {
            // Only fields declared on retcls itself are checked; inherited code and msg fields are
            // skipped.
            Field[] field = retcls.getDeclaredFields();
            // Needs an accessible no-argument constructor; without one the catch below returns
            // null.
            Object obj = retcls.newInstance();
            for (int i = 0; i < field.length; i++) {// 遍历所有属性
                String name = field[i].getName();// 获取属性的名字
                String methodName = "set" + ServiceTemplate.toFirstLetterUpperCase(name);

                if (name.equals("code")) {
                    if (code == null)
                        continue;
                    // The setter is looked up with a String parameter, so setCode(String) must
                    // exist, or the whole copy fails.
                    Method method = retcls.getMethod(methodName, code.getClass());
                    method.invoke(obj, code);
                } else if (name.equals("msg")) {
                    if (msg == null)
                        continue;
                    Method method = retcls.getMethod(methodName, msg.getClass());
                    method.invoke(obj, msg);
                }

            }
            return (T) obj;
        } catch (Exception e) {
            // Any reflection failure returns null instead of a partly filled object.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 调用GET服务
     *
     * @param serviceURI 服务
     * @param queryParam get附加的参数
     */
    public String get(String serviceURI, String queryParam) throws ServiceException {
        return execute(new SimpleGetRequestExecutor(), serviceURI, queryParam);
    }

    /**
     * 调用POST服务
     *
     * @param serviceURI  服务
     * @param postContent post内容
     */
    public HttpClientResponse post(String serviceURI, String postContent) throws ServiceException {
        return execute(new SimplePostRequestExecutor(), serviceURI, postContent);
    }


    /**
     * 执行指定的请求
     *
     * @param executor 执行器
     */
    public <T, E> T execute(RequestExecutor<T, E> executor, String uri, E data)
            throws ServiceException {
        // With the defaults, failures sleep 1000, 2000, 4000, 8000 and then 16000 ms. The fifth
        // failure throws after about 31 s of total sleeping, with no sixth attempt.
        int retryTimes = 0;
        while (true) {
            try {
                return executeInternal(executor, uri, data);
            } catch (ServiceException e) {
                int sleepTime = retrySleepMillis * (1 << retryTimes);

                try {
                    Log.d(TAG, "sleep times " + sleepTime + " retryTimes" + retryTimes);
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e1) {
                    // An interrupted sleep ends the retries at once and wraps the interruption.
                    throw new RuntimeException(e1);
                }

                retryTimes++;
                if (retryTimes >= maxRetryTimes) {
                    throw new RuntimeException("服务端异常，超出重试次数");
                }
            }
        }
    }


    /**
     * 执行request请求
     * <p/>
     * uri中不允许带有access_token
     *
     * @throws ServiceException
     */
    protected <T, E> T executeInternal(RequestExecutor<T, E> executor, String uri, E data)
            throws ServiceException {
        // This IllegalArgumentException is not a ServiceException, so execute does not retry it.
        if (uri.indexOf("access_token=") != -1) {
            throw new IllegalArgumentException("uri参数中不允许有access_token: " + uri);
        }
        try {
            return executor.execute(httpClient, uri, data);
        } catch (ServiceException e) {
            // Only this exception type reaches execute's retry loop.
            throw e;
        } catch (ClientProtocolException e) {
            // Protocol and I/O errors are wrapped unchecked and so bypass the retry loop.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected DefaultHttpClient getHttpclient() {
        return new DefaultHttpClient();
    }

    /**
     * 设置请求失败的情况下，重试的间隔时间
     *
     * @param sleepMillis 毫秒
     */
    public void setRetrySleepMillis(int sleepMillis) {
        this.retrySleepMillis = sleepMillis;
    }

    /**
     * 设置重试次数
     */
    public void setMaxRetryTimes(int maxRetryTimes) {
        this.maxRetryTimes = maxRetryTimes;
    }

    public String getAccessToken() {
        return "YOUR_ACCESS_TOKEN";
    }

}
