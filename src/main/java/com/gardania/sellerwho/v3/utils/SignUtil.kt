package com.gardania.sellerwho.v3.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.gardania.sellerwho.v3.model.DubboService
import java.security.MessageDigest

object SignUtil {

    /**
     * MD5 (upper-case hex) of action + username + data as sorted JSON, keyed with the token on
     * both ends. The server recomputes it from the request with [sign].
     */
    @JvmStatic
    fun getSign(service: DubboService<*>, token: String?): String {
        return sign(service.action, service.username, JSON.toJSONString(service.data, SerializerFeature.MapSortField), token)
    }

    @JvmStatic
    fun sign(action: String?, username: String?, dataJson: String?, token: String?): String {
        val content = (token ?: "") + (action ?: "") + (username ?: "") + (dataJson ?: "") + (token ?: "")
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02X", it) }
    }
}
