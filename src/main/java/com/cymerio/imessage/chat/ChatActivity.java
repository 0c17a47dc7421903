/*
 * Screen routed at /chat/personal that hosts a ChatFragment for the ChatInfo passed in its launch
 * extras.
 */
package com.cymerio.imessage.chat;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cymerio.imessage.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.client.im.BaseImActivity;
import app.client.im.chat.ChatFragment;

@Route(path = "/chat/personal")
public class ChatActivity extends BaseImActivity {
    public ChatFragment chatFragment;
    public ChatInfo chatInfo;

    @Override
    public int getBackgroundColor() {
        return R.color.windowBgColor;
    }

    @Override
    public int getRequestCode() {
        return 192;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chat_activity);
        // Closes at once when there are no extras or no serializable "chatInfo" entry, so the
        // fragment is never built without a chat.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        this.chatInfo = (ChatInfo) extras.getSerializable("chatInfo");
        if (this.chatInfo == null) {
            finish();
            return;
        }
        this.chatFragment = new ChatFragment();
        // The fragment receives the whole extras bundle, not only chatInfo.
        this.chatFragment.setArguments(extras);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of the transaction possibly being lost on restore.
        getFragmentManager().beginTransaction().replace(R.id.empty_view, this.chatFragment).commitAllowingStateLoss();
    }
}
