/*
 * Measures and empties the app's cache folders, which cacheDirs lists as the internal cache plus
 * the external one when storage is mounted; getTotalCacheSize sums them through the recursive
 * getFolderSize, and clearAllCache empties them through deleteContents.
 */
package com.torraren.apps.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * @Description :缓存大小与清除，含内部缓存目录及已挂载的外部缓存目录
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += getFolderSize(dir);
        }
        // Divides by 1024 until the value is under 1024 or the unit reaches GB, then keeps at most
        // two decimals and drops trailing zeros: 1536 becomes 1.5KB, 1024 becomes 1KB, 1023 stays
        // 1023B.
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(value) + units[unit];
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteContents(dir);
        }
    }

    private static File[] cacheDirs(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
        }
        return new File[]{context.getCacheDir()};
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        // A null folder, or one that cannot be listed, counts as zero.
        File[] files = dir == null ? null : dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Children go first so a directory is already empty when it is deleted; on a plain
            // file listFiles gives null and the recursion does nothing.
            deleteContents(file);
            file.delete();
        }
    }
}
