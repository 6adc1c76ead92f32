/*
 * Works like TestActivity but for the V3 model. It reads test/testV3.json into TaskInfoV3 rows
 * labelled by taskStepNo, and sends a tapped row to ActivityJumpUtils.skipData with mCallback.
 * Unlike the first list, this one allows null items. An array element that is not a JSON object
 * becomes null before conversion, and tapping a null row does nothing. Its own isFromTest flag is
 * separate from TestActivity's flag and follows the same cycle: true from initView, false after
 * onDestroy.
 */
package com.gardania.sellerwho.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.model.TaskInfoV3

class TestV3Activity : SmqActivityV2() {
    companion object {
        /**
         * This flag is separate from TestActivity.isFromTest, and setting one has no effect on the
         * other.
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
        // The element type is nullable because a non-object array element reaches fromJson as a
        // null string.
        val dataList: MutableList<TaskInfoV3?> = ArrayList()
        // For a null item, the elvis return leaves the lambda early, so skipData is only called
        // with a non-null TaskInfoV3.
        val adapter = TestAdapter(dataList) {
            com.gardania.sellerwho.v3.utils.ActivityJumpUtils.skipData(
                it ?: return@TestAdapter,
                this,
                mCallback
            )
        }
        recycler?.adapter = adapter
        recycler?.layoutManager = LinearLayoutManager(this)

        val json = com.belteria.module.commons.utils.FileUtil.readAssertResource(
            this,
            "test/testV3.json"
        )
        val jsonArray = com.alibaba.fastjson.JSON.parseArray(json)
        if (jsonArray != null && jsonArray.size > 0) {
            for (o in jsonArray) {
                // as? gives null for elements that are not objects, such as a number or a nested
                // array, instead of throwing.
                val jsonObject: com.alibaba.fastjson.JSONObject? =
                    o as? com.alibaba.fastjson.JSONObject
                // The object is turned back into a JSON string so that JsonUtil can map it onto
                // TaskInfoV3.
                val testTaskInfo =
                    com.belteria.module.commons.utils.JsonUtil.fromJson(
                        jsonObject?.toJSONString(),
                        com.gardania.sellerwho.v3.model.TaskInfoV3::class.java
                    )
                // The item is added even if it is null, so the row count always equals the array
                // size. For example, a 3-element array with one number in it gives 3 rows, one of
                // them null.
                dataList.add(testTaskInfo)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isFromTest = false
    }

    class TestAdapter(
        val dataList: List<com.gardania.sellerwho.v3.model.TaskInfoV3?>,
        val callback: (com.gardania.sellerwho.v3.model.TaskInfoV3?) -> Unit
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
            // For a null item the text is set to null, and a TextView shows that as empty.
            holder.tv.text = dataList[position]?.taskStepNo
            holder.tv.setOnClickListener {
                // The item may be null here; the callback passed in initView ignores null items.
                callback.invoke(dataList[position])
            }
        }
    }

    class TestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.tv)

    }
}
