/*
 * Minimal logging contract with three severities, each returning an int.
 */
package update.log;

public interface Logger {
    int debug(String msg);
    int info(String msg);
    int error(String msg);
}
