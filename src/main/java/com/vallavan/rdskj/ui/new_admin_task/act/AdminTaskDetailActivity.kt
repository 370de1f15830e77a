/*
 * Screen for one user's task detail, titled from its launching intent.
 */
package com.vallavan.rdskj.ui.new_admin_task.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A user's task detail; its callers put the user's name under "username".
 */
class AdminTaskDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives a null title.
        title = intent.getStringExtra("username")
    }
}
