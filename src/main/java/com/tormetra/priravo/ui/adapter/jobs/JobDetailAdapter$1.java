/*
 * Defines a job-detail row holder whose bindPosition does nothing, so its view stays exactly as
 * inflated for every position.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;

import com.tormetra.priravo.podcastNew.adapter.base.EasyRowRecyclerAdapter;

public class JobDetailAdapter$1 extends EasyRowRecyclerAdapter.EasyRowViewHolder {
  @Override
  public void bindPosition(int position) {
  }

  public JobDetailAdapter$1(JobDetailAdapter adapter, View view) {
    // The qualified super call makes the given JobDetailAdapter the holder's enclosing adapter
    // instance.
    adapter.super(view);
  }
}
