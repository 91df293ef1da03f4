/*
 * Defines the Gson shape of one page of success stories: paging fields named by SerializedName
 * plus a data array of SuccessStory items. SuccessStoryListRepository reads current_page to pick
 * the next page to request.
 */
package com.tormetra.data.repository.jobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SuccessStoryModel {

	/**
	 * Copied into SuccessStoryListRepository.currentPage after each reply, which decides the page
	 * requested next.
	 */
	@SerializedName("current_page")
	public int pageNo;

	@SerializedName("last_page")
	public int lastPage;

	/**
	 * There is no SerializedName, so Gson maps the JSON key data; the initial empty list stays
	 * when the key is absent.
	 */
	public List<SuccessStory> data = new ArrayList<SuccessStory>();

	@SerializedName("next_page_url")
	public String nextPageUrl;

	public List<SuccessStory> getData() {
		return data;
	}

	public int getLastPage() {
		return lastPage;
	}

	public String getNextPageUrl() {
		return nextPageUrl;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setData(List<SuccessStory> data) {
		this.data = data;
	}

	public void setLastPage(int last_page) {
		this.lastPage = last_page;
	}

	public void setNextPageUrl(String next_page_url) {
		this.nextPageUrl = next_page_url;
	}

	public void setPageNo(int current_page) {
		this.pageNo = current_page;
	}

	public class SuccessStory {

		public long id;

		public String title;

		public String type;

		/**
		 * Expose only matters when Gson excludes unannotated fields; the Gson built in ApiClient
		 * does not, so every field here is read.
		 */
		@Expose
		@SerializedName("featured_image")
		public String featuredImage;

		/**
		 * Read as a JSON number into a long, so the dd-MM-yyyy date format set in ApiClient does
		 * not apply, and non-numeric text fails parsing.
		 */
		@SerializedName("created_at")
		public long publishedDtInMillisecs;

		@SerializedName("view_count")
		public int viewsCount;


		public String getFeaturedImage() {
			return featuredImage;
		}

		public long getId() {
			return id;
		}

		public long getPublishedDtInMillisecs() {
			return publishedDtInMillisecs;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}
        public int getViewsCount() {
            return viewsCount;
        }


        public void setFeaturedImage(String featured_image) {
			this.featuredImage = featured_image;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setPublishedDtInMillisecs(long created_at) {
			this.publishedDtInMillisecs = created_at;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

        public void setViewsCount(int viewsCount) {
            this.viewsCount = viewsCount;
        }
    }

}
