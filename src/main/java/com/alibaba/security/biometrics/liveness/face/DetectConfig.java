package com.alibaba.security.biometrics.liveness.face;

import android.os.Bundle;

/**
 * 检测的配置类
 * 检测的配置项都在这里进行
 */
public class DetectConfig {
    public boolean debug = false;
    public float activeThreshold;
    public float notActiveThreshold;
    /**
     * Also set again in the constructor; both set 3.
     */
    public int notFaceThreshold = 3;
    public int photoCompressQuality = 80;
    /**
     * A fresh empty Bundle per instance. setConfigs replaces it outright, including with null.
     */
    public Bundle configs = new Bundle();
    /**
     * The yaw and pitch defaults are both 0.17.
     */
    public float yawAngle = 0.17f;
    public float pitchAngle = 0.17f;
    /**
     * The default brightness window is 80 to 170. Nothing here enforces min <= max.
     */
    public int minBrightness = 80;
    public int maxBrightness = 170;
    public float motionBlur = 0.1f;
    public float gaussianBlur = 0.08f;
    public float minFaceSize = 150;
    /**
     * 10*1000 = 10000. The setter describes this as the timeout of a single action.
     */
    public long timeout = 10*1000;
    public float eyeOpenThreshold = 0.3f;
    public float mouthOpenThreshold = 0.4f;
    public float integrity = 0.9f;
    
    /**
     * The float thresholds not given initial values, activeThreshold and notActiveThreshold, start
     * at 0 until set.
     */
    public DetectConfig() {
        notFaceThreshold = 3;
    }

    public float getActiveThreshold() {
        return activeThreshold;
    }

    public Bundle getConfigs() {
        return configs;
    }

    public float getEyeOpenThreshold() {
        return eyeOpenThreshold;
    }

    public float getGaussianBlur() {
        return gaussianBlur;
    }

    public float getIntegrity() {
        return integrity;
    }

    public int getMaxBrightness() {
        return maxBrightness;
    }

    public int getMinBrightness() {
        return minBrightness;
    }

    /**
     * get minimum size of human face
     * @return
     */
    public float getMinFaceSize() {
        return minFaceSize;
    }

    public float getMotionBlur() {
        return motionBlur;
    }

    public float getMouthOpenThreshold() {
        return mouthOpenThreshold;
    }

    public float getNotActiveThreshold() {
        return notActiveThreshold;
    }

    public int getNotFaceThreshold() {
        return notFaceThreshold;
    }

    public int getPhotoCompressQuality() {
        return photoCompressQuality;
    }

    public float getPitchAngle() {
        return pitchAngle;
    }
    
    public long getTimeout() {
        return timeout;
    }
    
    public float getYawAngle() {
        return yawAngle;
    }

    /**
     * whether debug mode is on
     * @return
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * set threshold of active action
     * @param activeThreshold*/
    public void setActiveThreshold(float activeThreshold) {
        this.activeThreshold = activeThreshold;
    }

    /**
     * set Bundle
     * @param configs*/
    public void setConfigs(Bundle configs) {
        // The stored reference is the caller's own Bundle, so later edits by the caller show up
        // here.
        this.configs = configs;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * set threshold of eye open
     * @param eyeOpenThreshold*/
    public void setEyeOpenThreshold(float eyeOpenThreshold) {
        this.eyeOpenThreshold = eyeOpenThreshold;
    }

    /**
     * set gauss blur
     *
     */
    public void setGaussianBlur(float gaussianBlur) {
        this.gaussianBlur = gaussianBlur;
    }

    /**
     * set threshold of minimum integrity of face in a single detection
     * @param integrity
     */
    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    /**
     * set maximum brightness*/
    public void setMaxBrightness(int maxBrightness) {
        this.maxBrightness = maxBrightness;
    }

    /**
     * set minimum brightness*/
    public void setMinBrightness(int minBrightness) {
        this.minBrightness = minBrightness;
    }

    /**
     * set minimum size of human face
     * @param faceSize
     */
    public void setMinFaceSize(float faceSize) {
        this.minFaceSize = faceSize;
    }

    /**
     * set motion blur
     * @param motionBlur
     */
    public void setMotionBlur(float motionBlur) {
        this.motionBlur = motionBlur;
    }

    /**
     * set threshold of mouth open
     * @param mouthOpenThreshold*/
    public void setMouthOpenThreshold(float mouthOpenThreshold) {
        this.mouthOpenThreshold = mouthOpenThreshold;
    }

    /**
     * set threshold of not active action
     * @param notActiveThreshold*/
    public void setNotActiveThreshold(float notActiveThreshold) {
        this.notActiveThreshold = notActiveThreshold;
    }

    /**
     * not human face proportion threshold in a single detection action
     * @param notFaceThreshold
     */
    public void setNotFaceThreshold(int notFaceThreshold) {
        this.notFaceThreshold = notFaceThreshold;
    }

    /**
     * photo compress quality
     *
     * @param photoCompressQuality
     */
    public void setPhotoCompressQuality(int photoCompressQuality) {
        this.photoCompressQuality = photoCompressQuality;
    }

    /**
     * set threshold of pitch angle
     * @param pitchAngle
     */
    public void setPitchAngle(float pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    /**
     * set timeout of single action
     * @param timeout
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * set threshold of yaw angle*/
    public void setYawAngle(float yawAngle) {
        this.yawAngle = yawAngle;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DetectConfig [minBrightness=");
        builder.append(this.minBrightness);
        builder.append(", maxBrightness=");
        builder.append(this.maxBrightness);
        builder.append(", motionBlur=");
        builder.append(this.motionBlur);
        builder.append(", gaussianBlur=");
        builder.append(this.gaussianBlur);
        builder.append(", timeout=");
        builder.append(this.timeout);
        builder.append(", yawAngle=");
        builder.append(this.yawAngle);
        builder.append(", pitchAngle=");
        builder.append(this.pitchAngle);
        builder.append(", minFaceSize=");
        builder.append(this.minFaceSize);
        builder.append(", eyeOpenThreshold=");
        builder.append(this.eyeOpenThreshold);
        builder.append(", mouthOpenThreshold=");
        builder.append(this.mouthOpenThreshold);
        builder.append(", integrity=");
        builder.append(this.integrity);
        builder.append("]");
        return builder.toString();
    }
}
