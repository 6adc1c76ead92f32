/*
 * Holds one traced event as a mutable serializable record; text fields default to empty strings.
 */
package com.gardania.sellerwho.util

import java.io.Serializable
import java.util.UUID

/**
 * eventId gets a fresh random UUID per construction, but copy() keeps the existing id.
 */
data class EventTraceMsg (
    var eventId: String=UUID.randomUUID().toString(),
    var eventName: String ="",

    var platformCode :String  = "BELTERIA",
    var suName: String = "",
    var appid : String = "",

    var eventWho: String="",
    var eventWhen: String="",
    var eventWhere: String="",
    var eventHow: String="",
    var eventWhat: String=""):Serializable
