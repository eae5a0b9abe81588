/*
 * Adds seven startup jobs to the shared list: MtopJob, OrangeJob, LoggerJob, CrashReportJob,
 * UtJob, VersionJob and SecurityJob. The order here sets only their insertion order in the list,
 * because the executor schedules each job by its Task annotation.
 */
package com.tmall.ighw.wireless.task.gen;

import com.tmall.ighw.wireless.task.gen2.ITaskLoader;

import app.startup.CrashReportJob;
import app.startup.VersionJob;
import app.startup.LoggerJob;
import app.startup.MtopJob;
import app.startup.OrangeJob;
import app.startup.SecurityJob;
import app.startup.UtJob;

import java.util.List;

public class TaskLoader$$campus_launcher implements ITaskLoader {
  @Override
  public void loadInto(List<Runnable> list) {
    list.add(new MtopJob());
    list.add(new OrangeJob());
    list.add(new LoggerJob());
    list.add(new CrashReportJob());
    list.add(new UtJob());
    list.add(new VersionJob());
    list.add(new SecurityJob());
  }
}
