/*
 * Holds mutable network and task values; every string defaults to null, checkUpdateApkTime to
 * zero.
 */
package com.belteria.module.commons.core

class NetworkService(
    var openApiPath: String? = null,
    var lcsUrl: String? = null,
    var winitOrderNo: String? = null,

    var taskStep: String? = null,
    var action: String? = null,
    var checkUpdateApkTime: Long = 0L,
) {
}
