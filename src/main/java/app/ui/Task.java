/*
 * Single-method unit of work that callers run through perform.
 */
package app.ui;

public interface Task {
    void perform(); // 任务的执行方法
}
