// Stand-in for the downloader library's failure reason.
package com.stark.downloader;

public class FailCause {
    public final String message;

    public FailCause(String message) {
        this.message = message;
    }
}
