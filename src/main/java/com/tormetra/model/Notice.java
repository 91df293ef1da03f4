package com.tormetra.model;

/**
 * A notice shown at the top of a screen until the user dismisses it; url is opened when it is
 * tapped.
 */
public class Notice extends BaseModel {
    public String title;
    public String description;
    public String image;
    public String url;
    public boolean fromDismiss;
    public int priority;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFromDismiss() {
        return fromDismiss;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFromDismiss(boolean fromDismiss) {
        this.fromDismiss = fromDismiss;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Wraps the notice in a block so it can be listed with the screen's blocks; the block takes the
     * notice's id, title and priority.
     */
    public static Block convertToBlock(Notice notice) {
        Block block = new Block();
        block.setId(notice.getId());
        block.setTitle(notice.getTitle());
        block.setNotice(notice);
        block.setPriority(notice.getPriority());
        return block;
    }

}
