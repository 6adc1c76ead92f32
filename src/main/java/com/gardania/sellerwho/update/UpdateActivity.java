/*
 * Downloads an update package from the URL passed in the launching intent and, when the
 * install-permission screen returns, passes the kept package file to the install-permission
 * handler. The file must be stored through the setter before that result arrives, or the result is
 * ignored.
 */
package com.gardania.sellerwho.update;

import android.content.Intent;
import android.os.Bundle;

import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.util.update.ApkUtil;
import com.gardania.sellerwho.util.update.VersionUtils;

import java.io.File;

public class UpdateActivity extends SmqActivity {
	/**
	 * Intent extra key for the download URL; when the extra is missing the activity finishes at
	 * once.
	 */
	public static String UPDATE_URL="URL";
	private File pendingInstallApkFile;

	VersionUtils versionUtils = new VersionUtils();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 String url = getIntent().getStringExtra(UPDATE_URL);
		if (url != null) {
			versionUtils.downLoadApk(url, this, this);
		}else {
			this.finish();
		}
	}

	public void setPendingInstallApkFile(File apkFile) {
		this.pendingInstallApkFile = apkFile;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (pendingInstallApkFile != null) {
			ApkUtil.handleInstallPermissionResult(this, requestCode, pendingInstallApkFile);
		}
	}
}
