package com.gardania.sellerwho.view.grid;

/**
 * Row callback: initViewHolder sets a holder up once, onBindViewHolder fills it with the item at
 * position.
 */
public interface OnListGridContainerCallBack<T> {

	/**
	 * 初始化
	 * @param holder ListGridContainerViewHolder
	 */
	void initViewHolder(ContainerViewHolder holder);

	/**
	 * 数据回调
	 * @param holder ListGridContainerViewHolder
	 * @param content t
	 * @param position position
	 */
	void onBindViewHolder(ContainerViewHolder holder, T content, int position);

}
