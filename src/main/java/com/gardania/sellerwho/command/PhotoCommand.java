/*
 * Carries a photo upload report as a plain mutable holder that extends Command: a photo group
 * name, a type, a document number and a list of remote paths, each behind a getter and setter that
 * do no checking.
 */
package com.gardania.sellerwho.command;

import java.util.List;

/**
 * Reports the remote paths of uploaded photos. ketTable names the photo group, for example
 * self_inspection_sub_package_upload_pics.
 */
public class PhotoCommand extends Command {
	private String ketTable;
	private String type;
	private List<String> url;
	private String documentNo;

	public String getKetTable() {
		return ketTable;
	}

	public void setKetTable(String ketTable) {
		this.ketTable = ketTable;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getUrl() {
		return url;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getUrl.
	 */
	public void setUrl(List<String> url) {
		this.url = url;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}
}
