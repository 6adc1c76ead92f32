/*
 * Pairs a barcode with its expected item count as one serializable row.
 */
package com.gardania.sellerwho.command;

import java.io.Serializable;

/**
 * 打印内部外部子包 Sku barList Vo
 */
public class SubpackageSkuBarListVo implements Serializable {
	/**
	 * A fixed version ID keeps serialized rows readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	//商品条码
	private String merchandiseSerno;
	//该商品预计入库件数
	private String estimateItemQty;
	
	public String getMerchandiseSerno() {
		return merchandiseSerno;
	}
	public void setMerchandiseSerno(String merchandiseSerno) {
		this.merchandiseSerno = merchandiseSerno;
	}
	/**
	 * Returns the count as the text it was set to; callers must parse it before doing arithmetic.
	 */
	public String getEstimateItemQty() {
		return estimateItemQty;
	}
	public void setEstimateItemQty(String estimateItemQty) {
		this.estimateItemQty = estimateItemQty;
	}
}
