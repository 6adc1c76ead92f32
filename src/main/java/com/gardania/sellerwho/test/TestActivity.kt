/*
 * Loads a list of TaskInfo records from the bundled asset test/test.json and shows each record's
 * operationStep as one row of a vertical RecyclerView. Tapping a row passes that record, this
 * activity and mCallback to CommonUtils.skipData. onCreate sets the layout before calling
 * initView, because initView looks up the recycler view and fills the list in a single pass. The
 * companion flag isFromTest is set to true in initView and set back to false in onDestroy.
 */
package com.gardania.sellerwho.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.SmqActivity
import com.gardania.sellerwho.model.task.TaskInfo
import com.gardania.sellerwho.util.CommonUtils
import com.belteria.module.commons.utils.FileUtil
import com.belteria.module.commons.utils.JsonUtil

class TestActivity : SmqActivity() {
    companion object {
        /**
         * Lives in the companion, so it is one value shared by every instance of this activity
         * rather than a per-instance field.
         */
        var isFromTest = false
    }

    private var recycler: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        initView()
    }

    override fun initView() {
        super.initView()
        isFromTest = true
        recycler = findViewById(R.id.recycler)
        // The adapter keeps this same list object, so rows added to it later appear once
        // notifyDataSetChanged is called.
        val dataList: MutableList<TaskInfo> = ArrayList()
        val adapter = TestAdapter(dataList) {
            CommonUtils.skipData(
                it,
                this@TestActivity,
                mCallback,
                false
            )
        }
        recycler?.adapter = adapter
        recycler?.layoutManager = LinearLayoutManager(this)

        val json = FileUtil.readAssertResource(this, "test/test.json")
        val jsonArray = JSON.parseArray(json)
        // If the asset does not parse to an array, or the array is empty, the list stays empty and
        // the adapter is never notified.
        if (jsonArray != null && jsonArray.size > 0) {
            for (o in jsonArray) {
                // Each element is serialized with JsonUtil and then reparsed by fastjson, so that
                // toJavaObject always receives a JSONObject.
                val jsonObject = com.alibaba.fastjson.JSONObject.parseObject(JsonUtil.toJson(o))
                val testTaskInfo =
                    JSONObject.toJavaObject(jsonObject, TaskInfo::class.java)
                dataList.add(testTaskInfo)
            }
            // Sends one refresh after every element has been added, instead of one refresh per
            // row.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isFromTest = false
    }

    /**
     * Shows a fixed list and calls callback with the tapped item. The adapter only reads dataList
     * and never changes it.
     */
    class TestAdapter(
        val dataList: List<TaskInfo>,
        val callback: (TaskInfo?) -> Unit
    ) : RecyclerView.Adapter<TestViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_test, parent, false)
            return TestViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
            holder.tv.text = dataList[position]?.operationStep
            // A new listener is set on every bind, so a recycled holder sends the item for its
            // current position, not the one it showed before.
            holder.tv.setOnClickListener {
                callback.invoke(dataList[position])
            }
        }
    }

    class TestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.tv)

    }
}
