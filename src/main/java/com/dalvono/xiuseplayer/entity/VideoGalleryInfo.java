/*
 * Plain holder for one private album, built by listing its folder on disk. Being Serializable, it
 * can be put into an Intent or Bundle extra.
 */
package com.dalvono.xiuseplayer.entity;

import java.io.Serializable;

/**
 * A private album: folder name, file count, folder path and cover (videoPath).
 */
public class VideoGalleryInfo implements Serializable {
    private String name;
    private int count;
    /**
     * The absolute folder path, whereas name holds only the folder's last path segment.
     */
    private String galleryPath;
    /**
     * Absolute path of the album's first file in name order, or null when the album holds no
     * files.
     */
    private String videoPath;
    private boolean select;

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

    public String getGalleryPath() {
        return galleryPath;
    }

    public void setGalleryPath(String galleryPath) {
        this.galleryPath = galleryPath;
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
}
