/*
 * Shows a vertical list of user profiles built from a hard-coded list in initViews, which gives
 * the RecyclerView a linear layout manager and a UserListAdapter over that fixed list, so nothing
 * is loaded from elsewhere.
 */
package com.cymerio.howugo.ui.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.message.chat.UserListAdapter
import com.cymerio.howugo.ui.account.remote.UserProfile
import com.luck.picture.lib.R

class UserListActivity : BaseActivity() {
    lateinit var mRecyclerView: RecyclerView

    override fun getLayoutId(): Int {
        return com.cymerio.howugo.R.layout.activity_user_list
    }

    override fun initViews() {
        // The id comes from the imported picture-library R, while the layout comes from the app's
        // R, so the lookup only succeeds if that id names a view inside activity_user_list.
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = UserListAdapter(
            listOf(
            UserProfile("10684045876805661", nick = "张三"),
                UserProfile("10703855155167277", nick = "Taylor"),
                UserProfile("10726131791577159", nick = "电话：13800000001"),
                UserProfile("10727889565663241", nick = "电话：13800000002"),
                UserProfile("16486130446782497", nick = "电话：13800000003"),
                UserProfile("taylor1", nick = "taylor测试1"),
                UserProfile("sdf", nick = "taylor测试2"),
                UserProfile("15687757041111113131", nick = "电话13800000004"),
        )
        )
    }

    override fun getDefaultStatusBarFlags(): Int {
        return 192
    }
}
