/*
 * A ColorItem that can also carry an emoji. ColorListView shows the emoji instead of the color
 * swatch whenever hasEmoji is true.
 */
package com.fenlaren.fenlaren.ui.eventdetail.color_list;

public class ColorOrEmojiItem extends ColorItem {
    private String emoji = "";


    public ColorOrEmojiItem(int fenlarenColor, String name) {
        super(fenlarenColor, name);
    }

    public ColorOrEmojiItem(int fenlarenColor, String name, String emoji) {
        super(fenlarenColor, name);
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }

    /**
     * Null and empty both count as no emoji.
     */
    public Boolean hasEmoji(){
        return (emoji != null && !emoji.isEmpty());
    }


    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
}
