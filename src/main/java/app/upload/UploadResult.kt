/*
 * Value emitted for an upload: a progress percentage and the uploaded object's URL.
 */
package app.upload

import app.text.empty

data class UploadResult(val progress: Int = 0, val url: String = String.empty())
