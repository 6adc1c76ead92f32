package com.gardania.sellerwho.util.request;

import com.gardania.sellerwho.model.task.BaseResponseModel;

/**
 * Answer of a request, told apart by its postType; called on the main thread.
 */
public interface HttpBackListener {

	void onSuccess(int postType, BaseResponseModel baseResponseModel);

	void onFailure(int postType, BaseResponseModel baseResponseModel);
}
