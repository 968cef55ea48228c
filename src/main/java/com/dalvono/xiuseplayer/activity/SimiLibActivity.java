package com.dalvono.xiuseplayer.activity;

/**
 * The private library: the same album screen as SiVideoGalleryActivity.
 */
public class SimiLibActivity extends SiVideoGalleryActivity {
}
