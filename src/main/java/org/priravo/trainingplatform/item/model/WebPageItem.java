/*
 * Web page item: an Item subclass holding a URL, tagged "WebPageItem" for Jackson subtype
 * selection. equals and hashCode add the URL to the Item comparison. The nested Builder wraps one
 * new WebPageItem and overrides build to return it.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonTypeName;
import org.priravo.trainingplatform.creator.model.Creator;

@JsonTypeName(value = "WebPageItem")
@Getter
@Setter
public class WebPageItem extends Item implements Serializable {

    public String url;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WebPageItem))
            return false;
        if (!super.equals(o))
            return false;
        WebPageItem item = (WebPageItem) o;
        return Objects.equals(url, item.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url);
    }

    /**
     * Name, type and description are not overridden here, so they return the base Item.Builder
     * type; in a chained expression, call url before them, since url cannot be reached from the
     * base type.
     */
    public static class Builder extends Item.Builder<WebPageItem> {
        public Builder() {
            super(new WebPageItem());
        }

        public Builder url(String url) {
            model.setUrl(url);
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder index(int index) {
            model.setIndex(index);
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public Builder key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        /**
         * Returns the wrapped model itself, typed as WebPageItem, so later builder calls still
         * change it.
         */
        @Override
        public WebPageItem build() {
            return model;
        }
    }

    /**
     * Each call yields a new builder and a new model.
     */
    public static WebPageItem.Builder builder() {
        return new WebPageItem.Builder();
    }
}
