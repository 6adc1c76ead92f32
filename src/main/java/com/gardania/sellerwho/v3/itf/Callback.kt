/*
 * Declares a listener with one method that takes no arguments and returns nothing.
 */
package com.gardania.sellerwho.v3.itf

interface Callback {
    fun onCallback()

}
