/*
 * Holds a nullable test-environment flag, where null means it was never set.
 */
package com.belteria.module.commons.core

class ConfigService {

    /**
     * 是否来自于测试环境
     */
    private var fromTest: Boolean? = null

    fun setFromTest(value: Boolean?) {
        this.fromTest = value
    }

    fun isFromTest(): Boolean? {
        return fromTest
    }

}
