/*
 * Carries photo references for a command, both as URL strings and as PictureItem entries, keyed by
 * table, number, document and merchandise serial; all fields are nullable.
 */
package com.gardania.sellerwho.v3.batch

import com.gardania.sellerwho.command.PictureItem
import java.io.Serializable

class PhotoCommand(
    var ketTable: String? = null,
    var keyNo: String? = null,
    var url: ArrayList<String>? = null,
    var merchandiseSerno:String? = null,
    var documentNo: String? = null,
    var pictureUrls: ArrayList<PictureItem>? = null,
    var type: String? = null
):Command(),Serializable {
}
