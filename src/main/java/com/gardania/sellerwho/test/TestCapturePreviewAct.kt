/*
 * Shows the bitmap returned by ScreenUtil.getScreenBitmap in an ImageView, with a back button that
 * finishes the activity.
 */
package com.gardania.sellerwho.test

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.gardania.sellerwho.R
import com.belteria.module.commons.utils.ScreenUtil

class TestCapturePreviewAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_capture_preview)
        findViewById<Button>(R.id.back).setOnClickListener {
            finish()
        }
        val preview = findViewById<ImageView>(R.id.preview)
        // post delays the capture to a later main-thread message, after onCreate has returned and
        // layout has started.
        preview.post {
            preview.setImageBitmap(ScreenUtil.getScreenBitmap())
        }
    }
}
