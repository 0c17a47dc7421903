/*
 * Entry point for full face liveness capture: it decides whether a BIO_FACE request belongs to it,
 * checks device support and the capture environment, and then launches FaceLivenessActivity.
 * process gates on canProcess, stores the AuthContext and marks it PROCESSING before doProcess,
 * and otherwise passes the request down the processor chain. When support or the environment check
 * fails, doProcess sends two records through doRecord and calls onError instead of launching. On
 * success it reuses the inherited receiver, action and static context map, adding the auth params
 * as KEY_FACE_PARAMS.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.broadcast.BroadcastManager;
import com.alibaba.security.biometrics.face.auth.FaceLivenessActivity;
import com.alibaba.security.biometrics.face.auth.check.environment.FaceAuthChecker;
import com.alibaba.security.biometrics.face.auth.check.environment.FaceEnvironmentChecker;
import com.alibaba.security.biometrics.face.auth.util.DisplayUtil;
import com.alibaba.security.biometrics.face.auth.util.FaceSupportChecker;
import com.alibaba.security.biometrics.util.LogUtil;

/**
 * Description 拉起采集页面人脸SDK
 */
public class FaceLivenessProcessor extends AuthActivityProcessor {

    public FaceLivenessProcessor() {
        LogUtil.i("FaceLivenessProcessor: version=2.2.0.4"+" 20191031(OPEN)"+"");
    }

