package com.brivatec.gremorelib;

/**
 * Result of an ad preload.
 */
public interface ILoadListener {

    /**
     * Called when the preload ends with an ad ready.
     */
    void onLoadSuccess();

    /**
     * Neither callback carries details of the result.
     */
    void onLoadFail();

}
