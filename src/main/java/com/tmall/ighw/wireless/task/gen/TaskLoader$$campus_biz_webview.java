/*
 * Adds one new WebViewBootstrap to the shared startup list each time TaskLoader invokes this
 * loader.
 */
package com.tmall.ighw.wireless.task.gen;

import com.tmall.ighw.wireless.task.gen2.ITaskLoader;

import e.q.a.webview.WebViewBootstrap;

import java.util.List;

public class TaskLoader$$campus_biz_webview implements ITaskLoader {
  @Override
  public void loadInto(List<Runnable> list) {
    list.add(new WebViewBootstrap());
  }
}
