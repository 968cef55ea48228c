package com.dalvono.xiuseplayer.entity;

/**
 * One video or photo file, with its selection state in a list.
 */
public class LocalVideoInfo {
    /**
     * May be null: getLocalVideoList copies the MediaStore DATA value without a null check.
     */
    private String videoPath;
    private boolean select;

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
