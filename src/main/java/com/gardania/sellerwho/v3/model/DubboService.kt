/*
 * Mutable envelope that carries a Command payload in data alongside request metadata such as
 * action, app key, signature, timestamp and version.
 */
package com.gardania.sellerwho.v3.model

import com.gardania.sellerwho.v3.batch.Command

class DubboService<C : Command>(
    var action: String? = null,
    var username: String? = null,
    var sign: String? = null,
    var app_key: String? = null,
    var data: C? = null,
    var format: String? = null,
    var platform: String? = null,
    var sign_method: String? = null,
    var timestamp: String? = null,
    var version: String? = null
)
