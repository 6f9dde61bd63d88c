package com.fenlaren.fenlaren.ui.eventdetail;

/**
 * Taps on the attachments row: the header opens or closes the list, an item opens its options.
 */
public interface AttachmentClickListener {
    void onAttachmentHeaderClicked(boolean open);

    boolean isAttachmentOpen();

    void onAttachmentOptionClicked(String url);
}
