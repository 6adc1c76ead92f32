/*
 * Command holding one search key, bound to Serializable so the whole command, including its
 * inherited context, can be serialized.
 */
package com.gardania.common.spi.command;

import java.io.Serializable;

public class GetByKeyCommand<SearchKey extends Serializable> extends SPICommand {

	private static final long serialVersionUID = -7514731221303306792L;
	
	private SearchKey searchKey;

	public SearchKey getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(SearchKey searchKey) {
		this.searchKey = searchKey;
	}
}
