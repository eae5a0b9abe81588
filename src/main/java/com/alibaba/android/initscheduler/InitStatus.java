package com.alibaba.android.initscheduler;

/**
 * State of one init flow action.
 */
public enum InitStatus {
    UNSTART, INITING, INITED, NONE
}
