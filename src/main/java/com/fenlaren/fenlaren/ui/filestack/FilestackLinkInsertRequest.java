package com.fenlaren.fenlaren.ui.filestack;

import android.app.Activity;
import android.content.Intent;

/**
 * The markdown links of files uploaded with the file picker, to be inserted into a description.
 * Images are embedded ("![name](url)"), other files are plain links.
 */
public class FilestackLinkInsertRequest {
    private final String links;
    private final String error;

    public FilestackLinkInsertRequest(String links, String error) {
        this.links = links;
        this.error = error;
    }

    /**
     * Reads the picker's result; null when it was cancelled.
     */
    public static FilestackLinkInsertRequest fromPickerResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        String error = data.getBooleanExtra("file_stack_has_error", false)
                ? data.getStringExtra("file_stack_error_string_res") : null;
        return new FilestackLinkInsertRequest(data.getStringExtra("file_stack_result_image_link"), error);
    }

    /** The links to insert; null when nothing was uploaded. */
    public String getLinks() {
        return links;
    }

    /** The message of a failed upload, null when all went well. */
    public String getError() {
        return error;
    }
}