    /**
     * 业务方是否可调用该Processor
     *
     * @param authContext 鉴权参数
     * @return true 可以调用 ；false 不可用
     */
    @Override
    public boolean canProcess(AuthContext authContext) {
        // Requires BIO_FACE, K_FACEDETECT_ONLY unset or false, and SDK_TYPE 1 or 2; Bundle.getInt
        // yields 0 for a missing SDK_TYPE, so such requests are rejected.
        if (authContext != null && authContext.getAuthParams() != null && authContext.getAuthType() == AuthContext.AuthType.BIO_FACE && !authContext
                .getAuthParams().getBoolean("K_FACEDETECT_ONLY") && (authContext.getAuthParams().getInt(
                "SDK_TYPE")
                == 2 || authContext
                .getAuthParams().getInt("SDK_TYPE") == 1)) {
            // A missing K_ACTION_T counts as 0: SDK_TYPE 2 with no K_ACTION_T is accepted, while
            // K_ACTION_T 1 is refused and left for the next processor.
            int kActionT = authContext.getAuthParams().getInt("K_ACTION_T", 0);
            if (kActionT == 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * doProcess实现类。
     *
     * @param authContext 鉴权参数
     * @return 始终返回true
     */
    @Override
    public boolean doProcess(AuthContext authContext) {
        LogUtil.d("FaceLivenessProcessor.doProcess");
        if (FaceSupportChecker.isSupported()) {
            if (authContext != null && authContext.getAuthParams() != null
                    && authContext.getAuthParams().containsKey("K_BACK_CAMERA_CFG")) {
                // The back camera configuration string is applied before launch, and only when the
                // params carry it.
                DisplayUtil.setBackCameraConfig(
                        authContext.getAuthParams().getString("K_BACK_CAMERA_CFG"));
            } else {
                LogUtil.d("no KEY_BACK_CAMERA_CFG");
            }
        } else {
            // Without face support the request ends here: a 10000 record with STEP_NAV as "1" or
            // "0", then a 10031 failure record with reason 170, then onError with that same code.
            Bundle debugRecord = new Bundle();
            debugRecord.putString(
                    "nav",
                    authContext.getAuthParams().getBoolean("STEP_NAV") ? "1" : "0");
            debugRecord.putString("code", "10000");
            debugRecord.putString("eventId", "10000");
            authContext.getAuthCallback().doRecord(debugRecord);
            Bundle errorRecord = new Bundle();
            errorRecord.putInt("succ", 0);
            errorRecord.putInt("reason", 170);
            errorRecord.putString("code", "10031");
            errorRecord.putString("eventId", "10031");
            errorRecord.putInt("retry_tt", 0);
            authContext.getAuthCallback().doRecord(errorRecord);
            /* 直接回调失败结果 */
            LogUtil.d("before authContext.getAuthCallback().onError");
            authContext.getAuthCallback()
                    .onError(getContext(), 170, new Bundle());
            LogUtil.d("after authContext.getAuthCallback().onError");
            // Returns true so process does not hand the failed request to the next processor.
            return true;
        }
        // SHOW_CHECK_DIALOG defaults to false, so the environment check runs unless the params set
        // it to true.
        Boolean testCfg = authContext.getAuthParams()
                .getBoolean("SHOW_CHECK_DIALOG", false);
        if (!testCfg) {
            FaceAuthChecker caChecker = new FaceEnvironmentChecker(authContext.getContext());
            if (!caChecker
                    .check(authContext.getAuthParams())) {
                if (authContext != null && authContext.getAuthCallback() != null) {
                    // 环境检测：正常上报
                    Bundle debugRecord = new Bundle();
                    debugRecord.putString(
                            "nav",
                            authContext.getAuthParams().getBoolean("STEP_NAV") ? "1" : "0");
                    debugRecord.putString("code", "10000");
                    debugRecord.putString("eventId", "10000");
                    authContext.getAuthCallback().doRecord(debugRecord);
                    Bundle errorRecord = new Bundle();
                    errorRecord.putInt("succ", 0);
                    // The checker's error code serves both as the record reason and as the onError
                    // code.
                    errorRecord.putInt("reason", caChecker.getErrorCode());
                    errorRecord.putString("code", "10031");
                    errorRecord.putString("eventId", "10031");
                    errorRecord.putInt("retry_tt", 0);
                    authContext.getAuthCallback().doRecord(errorRecord);
                    /* 直接回调失败结果 */
                    LogUtil.d("before authContext.getAuthCallback().onError");
                    authContext.getAuthCallback()
                            .onError(getContext(), caChecker.getErrorCode(), new Bundle());
                    LogUtil.d("after authContext.getAuthCallback().onError");
                    return true;
                } else {
                    // With no callback the failed check ends silently and is still reported as
                    // handled.
                    return true;
                }
            }
        }

        // Same registration and launch steps as the inherited doProcess, but the target is fixed
        // to FaceLivenessActivity instead of activityClassName.
        if (broadcastReceiver == null) {
            broadcastReceiver = new AuthBroadCastReceiver();
            IntentFilter filter = new IntentFilter(processorAction);
            BroadcastManager
                    .getInstance(authContext.getContext().getApplicationContext()).registerReceiver(broadcastReceiver, filter);
        }

        authContext.setActualProcessor(this);

        // 启动业务页面
        Intent intent = new Intent();
        intent.setClassName(authContext.getContext(), FaceLivenessActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("K_PROCESSOR_NAME", processorAction);
        // The full auth params bundle travels with the intent in addition to the context stored in
        // the map.
        intent.putExtra("KEY_FACE_PARAMS", authContext.getAuthParams());
        putAuthContext(FaceLivenessActivity.class.getName(), authContext);
        getContext().startActivity(intent);
        return true;
    }

    /**
     * 对doProcess的环绕处理，由canProcess控制调用时机
     *
     * @param authContext 鉴权参数
     * @return 是否已处理
     */
    @Override
    public boolean process(AuthContext authContext) {
        boolean flag = false;
        if (canProcess(authContext)) {
            // Stored before doProcess so the receiver's callbacks read this request's context.
            setAuthContext(authContext);
            // 做activity的跳转
            authContext.setAuthState(AuthContext.AuthState.PROCESSING);
            flag = doProcess(authContext);
        }
        // 未处理时交给下一个Processor
        if (!flag && getNextProcessor() != null) {
            flag = getNextProcessor().process(authContext);
        }
        return flag;
    }
}
