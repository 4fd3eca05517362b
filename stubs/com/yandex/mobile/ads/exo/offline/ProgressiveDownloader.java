// Stand-in for the ad SDK's media downloader: keeps the last progress reported to it.
package com.yandex.mobile.ads.exo.offline;

public class ProgressiveDownloader {

    public long contentLength, bytesDownloaded, newBytes;

    public static void onProgress(ProgressiveDownloader downloader, long contentLength, long bytesDownloaded, long newBytes) {
        downloader.contentLength = contentLength;
        downloader.bytesDownloaded = bytesDownloaded;
        downloader.newBytes = newBytes;
    }
}
