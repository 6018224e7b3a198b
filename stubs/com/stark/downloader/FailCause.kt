// Stand-in for the downloader library's failure reason.
package com.stark.downloader

class FailCause(val message: String)
