/*
 * Serves face-only detection requests by lazily building, configuring and initialising one
 * LivenessDetector per processor. canProcess accepts only BIO_FACE requests whose params set
 * K_FACEDETECT_ONLY. getLivenessDetector caches the detector, registers this processor as its
 * listener and returns the same instance on later calls.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.face.FaceAuthProcessor;
import com.alibaba.security.biometrics.face.auth.util.FaceSupportChecker;
import com.alibaba.security.biometrics.detector.LivenessDetectorImpl;
import com.alibaba.security.biometrics.liveness.face.DetectConfig;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

/**
 * Description:仅做人脸检测时使用的Processor
 */
public class FaceLivenessDetectProcessor extends FaceAuthProcessor
        implements LivenessDetector.DetectListener  {

    /**
     * 检测算法
     */
    public LivenessDetector livenessDetector;

    @Override
    public boolean canProcess(AuthContext authContext) {
        // A null context or params, another auth type, or a missing K_FACEDETECT_ONLY flag (read
        // as false) all reject the request.
        if (authContext != null && authContext.getAuthParams() != null && authContext
                .getAuthType() == AuthContext.AuthType.BIO_FACE && authContext.getAuthParams()
                .getBoolean("K_FACEDETECT_ONLY")) {
            return true;
        }
        return false;
    }

    /**
     * Detector notifications for init, start and failure are received but not acted on here.
     */
    @Override
    public void onInitResult(int result, Bundle errorData) {

    }

    @Override
    public void onDetectStart(int pointerMask, Bundle extData) {

    }

    @Override
    public void onDetectFail(int result, Bundle extData) {

    }

    /**
     * 人脸活体检测
     *
     * @param authContext 鉴权参数
     * @return LivenessDetector
     */
    @Override
    public LivenessDetector getLivenessDetector(AuthContext authContext) {
        // 检查Load Native库
        if (!FaceSupportChecker.isSupported()) {
            // Null when FaceSupportChecker reports no support, before any detector is built.
            return null;
        }

        // 单例
        if (livenessDetector != null) {
            // Returns the cached detector without initialising it again.
            return livenessDetector;
        }

        // 配置 DetectConfig
        DetectConfig detectConfig = new DetectConfig();
        detectConfig.setMinFaceSize(100f);
        // 配置超时
        detectConfig.setTimeout(60 * 1000L);
        livenessDetector = new LivenessDetectorImpl(detectConfig);

        // 设置监听回调
        livenessDetector.setDetectListener(this);

        // 配置算法检测有效区域参数
        Bundle faceDetectParams = new Bundle();
        faceDetectParams.putFloat("validRegionTop", 0.15f);
        faceDetectParams.putFloat("validRegionBottom", 0.85f);
        // 初始化
        boolean result = livenessDetector.init(authContext.getContext(), faceDetectParams);
        // init is attempted at most twice before giving up.
        if (!result) {
            // 失败尝试一次
            result = livenessDetector.init(authContext.getContext(), faceDetectParams);
        }

        if (result) {// 初始化成功
            // After a successful init the detector is reset and switched to the AIMLESS type
            // before it is handed out.
            livenessDetector.reset();
            livenessDetector.changeDetectType(LivenessDetector.DetectType.AIMLESS);
            return livenessDetector;
        } else {// 初始化仍旧失败
            // A second failed init surfaces as an unchecked exception rather than a null return.
            throw new RuntimeException("Unable to init FaceLivenessDetector");
        }
    }
}
