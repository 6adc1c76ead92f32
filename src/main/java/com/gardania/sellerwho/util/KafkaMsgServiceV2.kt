/*
 * Wraps an optional KafkaMsgService record with a nullable URL, both serializable.
 */
package com.gardania.sellerwho.util

import java.io.Serializable

data class KafkaMsgServiceV2 (

    var lcsUrl :String? =  "",
    var kafkaMsgService :KafkaMsgService? = null
): Serializable
