/*
 * Runs startup tasks once per process. start creates the singleton, TaskLoader collects every
 * Runnable, and each one carrying a Task annotation becomes a job of a single InitFlow. The flow
 * is registered under ACTION and then executed through FlowRegistry.
 */
package com.tmall.ighw.wireless.task.gen2;

import android.text.TextUtils;

import com.tmall.ighw.wireless.task.annotations.Task;

import app.common.proxy.ProxyRegistry;
import app.init.scheduler.Executable;
import app.init.scheduler.FlowRegistry;
import app.init.scheduler.InitFlow;
import app.init.scheduler.ProcessSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class TaskExecutor {
  public static final String ACTION = "Bundle_Task_Executor";
  public static volatile TaskExecutor instance;

  private void addTask(InitFlow flow, Runnable runnable) {

    // Runnables without the Task annotation are dropped silently, because the annotation supplies
    // the job's priority, name, process filter, key flag and delay.
    final Task task = runnable.getClass().getAnnotation(Task.class);
    if (task == null) {
      return;
    }

    flow.addJob(task.priority(), task.name(), new Executable() {
      @Override
      public void execute(String tag) {
        runnable.run();
      }
    }, new ProcessSelector() {
      @Override
      public boolean isSelectedProcess(String s) {
        // An empty procNamePattern selects every process; otherwise the whole process name must
        // match, since Pattern.matches anchors both ends. Example: ".*:push" selects "x:push" but
        // not "x:push2".
        if (TextUtils.isEmpty(task.procNamePattern())) {
          return true;
        } else {
          return Pattern.matches(task.procNamePattern(), s);
        }
      }
    }, task.keyJob(), task.delay());
  }

  private void execute() {
    List<Runnable> list = new ArrayList<>();
    TaskLoader
        .init(ProxyRegistry.getDefault().getContext())
        .loadInto(list);

    // When no tasks were loaded, no flow is registered or run.
    if (list.isEmpty()) {
      return;
    }

    HashMap<String, InitFlow> flowHashMap = new HashMap<>();

    final InitFlow flow = new InitFlow(ACTION);
    flow.setTimeout(20 * 1000);
    for (Runnable runnable : list) {
      addTask(flow, runnable);
    }
    flowHashMap.put(ACTION, flow);

    FlowRegistry.registerFlows(flowHashMap);
    FlowRegistry.executeFlow(ACTION);
  }

  /**
   * Double-checked creation; execute runs inside the lock, so a concurrent caller waits until
   * registration is finished, and later calls do nothing.
   */
  public static void start() {
    if (instance == null) {
      synchronized (TaskExecutor.class) {
        if (instance == null) {
          instance = new TaskExecutor();
          instance.execute();
        }
      }
    }

  }
}
