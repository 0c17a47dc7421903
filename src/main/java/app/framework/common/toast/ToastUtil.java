/*
 * Shows toasts with custom layouts, using a static context that falls back to the app context. One
 * plain toast and one icon toast are kept and reused, and their text, gravity and duration are
 * reset on each call. showThrottled and showWithIcon also rebuild their toast when its view has no
 * parent. showThrottled skips a toast if the previous throttled toast was shown too recently.
 */
package app.framework.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cymerio.framework.R;

import app.base2.AppConfig;
import app.image.SafeToast;

public class ToastUtil {
    public static Context context;
    public static Toast plainToast;
    public static Toast imageToast;
    public static long lastShown = 0;

    public static void setContext(Context context) {
        ToastUtil.context = context;
    }

    /**
     * 使用LONG时长
     */
    public static void showShort(int resourceId) {
        // Goes through the throttle, so a second call within 3500 ms shows nothing.
        showThrottled(resourceId, Toast.LENGTH_LONG);
    }

    public static void showMessage(String message) {
        // Builds the plain toast only once. Unlike showThrottled, it never rebuilds the toast and
        // applies no throttle.
        if (plainToast == null) {
            if (context == null) {
                setContext(AppConfig.getAppContext());
            }
            plainToast = new Toast(context);
            SafeToast.wrap(plainToast);
            View viewPlain = LayoutInflater.from(context).inflate(R.layout.toast_no_image, null);
            plainToast.setView(viewPlain);
        }
        TextView tvContent = plainToast.getView().findViewById(R.id.tv_content);
        tvContent.setText(message);
        plainToast.setGravity(Gravity.CENTER, 0, 0);
        plainToast.setDuration(Toast.LENGTH_SHORT);
        plainToast.show();
    }

    public static void showIconText(int resourceId, int imageResId) {
        // Resolves the string from the app context and shows it centered with LENGTH_LONG.
        String content = AppConfig.getAppContext().getResources().getString(resourceId);
        showWithIcon(content, imageResId, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0);
    }

    public static void showWithIcon(String message, int iconResId, int duration, int gravity, int dp_x, int dp_y) {
        // Builds a new toast when none exists or when its view is not attached to a parent.
        // Because && binds tighter than ||, the parent check applies only when a view is set.
        if (imageToast == null || imageToast.getView() != null && imageToast.getView().getParent() == null) {
            if (context == null) {
                setContext(AppConfig.getAppContext());
            }
            imageToast = new Toast(context);
            SafeToast.wrap(imageToast);
            View viewImage = LayoutInflater.from(context).inflate(R.layout.toast_image, null);
            imageToast.setView(viewImage);
        }
        TextView tvContent = imageToast.getView().findViewById(R.id.tv_content);
        tvContent.setText(message);
        imageToast.setGravity(gravity, dp_x, dp_y);
        imageToast.setDuration(duration);
        ImageView ivIcon = imageToast.getView().findViewById(R.id.iv_icon);
        ivIcon.setImageResource(iconResId);
        imageToast.show();
    }

    public static void showThrottled(int resourceId, int duration) {
        if (plainToast == null || plainToast.getView() != null && plainToast.getView().getParent() == null) {
            if (context == null) {
                setContext(AppConfig.getAppContext());
            }
            plainToast = new Toast(context);
            SafeToast.wrap(plainToast);
            View viewPlain = LayoutInflater.from(context).inflate(R.layout.toast_no_image, null);
            plainToast.setView(viewPlain);
        }
        TextView tvContent = plainToast.getView().findViewById(R.id.tv_content);
        tvContent.setText(resourceId);
        plainToast.setGravity(Gravity.CENTER, 0, 0);
        plainToast.setDuration(duration);
        long currentTimeMillis = System.currentTimeMillis();
        long throttleDuration;
        // A LONG toast blocks repeats for 3500 ms and any other duration for 2500 ms.
        if (duration == Toast.LENGTH_LONG) {
            throttleDuration = 3500;
        } else {
            throttleDuration = 2500;
        }

        // Example: a LONG toast shown at t=10000 sets lastShown. A call at t=12000 is 2000 ms
        // later, within 3500, and is dropped; a call at t=14000 shows.
        if (currentTimeMillis - lastShown > throttleDuration) {
            plainToast.show();
            // Only shown toasts move lastShown, so dropped calls do not extend the window.
            lastShown = currentTimeMillis;
        }
    }

}
