/*
 * Writes a zip archive from a collection of files and directories. zipFiles opens a buffered
 * ZipOutputStream on the target and passes each top-level item to addToZip. addToZip writes a
 * plain file as one entry and walks into a directory, so entry names mirror paths below each item.
 * zipFiles prints errors and returns false instead of throwing them.
 */
package app.image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件压缩成zip格式文件
 */
public class ZipUtil {

    /**
     * 把文件压缩成zip格式
     *
     * @param files   需要压缩的文件
     * @param zipFile 压缩后的文件
     */
    public static boolean zipFiles(Collection<File> files, File zipFile) throws IOException {
        try {

            FileOutputStream fos = new FileOutputStream(zipFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fos, 1024 * 1024);
            ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);

            for (File file : files) {
                addToZip(file, zipOutputStream, "");    // recursively
            }
            // Closing the zip stream writes the archive's central directory; without this step the
            // output is not a readable zip.
            zipOutputStream.close();
            bufferedOutputStream.close();
            fos.close();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 递归压缩文件
     *
     * @param directoryPath 压缩文件/文件夹的相对路径名
     */
    public static void addToZip(File file, ZipOutputStream zipOut, String directoryPath) throws IOException {
        // A top-level call with path "" names the entry just "a.txt", while directoryPath "docs"
        // gives "docs/a.txt" with the platform separator; a path of only spaces is treated as
        // empty, so no separator is added.
        String entryName = directoryPath + (directoryPath.trim().length() == 0 ? "" : File.separator) + file.getName();

        if (!file.isDirectory()) {  // file
            byte[] buffer = new byte[1024 * 1024];
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file), 1024 * 1024);
            zipOut.putNextEntry(new ZipEntry(entryName));
            int count;
            while ((count = bis.read(buffer)) != -1) {
                zipOut.write(buffer, 0, count);
            }
            bis.close();
            zipOut.flush();
            zipOut.closeEntry();
        } else {  // directory
            // Only files create entries, so an empty directory adds nothing to the archive.
            File[] subChildren = file.listFiles();
            for (File f : subChildren) {
                addToZip(f, zipOut, entryName);    // recursively
            }
        }
    }
}
