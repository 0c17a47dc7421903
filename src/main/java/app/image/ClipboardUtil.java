/*
 * Puts a string on the system clipboard as an unlabeled plain-text clip, and logs any failure from
 * setting the clip instead of throwing it.
 */
package app.image;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.log.LogUtils;

public class ClipboardUtil {

    public static void copyText(Context context, String data){
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
        try {
            clip.setPrimaryClip(ClipData.newPlainText(null, data)); // 设置剪贴板的内容
        } catch (Exception e){
            LogUtils.INSTANCE.logError("copy", "error", e);
        }
    }

}
