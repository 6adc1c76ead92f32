/*
 * Shows the device details text held by the shared DeviceService in one view, and closes the
 * screen when the other view is tapped.
 */
package com.belteria.module.commons

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belteria.module.commons.core.DataService

class CheckDeviceActivity : AppCompatActivity() {

    private var msg: TextView? = null

    private var back: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_device)
        msg = findViewById(R.id.msg)
        back = findViewById(R.id.back)
        // The text is read once at creation, so later changes to deviceDetailInfos are not shown.
        msg?.text = DataService.deviceService.deviceDetailInfos
        back?.setOnClickListener { finish() }
    }

}
