package com.downloader;

/** Stand-in for PRDownloader's download result listener (see PRDownloader). */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
