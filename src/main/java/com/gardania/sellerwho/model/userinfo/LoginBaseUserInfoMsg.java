/*
 * Response with BaseResponseModel's code and message. Its data nests a UserInfoData, which holds a
 * CustomerInfoVO with the customer's code and organization id. The nested types are Serializable
 * so the whole answer can be serialized.
 */
package com.gardania.sellerwho.model.userinfo;

import com.gardania.sellerwho.model.task.BaseResponseModel;

import java.io.Serializable;

/**
 * Answer of the user information query: the customer (warehouse code and organization) of the user.
 */
public class LoginBaseUserInfoMsg extends BaseResponseModel {
	/**
	 * Stays null when the answer carries no data.
	 */
	private UserInfoData data;

	public UserInfoData getData() {
		return data;
	}

	public void setData(UserInfoData data) {
		this.data = data;
	}

	/**
	 * Wrapper level between data and the customer record.
	 */
	public static class UserInfoData implements Serializable {
		private CustomerInfoVO customerInfoVO;

		public CustomerInfoVO getCustomerInfoVO() {
			return customerInfoVO;
		}

		public void setCustomerInfoVO(CustomerInfoVO customerInfoVO) {
			this.customerInfoVO = customerInfoVO;
		}
	}

	/**
	 * Customer record: its code string and the id of its organization.
	 */
	public static class CustomerInfoVO implements Serializable {
		private String code;
		/**
		 * Boxed Long, so it is null rather than 0 when the value is absent.
		 */
		private Long organizationId;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public Long getOrganizationId() {
			return organizationId;
		}

		public void setOrganizationId(Long organizationId) {
			this.organizationId = organizationId;
		}
	}
}
