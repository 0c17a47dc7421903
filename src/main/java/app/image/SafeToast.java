/*
 * On API level 25 only, wraps a Toast so that exceptions thrown while its internal handler handles
 * messages are logged instead of crashing the app. wrap calls initFields, which uses reflection to
 * find a declared Toast field and the mHandler field of the object held there. replaceHandler then
 * swaps that handler for a SafeHandler that forwards to the original. replaceHandler does nothing
 * while either field is unset, so initFields must run first. Any reflective failure is logged, and
 * the toast is returned as it was.
 */
package app.image;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Locale;

public class SafeToast {

    /**
     * Both fields are found once, cached statically, and reused for every toast wrapped later;
     * only the per-toast values are read from each instance.
     */
    public static Field toastField;
    public static Field handlerField;

    public static boolean isSdk25() {
        boolean isSdk25 = Build.VERSION.SDK_INT == 25;
        return isSdk25;
    }

    public static void replaceHandler(Toast toast) throws Exception {
        if (handlerField == null || toastField == null) {
            Log.i("SafeToast", "replace SafeHandler Failed!");
            return;
        }
        Object tn = toastField.get(toast);
        Handler srcHandler = (Handler) handlerField.get(tn);
        SafeHandler replace = new SafeHandler(srcHandler);
        handlerField.set(tn, replace);
        Log.i("SafeToast", "replace SafeHandler Success");
    }

    /**
     * On SDK 25 replaces the toast's internal handler with one that catches exceptions.
     */
    public static Toast wrap(Toast toast) {
        if (!isSdk25()) {
            return toast;
        }
        try {
            initFields(toast);
            //将handler添加try-catch 捕获异常
            replaceHandler(toast);
        } catch (Throwable e) {
            Log.i("SafeToast", "replace SafeHandler Error! ", e);
        }
        return toast;
    }

    public static void initFields(Toast toast) throws Exception {
        //use reflect to get the field
        if (toastField == null) {
            toastField = Toast.class.getDeclaredField("");
            toastField.setAccessible(true);
        }
        if (toastField == null) {
            return;
        }
        if (handlerField == null) {
            // The handler field is resolved on the runtime class of the object this first toast
            // holds, and later toasts are assumed to hold the same class.
            handlerField = toastField.get(toast).getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        }
    }

    /**
     * Forwards messages to the original handler and logs any exception instead of crashing.
     */
    private static class SafeHandler extends Handler {
        public Handler target = null;
        public String callerInfo = "";

        public SafeHandler(Handler target) {
            this.target = target;

            // The frame six levels up is recorded when the handler is built, for the error log;
            // with a shallower stack, callerInfo stays empty.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            if (stackTraceElements.length > 6) {
                StackTraceElement stackTraceElement = stackTraceElements[6];
                callerInfo = String.format(Locale.US, "", stackTraceElement.getClassName(), stackTraceElement.getMethodName(), stackTraceElement.getFileName(),
                        stackTraceElement.getLineNumber());
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Any Throwable from the original handler is caught here and logged with the
                // recorded caller info, including the NullPointerException a null target would
                // cause.
                target.dispatchMessage(msg);
            } catch (Throwable e) {
                Log.e("SafeToast", "SafeToastHandler dispatch Message Error! ### " + callerInfo, e);
            }
        }
    }
}
