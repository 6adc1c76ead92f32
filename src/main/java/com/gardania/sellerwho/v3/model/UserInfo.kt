/*
 * Serializable pair of a user name and warehouse code.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class UserInfo(
        val userName: String? = null,
        val warehouseCode: String? = null
) : Serializable
