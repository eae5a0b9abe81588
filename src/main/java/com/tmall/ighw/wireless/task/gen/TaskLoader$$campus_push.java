/*
 * Adds three push tasks to the shared startup list in this order: AccsStartTask,
 * NotificationInitTask and AgooAssistTask. Each takes part only if its class carries a Task
 * annotation.
 */
package com.tmall.ighw.wireless.task.gen;

import com.tmall.ighw.wireless.task.gen2.ITaskLoader;

import app.push.merchant.AccsStartTask;
import app.push.merchant.AgooAssistTask;
import app.push.merchant.NotificationInitTask;

import java.util.List;

public class TaskLoader$$campus_push implements ITaskLoader {
  @Override
  public void loadInto(List<Runnable> list) {
    list.add(new AccsStartTask());
    list.add(new NotificationInitTask());
    list.add(new AgooAssistTask());
  }
}
