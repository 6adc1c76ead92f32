/*
 * Lists the packages already deducted in a deduction task, taken from the TaskInfo passed in the
 * intent under "result". Back navigation hands that same TaskInfo to doReturn.
 */
package com.gardania.sellerwho.activity.deduction;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.adapter.DeductionPackageListAdapter;
import com.gardania.sellerwho.model.task.TaskInfo;

public class DeductionPackageList extends SmqActivity {
	/**
	 * 抵扣开始任务，已抵扣包裹列表
	 */
	ListView package_list;
	private TaskInfo taskInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspection_ongoing);
		taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
		initView();
		initData();
	}

	@Override
	protected void initView() {
		setTaskTitle(R.string.deduct_packages_list_title);
		showBack();
		package_list = (ListView) findViewById(R.id.package_list);
	}

	@Override
	protected void initData() {
		// taskInfo comes from the "result" extra and is used here without a null check, so the
		// intent must carry it.
		package_list.setAdapter(new DeductionPackageListAdapter(this, taskInfo.getList()));
	}
	
	@Override
	public void onBack(View v) {
		doReturn(this, taskInfo);
	}
}
