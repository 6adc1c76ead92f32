package com.gardania.sellerwho.v3.batch

import java.io.Serializable

/**
 * Request context sent with every command: language, organization, user code and user name.
 */
class CtxModel(
    var language: String? = null,
    var orgId: String? = null,
    var userId: String? = null,
    var username: String? = null,
    var userName: String? = null
) : Serializable
