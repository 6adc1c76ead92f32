package com.gardania.sellerwho.util.remote;

/**
 * 当远程调用的服务发生异常时，抛出此异常
 */
public class ServiceException extends Exception {
}
