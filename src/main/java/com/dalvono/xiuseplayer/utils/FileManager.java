/*
 * Keeps the app's private albums as folders on external storage and reads the device's media
 * through MediaStore so that folders can be imported. One shared instance holds the current type,
 * which is read afresh on every call. Album root, album listing, album creation, device folder
 * listing and import therefore follow whatever type was set last. The video-only device list
 * ignores the type. Device folders are grouped from MediaStore DATA paths, and import copies each
 * path byte for byte into the album folder of the same name.
 */
package com.dalvono.xiuseplayer.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalvono.xiuseplayer.entity.LocalVideoGalleryInfo;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.entity.VideoGalleryInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Private albums on disk (one folder per album under the type root) and the device's media as
 * MediaStore lists them. The current type ("video" or "photo") picks the root and the media kind.
 */
public class FileManager {
    private static final FileManager instance = new FileManager();

    /**
     * volatile, so a type set on one thread is seen by reads on other threads. It starts as video.
     */
    private volatile String currentType = CommonConsts.VIDEO_TYPE;

    private FileManager() {
    }

    public static FileManager getInstance() {
        return instance;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * Any other value, null included, counts as video.
     */
    public boolean isPhotoType() {
        return CommonConsts.PHOTO_TYPE.equals(currentType);
    }

    // 当前类型的私密相册根目录
    public String getTypeRootPath() {
        // The storage root, app path and type folder are joined with no separator added here, so
        // every slash has to come from the constants.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + CommonConsts.APP_ROOT_PATH
                + (isPhotoType() ? CommonConsts.PHOTO_PATH : CommonConsts.VIDEO_PATH);
    }

    /**
     * Albums under the type root: the default album first (created if absent), then the other
     * folders by name.
     */
    public List<VideoGalleryInfo> loadVideoGallery() {
        // The root is read once, so all albums listed in one call belong to the same type.
        String rootPath = getTypeRootPath();
        File defaultDir = new File(rootPath + CommonConsts.DEFAULT_PATH);
        // The default album is added before any other folder whether or not mkdirs succeeds, so
        // the list always has at least one entry, with count 0 on a fresh install.
        if (!defaultDir.exists()) {
            defaultDir.mkdirs();
        }
        List<VideoGalleryInfo> list = new ArrayList<>();
        list.add(getGalleryInfo(defaultDir));
        File[] dirs = new File(rootPath).listFiles();
        if (dirs != null) {
            // String.compareTo orders uppercase before lowercase, so "Zoo" is listed before
            // "apple".
            sortByName(dirs);
            for (File dir : dirs) {
                // Plain files at the root are skipped. The default folder is skipped by name
                // because it has already been added first.
                if (dir.isDirectory() && !dir.getName().equals(defaultDir.getName())) {
                    list.add(getGalleryInfo(dir));
                }
            }
        }
        return list;
    }

    /**
     * Only direct files are counted, and the cover is the first file in name order. A folder with
     * b.mp4, a.mp4 and a subfolder gives count 2 and cover a.mp4.
     */
    private VideoGalleryInfo getGalleryInfo(File dir) {
        List<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            sortByName(children);
            for (File child : children) {
                if (child.isFile()) {
                    files.add(child);
                }
            }
        }
        VideoGalleryInfo info = new VideoGalleryInfo();
        info.setName(dir.getName());
        info.setGalleryPath(dir.getAbsolutePath());
        info.setCount(files.size());
        info.setVideoPath(files.isEmpty() ? null : files.get(0).getAbsolutePath());
        return info;
    }

    private void sortByName(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
    }

    public void createVideoDir(String name) {
        // mkdirs also creates missing parents, and its result is ignored, so an existing album or
        // a failed create is silent. A name holding slashes makes nested folders.
        new File(getTypeRootPath() + "/" + name).mkdirs();
    }

    // 删除文件或整个文件夹
    public void deleteFiles(String path) {
        deleteFile(new File(path));
    }

    /**
     * Depth first: File.delete removes only empty folders, so the children go before their parent.
     * For a plain file listFiles is null and the file is deleted directly. No delete result is
     * checked.
     */
    private void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * The device's videos, newest first.
     */
    public List<LocalVideoInfo> getLocalVideoList(Context context) {
        // Always reads the video table, whatever the current type.
        List<LocalVideoInfo> list = new ArrayList<>();
        for (String path : queryMediaPaths(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            LocalVideoInfo info = new LocalVideoInfo();
            info.setVideoPath(path);
            list.add(info);
        }
        return list;
    }

    /**
     * The device's folders holding media of the current type, with their files (newest first;
     * the first one is the cover).
     */
    public List<LocalVideoGalleryInfo> getLocalVideoGalleryList(Context context) {
        Uri uri = isPhotoType() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // LinkedHashMap keeps folders in first-seen order. Because rows arrive newest first, the
        // folder holding the newest file comes first, and each folder's cover is its newest file.
        Map<String, LocalVideoGalleryInfo> folders = new LinkedHashMap<>();
        for (String path : queryMediaPaths(context, uri)) {
            if (path == null) {
                continue;
            }
            // The key is the full parent path, so two same-named folders in different places stay
            // apart even though they show the same name.
            String folderPath = new File(path).getParent();
            LocalVideoGalleryInfo info = folders.get(folderPath);
            if (info == null) {
                info = new LocalVideoGalleryInfo();
                info.setName(new File(folderPath).getName());
                info.setVideoPath(path);
                folders.put(folderPath, info);
            }
            info.getFilePaths().add(path);
            info.setCount(info.getFilePaths().size());
        }
        return new ArrayList<>(folders.values());
    }

    // DATA paths of one MediaStore table, newest first
    private List<String> queryMediaPaths(Context context, Uri uri) {
        List<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The provider is asked for DATE_ADDED descending. A null cursor yields an empty list.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(dataIndex));
                }
            } finally {
                cursor.close();
            }
        }
        return paths;
    }

    /**
     * Copies each folder's files into the private album of the same name, keeping file names.
     */
    public void importVideoGallery(List<LocalVideoGalleryInfo> list) {
        // Albums are matched by folder name only, so two device folders with the same name merge
        // into one album. A file name that repeats overwrites the earlier copy, because
        // FileOutputStream truncates the target.
        for (LocalVideoGalleryInfo info : list) {
            File dir = new File(getTypeRootPath() + "/" + info.getName());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            for (String path : info.getFilePaths()) {
                File source = new File(path);
                copyFile(source, new File(dir, source.getName()));
            }
        }
    }

    private void copyFile(File source, File target) {
        // Both streams close through try-with-resources. An IOException is only printed, so import
        // goes on with the next file, and a copy that stops part way leaves a partial target.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
