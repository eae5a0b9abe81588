package com.tmall.ighw.wireless.task.gen2;

import java.util.List;

/**
 * Adds the startup tasks of one module to the list that TaskExecutor runs.
 */
public interface ITaskLoader {
    void loadInto(List<Runnable> list);
}
