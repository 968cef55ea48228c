/*
 * Plain holder for one device folder, filled by FileManager while it groups MediaStore paths, and
 * read again when that folder is imported.
 */
package com.dalvono.xiuseplayer.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A device folder of media: its name, file count, cover (videoPath) and file paths.
 */
public class LocalVideoGalleryInfo {
    private String name;
    private int count;
    private String videoPath;
    private boolean select;
    /**
     * Starts as an empty list so paths can be appended at once. FileManager sets count to this
     * list's size after each add, so the two agree only if both steps are kept together.
     */
    private List<String> filePaths = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }
}
