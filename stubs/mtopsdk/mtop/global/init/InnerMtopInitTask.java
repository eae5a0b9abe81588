// Stand-in for the mtop SDK (mtopsdk, not served by any registry): initialisation of an "inner" Mtop
// instance. It installs the default filter manager; Mtop runs it once, before the first request.
package mtopsdk.mtop.global.init;

import mtopsdk.framework.manager.impl.InnerFilterManagerImpl;
import mtopsdk.mtop.global.MtopConfig;

public class InnerMtopInitTask {
    public InnerMtopInitTask() {
    }

    public void executeCoreTask(MtopConfig mtopConfig) {
        mtopConfig.filterManager = new InnerFilterManagerImpl();
    }

    public void executeExtraTask(MtopConfig mtopConfig) {
    }
}
