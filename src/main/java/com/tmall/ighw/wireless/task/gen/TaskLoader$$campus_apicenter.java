/*
 * Adds one new ApiCenterTask to the shared startup list each time TaskLoader invokes this loader.
 */
package com.tmall.ighw.wireless.task.gen;

import com.tmall.ighw.wireless.task.gen2.ITaskLoader;

import mtop.rpc.ApiCenterTask;

import java.util.List;

public class TaskLoader$$campus_apicenter implements ITaskLoader {
  @Override
  public void loadInto(List<Runnable> list) {
    list.add(new ApiCenterTask());
  }
}
