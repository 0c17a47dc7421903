/*
 * Launches a configured local Activity for an auth step and turns the result broadcasts it
 * receives back into calls on the auth callback. doProcess registers one receiver per processor on
 * processorAction and passes that action to the Activity as K_PROCESSOR_NAME. It also parks the
 * AuthContext in a static map keyed by the Activity class name, which removeAuthContext reads back
 * by the same key. Each broadcast carrying K_CALLBACK_RESULTDATA is then dispatched by its
 * K_CALLBACK_TYPE.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.AuthProcessor;
import com.alibaba.security.biometrics.broadcast.BroadcastManager;
import com.alibaba.security.biometrics.util.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

/*
  * @Description: 跳转到本地Activity
 */
public class AuthActivityProcessor extends AuthProcessor {

    /**
     * Created and registered only on the first doProcess; later calls reuse it, so each processor
     * listens on a single action.
     */
    public AuthBroadCastReceiver broadcastReceiver;

    /**
     * 跳转的目标Activity动态绑定的回调action
     */
    public String processorAction;

    /**
     * 拉起本地Activity名称
     */
    public String activityClassName;

    /**
     * 按Activity类名保存的鉴权上下文
     */
    public static ConcurrentHashMap<String, AuthContext> authContextMap;

    public AuthActivityProcessor() {
        // Class name, a dot and the millisecond clock at construction, so processors built at
        // different instants listen on different actions and never see each other's results.
        processorAction = getClass().getName() + "." + System.currentTimeMillis();
    }

    /**
     * doProcess实现类。
     *
     * @return 始终返回true
     */
    @Override
    public boolean doProcess(AuthContext authContext) {
        if (broadcastReceiver == null) {
            broadcastReceiver = new AuthBroadCastReceiver();
            IntentFilter filter = new IntentFilter(processorAction);
            BroadcastManager
                    .getInstance(authContext.getContext().getApplicationContext()).registerReceiver(broadcastReceiver, filter);
        }

        authContext.setActualProcessor(this);

        // 启动业务页面
        Intent intent = new Intent();
        intent.setClassName(authContext.getContext(), activityClassName);
        // NEW_TASK is needed when startActivity is called from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only broadcasts sent with this action reach the receiver, so the launched Activity gets
        // it as an extra.
        intent.putExtra("K_PROCESSOR_NAME", processorAction);
        // Stored before the launch so the context is present when the Activity looks it up; a
        // second launch of the same class replaces the earlier entry.
        putAuthContext(activityClassName, authContext);
        getContext().startActivity(intent);

        return true;
    }

    public class AuthBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void finalize() throws Throwable {
            // Unregisters only while the enclosing processor still has a context to resolve the
            // application context from.
            if (authContext != null
                    && authContext.getContext() != null) {
                BroadcastManager.getInstance(authContext
                        .getContext().getApplicationContext()).unregisterReceiver(this);
            }
            super.finalize();
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // 判断回调无结果
            if (authContext.getAuthCallback() == null
                    || !intent.hasExtra("K_CALLBACK_RESULTDATA")) {
                return;
            }
            Bundle resultData = intent.getBundleExtra("K_CALLBACK_RESULTDATA");
            // A missing type counts as 1, success; types other than 1, 2 and 3 fall to the empty
            // default and are ignored.
            int callbackType = resultData.getInt("K_CALLBACK_TYPE",
                    1);
            switch (callbackType) {
                case 1:
                    authContext.getAuthCallback()
                            .onSuccess(getContext(), resultData);
                    break;
                case 2:
                    int errorCode = -1;
                    if (resultData != null) {
                        // Falls back to -1 when the bundle holds no error code.
                        errorCode = resultData.getInt("K_CALLBACK_ERRORCODE", -1);
                    }
                    authContext.getAuthCallback()
                            .onError(getContext(), errorCode, resultData);
                    break;
                case 3:
                    String message = null;
                    if (resultData != null) {
                        message = resultData.getString("K_CALLBACK_MESSAGE", null);
                    }
                    authContext.getAuthCallback()
                            .onMessage(getContext(), message, resultData);
                    break;
                default:
            }
        }
    }

    public static AuthContext removeAuthContext(String key) {
        // Returns null when nothing was ever stored, since the map only exists after the first
        // putAuthContext.
        if(null==authContextMap){
            LogUtil.d("removeAuthContext authContextMap is null");
            return null;
        }
        AuthContext ctx=authContextMap.remove(key);
        LogUtil.d("removeAuthContext return remove,ctx="+ctx);
        return ctx;
    }

    public static void putAuthContext(String key, AuthContext ctx) {
        LogUtil.d("putAuthContext key=" + key);
        if(authContextMap==null){
            authContextMap = new ConcurrentHashMap<>();
        }
        authContextMap.put(key,ctx);
    }
}
