/*
 * Receives popup menu clicks as a Message whose what field holds the id of the clicked view.
 */
package com.gardania.sellerwho.v3.utils

import android.os.Message

interface MenuListener {
     fun menuClick(msg:Message?)
}
