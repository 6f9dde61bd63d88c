/*
 * Upload states an image moves through, from INIT to UPLOADED or FAILED.
 */
package com.fenlaren.fenlaren.ui.filestack.fenlaren_picker

enum class FileStackStatus {
    INIT,
    UPLOADING,
    UPLOADED,
    FAILED
}
