/*
 * Holds a group of string settings, namely an APK version code, name and path, a photo host, three
 * version strings and a WebSocket path, each behind a plain getter and setter. It only stores
 * values and needs no call order.
 */
package com.gardania.sellerwho.model.task.config;

/**
 * Every field starts null and stays null until its setter runs. No setter checks, trims or
 * converts its argument, so each getter returns exactly the string that was supplied.
 */
public class ConfigInfo {
    /**
     * Kept as a String, so comparing it as a number means parsing it first, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String apkVersionCode;

    private String apkVersionName;

    private String apkVersionPath;

    private String hostPhoto;

    private String wmsVersion;

    private String tmsVersion;

    private String mmsVersion;

    private String webSocketPath;

    public String getApkVersionCode() {
        return apkVersionCode;
    }

    public void setApkVersionCode(String apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
    }

    public String getApkVersionPath() {
        return apkVersionPath;
    }

    public void setApkVersionPath(String apkVersionPath) {
        this.apkVersionPath = apkVersionPath;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public void setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public String getHostPhoto() {
        return hostPhoto;
    }

    public void setHostPhoto(String hostPhoto) {
        this.hostPhoto = hostPhoto;
    }

    public String getWmsVersion() {
        return wmsVersion;
    }

    public void setWmsVersion(String wmsVersion) {
        this.wmsVersion = wmsVersion;
    }

    public String getTmsVersion() {
        return tmsVersion;
    }

    public void setTmsVersion(String tmsVersion) {
        this.tmsVersion = tmsVersion;
    }

    public String getMmsVersion() {
        return mmsVersion;
    }

    public void setMmsVersion(String mmsVersion) {
        this.mmsVersion = mmsVersion;
    }

    public String getWebSocketPath() {
        return webSocketPath;
    }

    public void setWebSocketPath(String webSocketPath) {
        this.webSocketPath = webSocketPath;
    }
}
