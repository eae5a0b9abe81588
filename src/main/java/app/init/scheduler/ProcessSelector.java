package app.init.scheduler;

/**
 * job/task进程限定接口
 */
public interface ProcessSelector {
    /**
     * @param process 当前process
     * @return true - 可在此process运行
     */
    boolean isSelectedProcess(String process);
}
