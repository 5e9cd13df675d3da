/*
 * Stand-in for the maker's media loader (com.stark.picselect, not served): type 2 lists the video
 * files of the device's shared Movies and DCIM folders, newest first, with their lengths.
 */
package com.stark.picselect.utils;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi"};

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<File> files = new ArrayList<>();
        if (type == 2) {
            for (String folder : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM}) {
                collect(Environment.getExternalStoragePublicDirectory(folder), files);
            }
        }
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : files) {
            list.add(new SelectMediaEntity(file.getAbsolutePath(), MediaUtil.getDuration(file.getAbsolutePath())));
        }
        return list;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                for (String extension : VIDEO_EXTENSIONS) {
                    if (child.getName().toLowerCase().endsWith(extension)) {
                        files.add(child);
                    }
                }
            }
        }
    }
}
