/*
 * Holds app-wide settings as static fields. The non-final fields are mutable and start empty
 * (ORGCODE starts null), so readers see those values until some code assigns them.
 */
package com.gardania.sellerwho.activity;

public class AppConfig {

	public static String ORGCODE;
	public static String HOST_PHOTO = "";
	/**  仓库id  WHEARHOUSE_ID*/
	public static final String WHEARHOUSE_ID = "CN.SELLER.WHO";
	public static final String SELLERWHO = "seller_who";
	public static String WEBSOCKETPATH = "";
	public static String ACCOUNTINFOURL = "";

	/*FILESYSTEM文件服务器的信息*/
	public static String FILESYSTEM_USERNAME = "";
	public static String FILESYSTEM_PASSWORD = "";
	public static String GROUP = "";


	public static String OPENAPI = "https://openapi.example/openapi/service";

	// 查询版本
	public static final String QUERY_CONFIG_VERSION = "4.0.0";
}
