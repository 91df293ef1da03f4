/*
 * Wraps one page of provider branches: the items list plus curr and next strings, and an
 * isFromCache flag that starts false. The getter and setter for that flag drop the "is" prefix and
 * use a boxed Boolean, so the flag can also be set to null. toString leaves the flag out.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;

public class FSDProviderBranchResponse implements Serializable {
    public String                curr;
    public List<FSDProviderBranch> items;
    public String                next;
    public Boolean               isFromCache = false;

    public String getCurr() {
        return curr;
    }

    public Boolean getFromCache() {
        return isFromCache;
    }

    public List<FSDProviderBranch> getItems() {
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

    public void setItems(List<FSDProviderBranch> items) {
        this.items = items;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDProviderBranchResponse{next = '");
        CommonHelper.appendAll(sb, next, '\'', ",curr = '");
        CommonHelper.appendAll(sb, curr, '\'', ",items = '");
        // The items list goes through StringBuilder's Object append, so a null list prints as
        // null, and it is wrapped in single quotes like the string fields.
        return sb.append(items).append('\'').append("}").toString();
    }
}
