/*
 * A plain holder for a note's HTML and Markdown text, with no logic of its own.
 */
package com.fenlaren.fenlaren.model.dbo;

public class Note {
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
