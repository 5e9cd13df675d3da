/*
 * Stand-in for the maker's editor listener (com.stark.ve, not served); called on the main thread.
 */
package com.stark.ve.core;

public interface EditListener {
    void onSuccess(String path);

    void onFailed(String errMsg);

    void onProgress(int percent);
}
