package com.downloader;

/** Stand-in for PRDownloader's download error (see PRDownloader). */
public final class Error {
    final String message;

    Error(String message) { this.message = message; }
}
