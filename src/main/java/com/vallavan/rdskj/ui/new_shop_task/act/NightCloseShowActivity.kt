/*
 * Screen showing a night-close report, titled from its launching intent.
 */
package com.vallavan.rdskj.ui.new_shop_task.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A night-close report; its callers put the user's name under "userName".
 */
class NightCloseShowActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key here is "userName", unlike the detail screen's "username".
        title = intent.getStringExtra("userName")
    }
}
