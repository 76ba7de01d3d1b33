package com.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here): the members
 * ApiUtils calls. start() downloads the URL into dirPath/fileName on a background thread and
 * reports the result to the OnDownloadListener; the other listeners are accepted and not called.
 */
public final class PRDownloader {
    private PRDownloader() {}

    public static Request download(String url, String dirPath, String fileName) {
        return new Request(url, dirPath, fileName);
    }

    public interface OnStartOrResumeListener { void onStartOrResume(); }
    public interface OnPauseListener { void onPause(); }
    public interface OnCancelListener { void onCancel(); }
    public interface OnProgressListener { void onProgress(long bytesDownloaded); }

    public static final class Request {
        private final String url, dirPath, fileName;

        Request(String url, String dirPath, String fileName) { this.url = url; this.dirPath = dirPath; this.fileName = fileName; }

        public Request build() { return this; }
        public Request setOnStartOrResumeListener(OnStartOrResumeListener l) { return this; }
        public Request setOnPauseListener(OnPauseListener l) { return this; }
        public Request setOnCancelListener(OnCancelListener l) { return this; }
        public Request setOnProgressListener(OnProgressListener l) { return this; }

        /**
         * This always returns 0 rather than a download id, and it calls the listener on this
         * worker thread; PRDownloader returns a fresh id and calls listeners on the main thread.
         */
        public int start(OnDownloadListener listener) {
            new Thread(() -> {
                File dir = new File(dirPath);
                dir.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    in.transferTo(out);
                    listener.onDownloadComplete();
                } catch (Exception e) {
                    listener.onError(new Error(e.toString()));
                }
            }).start();
            return 0;
        }
    }
}
