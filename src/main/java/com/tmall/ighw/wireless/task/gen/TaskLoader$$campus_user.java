/*
 * Adds one new UserLoginTask to the shared startup list each time TaskLoader invokes this loader.
 */
package com.tmall.ighw.wireless.task.gen;

import com.tmall.ighw.wireless.task.gen2.ITaskLoader;

import app.login.UserLoginTask;

import java.util.List;

public class TaskLoader$$campus_user implements ITaskLoader {
  @Override
  public void loadInto(List<Runnable> list) {
    list.add(new UserLoginTask());
  }
}
