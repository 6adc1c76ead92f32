/*
 * Success and failure callbacks, each given a postType and TaskResponse.
 */
package com.gardania.sellerwho.v3.model

interface HttpBackListenerV3 {

    fun onSuccessV3(postType: Int, baseResponseModel: TaskResponse)

    fun onFailureV3(postType: Int, baseResponseModel: TaskResponse)
}
