/*
 * Drives a face liveness session. The constructor builds a detector and frame processor from the
 * auth parameters, a timeout controller and a background handler thread. Camera frames, detector
 * events and timeouts come in through the three interfaces the class implements. Most behaviour is
 * in methods declared native and bound to the library loaded in the static block. The Java side
 * supplies construction, JPEG saving, static bridges for the numbered Runnable classes, and the
 * Listener contract. Those tasks read and set the phase in the DetectionState from
 * FaceAuthManager, which decides when types start and when frames are handled.
 */
package com.alibaba.security.biometrics.face.auth.detection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.SensorEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.auth.params.FaceParamsHelper;
import com.alibaba.security.biometrics.auth.processor.ProcessorCallback;
import com.alibaba.security.biometrics.face.DetectorFactory;
import com.alibaba.security.biometrics.face.auth.FaceAuthManager;
import com.alibaba.security.biometrics.face.auth.Setting;
import com.alibaba.security.biometrics.face.auth.callback.result.ResultCallback;
import com.alibaba.security.biometrics.face.auth.detection.frame.FrameProcessor;
import com.alibaba.security.biometrics.face.auth.result.ActionResult;
import com.alibaba.security.biometrics.face.auth.result.ImageResult;
import com.alibaba.security.biometrics.face.auth.result.LivenessResult;
import com.alibaba.security.biometrics.face.auth.util.FileUtil;
import com.alibaba.security.biometrics.face.auth.widget.CameraSurfaceView;
import com.alibaba.security.biometrics.facelivenesssdk.R;
import com.alibaba.security.biometrics.liveness.face.FaceFrame;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector.DetectType;
import com.alibaba.security.biometrics.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class FaceLivenessProcessor implements TimeoutController.TimeoutListener,
        CameraSurfaceView.FrameListener, LivenessDetector.DetectListener {
    public Context context;
    public AuthContext authContext;
    public FaceParamsHelper paramsHelper;
    /**
     * Vector synchronises each single call but not a sequence of calls, such as a size check
     * followed by a get.
     */
    public Vector<FaceFrame> frameQueue = new Vector<>();
    public Vector<FaceFrame> detectedFrames = new Vector<>();
    public int frameIndex = 0;
    public Listener listener;
    public ProcessorCallback processorCallback;
    public LivenessDetector detector;
    public FrameProcessor frameProcessor;
    public ResultCallback resultCallback;
    public FaceResultHelper faceResultHelper;
    public StringBuilder logBuilder = new StringBuilder();
    public Camera.Size previewSize;
    public List<YuvImage> yuvImages = new LinkedList<>();
    public List<Rect> faceRects = new LinkedList<>();
    public long startTime = 0;
    public TimeoutController timeoutController;
    /**
     * mainHandler posts to the UI looper; recognizeHandler posts to face_recognize_thread, so work
     * sent there runs in order, off the main thread.
     */
    public Handler mainHandler;
    public HandlerThread recognizeThread;
    public Handler recognizeHandler;
    /**
     * Reads the current type when it runs, not when it is posted, so it acts on whatever
     * nextDetectType last set.
     */
    public Runnable detectTypeTask = new Runnable() {
        @Override
        public void run() {
            DetectType currentDetectType =
                    FaceAuthManager.getInstance().getDetectionState().getCurrentDetectType();
            b(currentDetectType);
            t();
        }
    };

    // the detection logic lives in this native library
    static {
        // Runs once when the class is loaded; if the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("FaceLivenessOpen-release_alijtca_plus");
    }

    /**
     * 传入识别上下文
     *
     * @param context     业务上下文
     * @param authContext 识别上下文
     */
    public FaceLivenessProcessor(Context context, AuthContext authContext,
            ProcessorCallback processorCallback) {
        // On a null context or authContext the constructor logs and returns, leaving every later
        // field at its default null, so the object has no detector, timeout or handlers.
        if (null == context) {
            LogUtil.e("context is null");
            return;
        }
        this.context = context;
        if (null == authContext) {
            LogUtil.e("AuthContext is null");
            return;
        }
        this.authContext = authContext;
        this.processorCallback = processorCallback;
        // The parsed helper is kept and reused for the detector, frame processor, timeout and JPEG
        // quality.
        paramsHelper = FaceParamsHelper.explain(authContext.getAuthParams());
        detector = DetectorFactory.createDetector(paramsHelper);
        if (null == detector) { // 如果Detector 创建不成功，重试一次
            LogUtil.e("mDetector create failed, creat again");
            detector = DetectorFactory.createDetector(paramsHelper);
        }
        // A second null ends construction with RuntimeException, before the background thread is
        // created.
        if (null == detector) {
            LogUtil.e("mDetector create failed");
            throw new RuntimeException("init Detector failed");
        }
        // Detector events then arrive on this object's DetectListener methods.
        detector.setDetectListener(this);
        frameProcessor = DetectorFactory.createFrameProcessor(paramsHelper);
        faceResultHelper = new FaceResultHelper(context);
        // K_TIMEOUT falls back to Setting.DEFAULT_TIMEOUT when the params do not contain it.
        timeoutController = new TimeoutController(paramsHelper.getParams()
                .getInt("K_TIMEOUT", Setting.DEFAULT_TIMEOUT));
        timeoutController.setTimeoutListener(this);
        // start thread for recognize
        mainHandler = new Handler(Looper.getMainLooper());
        recognizeThread = new HandlerThread("face_recognize_thread");
        // The thread has to be started first: getLooper waits for the looper of a started thread,
        // and the handler is bound to that looper.
        recognizeThread.start();
        recognizeHandler = new Handler(recognizeThread.getLooper());
    }

    /**
     * The static bridges let the separate Runnable classes reach private methods; each passes its
     * arguments through unchanged.
     */
    public static void notifyCode(FaceLivenessProcessor processor, int code) {
        processor.f(code);
    }

    public static void handleFrame(FaceLivenessProcessor processor, FaceFrame frame) {
        processor.e(frame);
    }

    public static void startDetection(FaceLivenessProcessor processor) {
        processor.s();
    }

    public static void startDetectType(FaceLivenessProcessor processor, DetectType detectType) {
        processor.a(detectType);
    }

    private native void a(LivenessResult livenessResult, byte[] image);

    private native void a(FaceFrame frame, ImageResult imageResult);

    /**
     * Treats the frame bytes as NV21, compresses the whole image to JPEG at KEY_COMPRESS_QUALITY
     * (default 75) and writes the bytes to file; for example, a 640×480 frame is compressed with
     * Rect(0, 0, 640, 480).
     */
    private void saveFrameImage(FaceFrame frame, File file) {
        byte[] imageData = frame.getImageData();
        int imageWidth = frame.getImageWidth();
        int imageHeight = frame.getImageHeight();
        YuvImage image = new YuvImage(imageData, ImageFormat.NV21, imageWidth, imageHeight, null);
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()),
                    paramsHelper.getParams().getInt("KEY_COMPRESS_QUALITY", 75), stream);
            FileUtil.save(file, stream.toByteArray());
        } catch (Exception e) {
            // a frame that cannot be written is skipped
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Target of startDetectType, which the type-start task reaches only after setting the phase to
     * 3.
     */
    private native void a(DetectType detectType);

    private native void a(File file);

    @SuppressLint("SdCardPath")
    private native void a(String path);

    private native boolean a(byte[] dataBuffer, String path, ImageResult imageResult);

    private native boolean a(byte[] dataBuffer, String path, ImageResult imageResult,
            String extra);

    private native void b(LivenessResult livenessResult, byte[] image);

    private native void b(FaceFrame frame, File file);

    private native void b(DetectType detectType);

    private native int c(DetectType detectType);

    private native void c(int code);

    private native void c(LivenessResult livenessResult, byte[] image);

    private native void d(FaceFrame frame);

    private native boolean d(int code);

    private native void e(int what, Bundle extras);

    /**
     * Target of handleFrame, reached only for frames that passed the phase-5 check.
     */
    private native void e(FaceFrame frame);

    private native boolean e(int code);

    /**
     * Target of notifyCode; the finish task calls it with 0 after onFinish.
     */
    private native void f(int code);

    private native void p();

    private native void q();

    private native boolean r();

    /**
     * Target of startDetection, called once the auth manager reports it is initialised.
     */
    private native void s();

    private native void t();

    private native void u();

    private native void v();

    private native void w();

    public native int a(FaceFrame frame);

    public native FaceParamsHelper a();

    /**
     * These overrides implement the TimeoutController, CameraSurfaceView and LivenessDetector
     * listener interfaces, so the camera view, timeout controller and detector call straight into
     * native code.
     */
    @Override
    public native DetectType a(FaceFrame frame, DetectType detectType);

    @Override
    public native void a(int errorCode);

    @Override
    public native void a(int first, int second);

    @Override
    public native void onInitResult(int errorCode, Bundle extras);

    @Override
    public native void a(long time, FaceFrame faceFrame);

    public native void a(SensorEvent sensorEvent);

    public native void a(Listener listener);

    public native void a(ResultCallback resultCallback);

    public native void a(LivenessResult livenessResult);

    public native void a(DetectType detectType, boolean enabled);

    @Override
    public native void a(byte[] dataBuffer, Camera camera);

    public native boolean a(LivenessDetector detector);

    public native boolean a(LivenessDetector detector, ActionResult actionResult);

    /**
     * The frame tasks call this; in the phase-5 task its result decides whether the frame goes on
     * to handleFrame, and in the plain frame task the result is ignored.
     */
    public native boolean a(byte[] dataBuffer, int width, int height, int rotation);

    public native void b();

    @Override
    public native void b(int errorCode);

    @Override
    public native void onDetectStart(int errorCode, Bundle extras);

    public native void b(FaceFrame frame);

    public native void b(byte[] dataBuffer, int width, int height, int rotation);

    public native boolean b(LivenessDetector detector);

    public native DetectType c(FaceFrame frame);

    @SuppressLint("SdCardPath")
    public native void c();

    @Override
    public native void onDetectFail(int errorCode, Bundle extras);

    public native boolean c(LivenessDetector detector);

    public native DetectType d(int index, Bundle extras);

    @Override
    public native void d();

    @Override
    public native void e();

    @Override
    public native void f();

    public native void g();

    public native String h();

    public native boolean i();

    public native void j();

    public native void k();

    public native void l();

    public native void m();

    public native void n();

    public native void o();

    /**
     * Private enum pairing each action with a raw resource id, which getResId returns.
     */
    private enum ActionType {
        BLINK(R.raw.face_blink),
        MOUTH(R.raw.face_open_mouth),
        POS_PITCH_DOWN(R.raw.face_pitch_up),
        POS_PITCH_UP(R.raw.face_pitch_up),
        POS_YAW(R.raw.face_yaw_left_right);

        public int resId;

        ActionType(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return this.resId;
        }
    }

    /**
     * Callbacks a client supplies to follow the session; the finish task reads the processor's
     * listener field and calls onFinish only when it is set.
     */
    public interface Listener {
        void onFrame(FaceFrame frame);

        void onActionStart(DetectType type, int n, int i);

        void onEvent(int what, Bundle arg1);

        void onActionEnd(DetectType type, int i, int n);

        void onStateChanged(int state);

        void onSuccess();

        void onFailure();

        void onTimeout();

        void onCancel();

        void onFinish();
    }
}
