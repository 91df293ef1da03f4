/*
 * Sugar ORM record for one download, saved through SugarRecord with each public field as a column.
 * The size, progress and status values are stored as plain numbers. The related episode and
 * podcast objects are stored as JSON text: the setters encode them with GsonUtils.GSON and the
 * getters decode them again. Callers therefore work with entity objects while the table holds only
 * strings.
 */
package com.tormetra.priravo.podcastNew.model.db;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;
import com.tormetra.priravo.podcastNew.model.entity.PodcastEpisode;
import com.tormetra.priravo.podcastNew.model.entity.PodcastInfo;
import com.tormetra.priravo.podcastNew.utils.GsonUtils;

public class Download extends SugarRecord {
    /**
     * The column is declared unique, so two rows cannot share a downloadId.
     */
    @Unique public long downloadId;
    public long downloadedBytes;
    public int error;
    public String filePath;
    public long fileSize;
    public int status;
    public String url;
    /**
     * Holds the JSON text written by setPodcastEpisode. Read it through getPodcastEpisode rather
     * than directly.
     */
    public String podcastEpisode;
    public String podcastInfo;
    public int progress;

    public Download() {
    }

    public long getDownloadId() {
        return downloadId;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getError() {
        return error;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * Decodes the stored text into a new PodcastEpisode on every call. Changes to the returned
     * object are kept only if it is passed back to setPodcastEpisode and the record is saved.
     */
    public PodcastEpisode getPodcastEpisode() {
        return GsonUtils.GSON.fromJson(podcastEpisode, PodcastEpisode.class);
    }

    public PodcastInfo getPodcastInfo() {
        return GsonUtils.GSON.fromJson(podcastInfo, PodcastInfo.class);
    }

    public int getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setPodcastEpisode(PodcastEpisode podcastEpisode) {
        this.podcastEpisode = GsonUtils.GSON.toJson(podcastEpisode);
    }

    public void setPodcastInfo(PodcastInfo podcastInfo) {
        this.podcastInfo = GsonUtils.GSON.toJson(podcastInfo);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
