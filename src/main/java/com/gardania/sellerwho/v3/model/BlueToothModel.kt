/*
 * Holds a mutable entry for one Bluetooth device: name, address, integer connection state and a
 * selection flag.
 */
package com.gardania.sellerwho.v3.model

data class BlueToothModel(
    var name: String? = null,
    var address: String? = null,
    var connectState: Int = 0,
    var select: Boolean = false
)
