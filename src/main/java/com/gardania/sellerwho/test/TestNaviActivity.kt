/*
 * A menu screen with four buttons. One finishes this screen, and the other three each open one
 * screen: TestActivity, TestCapturePreviewAct or TestV3Activity.
 */
package com.gardania.sellerwho.test

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.gardania.sellerwho.R

class TestNaviActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_navi)

        findViewById<Button>(R.id.back).setOnClickListener { finish() }

        // The new activities are started without finishing this one, so going back from them
        // returns to this menu.
        findViewById<Button>(R.id.jumpTest).setOnClickListener {
            val intent = Intent(this, TestActivity::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.screenShot).setOnClickListener {
            val intent = Intent(this, TestCapturePreviewAct::class.java)
            startActivity(intent)
        }
        findViewById<Button>(R.id.jumpTestV3).setOnClickListener {
            val intent = Intent(this, TestV3Activity::class.java)
            startActivity(intent)
        }

    }
}
