package com.ixlanex.capture

import java.io.File

/**
 * A captured picture or video: its file, its MIME type and, for a video, its duration in milliseconds.
 */
data class CaptureItem(val file: File, val mimeType: String, val duration: Long? = null)
