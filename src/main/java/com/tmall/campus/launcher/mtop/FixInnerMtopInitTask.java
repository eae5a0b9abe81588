/*
 * Swaps the private initTask field of an Mtop instance, by reflection, for a subclass. The
 * subclass lets each init phase run and then puts its own ApiFilterManager, built around the given
 * SessionInvalidHandler, into the config. The swap only affects init phases that run after doFix.
 */
package com.tmall.campus.launcher.mtop;

import app.campus.mtop.ApiFilterManager;
import app.campus.mtop.SessionInvalidHandler;

import java.lang.reflect.Field;

import mtopsdk.mtop.global.MtopConfig;
import mtopsdk.mtop.global.init.InnerMtopInitTask;
import mtopsdk.mtop.intf.Mtop;

public class FixInnerMtopInitTask extends InnerMtopInitTask {

    public final ApiFilterManager filterManager;

    public FixInnerMtopInitTask(ApiFilterManager filterManager) {
        this.filterManager = filterManager;
    }

    public static void doFix(Mtop mtopInstance, SessionInvalidHandler handler) {
        ApiFilterManager apiFilterManager = new ApiFilterManager(handler);

        try {
            // getDeclaredField searches only the runtime class of the instance. If the field is
            // missing or not writable, the stack trace is printed and the original init task stays
            // in place.
            Field field = mtopInstance.getClass().getDeclaredField("initTask");
            field.setAccessible(true);
            field.set(mtopInstance, new FixInnerMtopInitTask(apiFilterManager));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void executeCoreTask(MtopConfig mtopConfig) {
        // The parent runs first, so the assignment that follows overrides whatever filter manager
        // the parent set in this phase.
        super.executeCoreTask(mtopConfig);
        // 重新设置 apiFilterManager
        mtopConfig.filterManager = filterManager;
    }

    @Override
    public void executeExtraTask(MtopConfig mtopConfig) {
        // Both phases end with the same reassignment, so the custom manager is in place whichever
        // phase ran last.
        super.executeExtraTask(mtopConfig);
        // 重新设置 apiFilterManager
        mtopConfig.filterManager = filterManager;
    }
}
