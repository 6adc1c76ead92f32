/*
 * Holds one nullable page number, nested as pageVo in InspectionCommandV3.
 */
package com.gardania.sellerwho.v3.batch

class PageCommandV3(
    var pageNo: Int? = null
){
}
