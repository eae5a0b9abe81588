/*
 * Single entry point that takes an action string; InitFlow implements it, and each Job wraps one
 * as its work.
 */
package app.init.scheduler;

/**
 * 流程/job/task抽象类
 */
public interface Executable {

    void execute(String action);
}
