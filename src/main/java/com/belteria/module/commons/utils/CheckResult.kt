/*
 * Pairs a nullable integer result with a nullable string value.
 */
package com.belteria.module.commons.utils

class CheckResult(
    var result: Int? = null,
    var value: String? = null,
) {
}
