/*
 * Holds mutable user and warehouse details, including photo-file credentials; userId defaults to
 * empty, userName to a fixed name.
 */
package com.belteria.module.commons.core

class UserService(
    var userId: String = "",
    var userName: String = "ExampleCo",
    var userNameArray: String? = null,
    var realName: String? = null,
    var warehouseCode: String? = null,
    var photoHost: String? = null,
    var photoFileUserName: String? = null,
    var photoFilePassword: String? = null,
    var reqId: String? = null,
) {
}
