/*
 * Holds default endpoint constants and a helper that splits a URL into its scheme and its host,
 * with any explicit port.
 */
package com.belteria.module.commons.core

import java.net.URI

object NetworkManager {

    const val URL_OPEN_API = "https://openapi.company.example/openapi/service"
    const val LCS_URL = "https://scmlcs.company.example"
    const val SCHEME_HTTPS = "https"
    const val PATH_OPEN_API = "/openapi/service"

    @JvmStatic
    fun getAddressIpText(addressApiUrl: String?): Pair<String, String>? {
        if (addressApiUrl.isNullOrEmpty()) {
            return null
        }
        val url = URI.create(addressApiUrl)
        val host = url.host
        val port = url.port
        val scheme = url.scheme
        // URI reports -1 when no port is written, so URL_OPEN_API yields its host alone. A URL
        // with port 8443 yields the host followed by ":8443".
        if (port == -1) {
            return Pair(scheme, host)
        }

        return Pair(scheme, "$host:$port")
    }

}
