/*
 * Holds one page of providers in the same shape as the branch response: items, curr and next
 * strings, and an isFromCache flag that starts false. Unlike the branch response, curr and next
 * start as empty strings rather than null, so an instance that is created and never set holds
 * empty strings in both. toString leaves the flag out.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;

public class FSDProviderResponse implements Serializable {
    public String            curr  = "";
    public List<FSDProvider> items;
    public String            next  = "";
    public Boolean           isFromCache = false;

    public String getCurr() {
        return curr;
    }

    public Boolean getFromCache() {
        return isFromCache;
    }

    public List<FSDProvider> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public void setFromCache(Boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setItems(List<FSDProvider> items) {
        this.items = items;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDProviderResponse{next = '");
        CommonHelper.appendAll(sb, next, '\'', ",curr = '");
        CommonHelper.appendAll(sb, curr, '\'', ",items = '");
        return sb.append(items).append('\'').append("}").toString();
    }
}
