/*
 * Redirects the warehouseId accessors to a private field of this class, bypassing the inherited
 * one.
 */
package com.gardania.sellerwho.command;

public class QueryWHOInfoCommand extends Command {
	private String warehouseId;

	@Override
	public String getWarehouseId() {
		return warehouseId;
	}

	@Override
	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

}
