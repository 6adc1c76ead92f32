/*
 * Lists the packages of an ongoing inspection from the task in the "result" extra using
 * PackageListAdapter, and returns that same task through doReturn on back.
 */
package com.gardania.sellerwho.activity.inspection;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.adapter.PackageListAdapter;
import com.gardania.sellerwho.model.task.TaskInfo;

public class InspectionOngoingPackageList extends SmqActivity {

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

    protected void initView() {
        setTaskTitle(R.string.inspection_ongoing_title);
        showBack();
        package_list = findViewById(R.id.package_list);
    }

    protected void initData() {
        // taskInfo must be non-null here, since its package list goes straight to the adapter with
        // no check.
        package_list.setAdapter(new PackageListAdapter(this, taskInfo.getPackageList()));
    }


    @Override
    public void onBack(View view) {
        // Does not call super.onBack; only doReturn hands the unchanged task back.
        doReturn(this,taskInfo);
    }
}
