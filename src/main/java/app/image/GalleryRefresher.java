/*
 * Asks the media system to index a saved file so gallery apps can show it. First it broadcasts a
 * scan request for the file itself. Then it scans the parent directory, or on releases before
 * KitKat it broadcasts a mount event for that directory. Any failure is logged.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import app.log.LogUtils;

public class GalleryRefresher {

    public static void refreshGallery(Context context, File file) {
        try {
            File dir = file.getParentFile();
            // A file with no parent directory gets no broadcast at all, not even the file-level
            // one.
            if (dir == null) {
                return;
            }
            // 通知图库更新
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(scanIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(context, new String[]{dir.getAbsolutePath()}, null, null);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(dir));
                context.sendBroadcast(intent);
            }
        } catch (Throwable e) {
            app.log.LogUtils.INSTANCE.logError("FileUtil", "refreshSysGallery", e);
        }
    }
}
