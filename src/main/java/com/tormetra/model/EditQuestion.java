package com.tormetra.model;

import java.io.Serializable;

/**
 * A change to one of the user's own questions (body of the edit request).
 */
public class EditQuestion implements Serializable {
    public Long id;
    public String content;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
