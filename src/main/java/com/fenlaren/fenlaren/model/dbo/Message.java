package com.fenlaren.fenlaren.model.dbo;

/**
 * An event's notes as sent by the server (JSON "notes"), as html and as markdown.
 */
public class Message {
    private String html;
    private String markdown;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getMarkdown() {
        return markdown;
    }

    public void setMarkdown(String markdown) {
        this.markdown = markdown;
    }
}
