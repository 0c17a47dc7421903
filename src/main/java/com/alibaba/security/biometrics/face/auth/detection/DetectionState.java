/*
 * Holds the shared progress of a liveness session: an ordered list of detection types, a cursor
 * into that list, the current and previous type, a running flag with its start time, and a numeric
 * phase. setDetectTypes resets the cursor, and each nextDetectType call then steps forward once,
 * reporting DONE when the list is used up. The processor's tasks read isDetecting and the phase
 * before they act, so startDetecting has to run before they can start anything.
 */
package com.alibaba.security.biometrics.face.auth.detection;

import com.alibaba.security.biometrics.face.auth.util.DisplayUtil;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector.DetectType;
import com.alibaba.security.biometrics.util.LogUtil;

import java.util.List;

public class DetectionState {

    public List<DetectType> detectTypes;
    public DetectType currentDetectType;
    /**
     * The chained assignment sets both fields to DONE, so a state that has never been given a list
     * reads as finished, not null.
     */
    public DetectType lastDetectType = currentDetectType = DetectType.DONE;
    /**
     * -1 means no type has been taken yet; nextDetectType pre-increments, so its first call reads
     * index 0.
     */
    public int typeIndex = -1;
    public long startTime;
    public boolean detecting = false;
    /**
     * Reset to 0 by startDetecting; the processor's tasks set it to 3 before starting a type and
     * require 5 before handling a queued frame.
     */
    public int phase = 0;

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        LogUtil.d("=========setCurrentPhase===from" + this.phase + " to " + phase);
        synchronized (this) {
            this.phase = phase;
        }
    }

    public void setDetectTypes(List<DetectType> detectTypes) {
        this.detectTypes = detectTypes;
        typeIndex = -1;
        // NONE, not DONE, marks a list that has been given but not yet stepped into.
        lastDetectType = currentDetectType = DetectType.NONE;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public int getDetectTypeCount() {
        return detectTypes == null ? 0 : detectTypes.size();
    }

    public List<DetectType> getDetectTypes() {
        return detectTypes;
    }

    public boolean isDetecting() {
        return detecting;
    }

    public int getRotationAngle() {
        return DisplayUtil.getRotationAngle();
    }

    public void startDetecting() {
        detecting = true;
        startTime = System.currentTimeMillis();
        phase = 0;
    }

    public void stopDetecting() {
        detecting = false;
    }

    /**
     * Empties the list object itself, so anyone holding the same list sees it empty; the cursor
     * and current type keep their values.
     */
    public void clearDetectTypes() {
        if (null != detectTypes) {
            detectTypes.clear();
        }
    }

    public DetectType getLastDetectType() {
        return lastDetectType;
    }

    public DetectType getCurrentDetectType() {
        return currentDetectType;
    }

    /**
     * Example: with a list [X, Y] and index -1, calls return X (index 0), Y (index 1), then DONE
     * with the index left at 1; only getDetectTypeCount guards a null list, and here a null list
     * throws NullPointerException.
     */
    public DetectType nextDetectType() {
        lastDetectType = currentDetectType;
        currentDetectType = DetectType.DONE;
        if (typeIndex < detectTypes.size() - 1) {
            currentDetectType = detectTypes.get(++typeIndex);
        }
        return currentDetectType;
    }
}
